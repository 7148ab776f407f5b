package model;

/**
 * A BMI band: its name, the rule text that describes it and its color (all resource ids).
 */
public final class BmiCategory {
    public final int labelRes;
    public final int ruleRes;
    public final int color;

    public BmiCategory(int labelRes, int ruleRes, int color) {
        this.labelRes = labelRes;
        this.ruleRes = ruleRes;
        this.color = color;
    }
}
