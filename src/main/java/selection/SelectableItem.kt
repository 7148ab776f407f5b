package selection

import items.WeightBmiHolder

/**
 * A row of the BMI history list; TrackViewBmiModel's UiCallback(4) toggles it when the row is
 * checked or unchecked.
 */
typealias SelectableItem = WeightBmiHolder

/**
 * The check state of the row, kept in the holder's loaded flag that the BMI adapter shows on the
 * check box and TrackSelectionDeleter reads.
 */
var SelectableItem.selected: Boolean
    get() = loaded
    set(value) {
        loaded = value
    }
