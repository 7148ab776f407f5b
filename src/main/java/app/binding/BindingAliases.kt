package app.binding

// Names the Kotlin screens use for bindings that exist under another name in this package.

/** layout_empty_bmi, the empty state of the weight/BMI list (BmiAdapter). */
typealias LayoutEmptyBmiBinding = AdviceStateBinding

/** The bottom part of the add-blood-sugar screen, as the advice loader receives it. */
typealias ActAdviceBinding = BloodSugarBottomBinding

/** item_blood_pressure, one blood pressure record in a list (RecordAdapter). */
typealias ItemBloodPressureBinding = NativeAdBinding

/** dialog_delete_file_new (DeleteFileDialog). */
typealias DialogDeleteFileNewBinding = SimpleRowBinding
