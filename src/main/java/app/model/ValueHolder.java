/*
 * Keeps one BloodPressureRecord in a final field set by the constructor.
 */
package app.model;

import records.BloodPressureRecord;

public final class ValueHolder {
    public final BloodPressureRecord value;

    public ValueHolder(BloodPressureRecord value) {
        this.value = value;
    }
}
