package model

/**
 * One blood_sugar_type row as the range editor shows it: the type's name, the printed bounds of its
 * four bands and the type itself (edited in place by the range dialog).
 */
class BloodSugarRangeState(
    title: String,
    @JvmField var lowLabel: String,
    @JvmField var normalLabel: String,
    @JvmField var preDiabetesLabel: String,
    @JvmField var diabetesLabel: String,
    range: BloodSugarType,
    @JvmField var isCustom: Boolean,
) {
    @JvmField
    var name: String = title

    @JvmField
    var bloodSugarType: BloodSugarType = range

    companion object {
        /** A new state with the same values (the type object is shared). */
        @JvmStatic
        fun copy(state: BloodSugarRangeState, unused: Any?, mask: Int): BloodSugarRangeState =
            BloodSugarRangeState(
                state.name, state.lowLabel, state.normalLabel, state.preDiabetesLabel, state.diabetesLabel,
                state.bloodSugarType, state.isCustom,
            )
    }
}
