/*
 * Wraps a required BmiInfo with a mutable loaded flag that starts false; a null BmiInfo fails the
 * constructor check.
 */
package items;

import utils.AppUtils;

import app.model.AppModel;

import bmi.BmiInfo;

public final class WeightBmiHolder implements AppModel
{
    public final BmiInfo weightBmi;
    public boolean loaded;
    
    public WeightBmiHolder(final BmiInfo weightBmi) {
        AppUtils.checkParameterNotNull(weightBmi, "weightBmi");
        this.loaded = false;
        this.weightBmi = weightBmi;
    }
}
