// Stand-in for Google Fit's DataPoint: c = timestamp in nanoseconds, e(field) = the field's value.
package com.google.android.gms.fitness.data;

import java.util.Map;

import lorrirex.c_2;

public final class DataPoint {
    public final DataType dataType;
    public final long c;
    private final Map<String, p9.g_2> values;

    public DataPoint(DataType dataType, long timestampNanos, Map<String, p9.g_2> values) {
        this.dataType = dataType;
        this.c = timestampNanos;
        this.values = values;
    }

    public DataType getDataType() {
        return dataType;
    }

    public p9.g_2 e(c_2 field) {
        return values.get(field.a);
    }
}
