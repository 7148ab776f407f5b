/*
 * Keeps one BmiInfo in a final field set by the constructor.
 */
package app.model;

import bmi.BmiInfo;

/**
 * Holds a {@link BmiInfo}.
 */
public final class BmiHolder {

    public final BmiInfo settings;

    public BmiHolder(BmiInfo settings) {
        this.settings = settings;
    }
}
