/*
 * An immutable description of one stress level: an id, resource IDs for its texts, colours and
 * background, and a function that yields its description string ID. The getters expose the same
 * IDs under other names, and description() evaluates the function on each call. Equality, hashing
 * and text cover all seven values.
 */
package stress;

import functions.Function0;

import app.stress.StressRangeKind;

import text.StringBuilderUtils;

import app.bloodpressure.task.AppUtils;

public final class StressState {
    
    public final int colorBackground;
    
    public final Function0 stateDescStrId;
    
    public final int id;
    
    public final int stateLabelStrId;
    
    public final int stateBgId;
    
    public final int color;
    
    public final int stateStrId;

    /**
     * The parameters come in a different order from the field declarations. stateDescStrId arrives
     * as a StressRangeKind and is stored as a Function0.
     */
    public StressState(int id, int stateStrId, int color, int colorBackground, int stateLabelStrId, StressRangeKind stateDescStrId, int stateBgId) {
        this.id = id;
        this.stateStrId = stateStrId;
        this.color = color;
        this.colorBackground = colorBackground;
        this.stateLabelStrId = stateLabelStrId;
        this.stateDescStrId = stateDescStrId;
        this.stateBgId = stateBgId;
    }

    // The values under the names the Kotlin screens read (state.titleRes ...).
    public final int getTitleRes() {
        return this.stateStrId;
    }

    public final int getLabelRes() {
        return this.stateLabelStrId;
    }

    public final int getColorRes() {
        return this.color;
    }

    public final int getBackgroundRes() {
        return this.stateBgId;
    }

    /** The description text of the level. */
    public final int description() {
        // The function's result is cast to Number, so a non-numeric result throws
        // ClassCastException. The function runs again on every call.
        return ((Number) this.stateDescStrId.invoke()).intValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StressState)) {
            return false;
        }
        StressState stressState = (StressState) obj;
        // All seven fields take part. The functions are compared with equalsNullSafe, so two
        // states match only if their functions pass that check.
        if (this.id != stressState.id || this.stateStrId != stressState.stateStrId || this.color != stressState.color || this.colorBackground != stressState.colorBackground || this.stateLabelStrId != stressState.stateLabelStrId || !AppUtils.equalsNullSafe(this.stateDescStrId, stressState.stateDescStrId) || this.stateBgId != stressState.stateBgId) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The same 31-multiplier chain runs over the fields in declaration order, except that the
        // function's hash enters between stateLabelStrId and stateBgId. A null function throws
        // NullPointerException here.
        return ((this.stateDescStrId.hashCode() + (((((((((this.id * 31) + this.stateStrId) * 31) + this.color) * 31) + this.colorBackground) * 31) + this.stateLabelStrId) * 31)) * 31) + this.stateBgId;
    }

    public final String toString() {
        return StringBuilderUtils.appendTail(new StringBuilder("StressState(id=").append(this.id).append(", stateStrID=").append(this.stateStrId).append(", color=").append(this.color).append(", colorBackground=").append(this.colorBackground).append(", stateLabelStrID=").append(this.stateLabelStrId).append(", stateDescStrId=").append(this.stateDescStrId).append(", stateBgId="), this.stateBgId, ")");
    }
}
