package model;

/**
 * A BMI band: its name, the rule text that describes it and its color (all resource ids).
 */
public final class BmiCategory {
    public final int labelRes;
    public final int ruleRes;
    public final int color;

    // The BMI screens read the same three ids under these names too.
    public final int nameRes;
    public final int titleRes;
    public final int label;
    public final int name;
    public final int id;
    public final int descRes;
    public final int rangeRes;
    public final int colorRes;
    public final int colorValue;

    public BmiCategory(int labelRes, int ruleRes, int color) {
        this.labelRes = labelRes;
        this.ruleRes = ruleRes;
        this.color = color;
        this.nameRes = labelRes;
        this.titleRes = labelRes;
        this.label = labelRes;
        this.name = labelRes;
        this.id = labelRes;
        this.descRes = ruleRes;
        this.rangeRes = ruleRes;
        this.colorRes = color;
        this.colorValue = color;
    }
}
