package flow.shared

import app.flow.operators.HeartRateRecordRouter

/**
 * Base for shared flows that hand out slots to their collectors.
 */
abstract class SharedFlowSlots {
    lateinit var slots: Array<BaseFragment2?>
    @JvmField
    var index: Int = 0
    @JvmField
    var count: Int = 0

    /**
     * Releases a collector slot and clears the slot's state.
     */
    fun freeSlot(slot: HeartRateRecordRouter) {
        // Count, index and slot state change together under this lock; index returns to 0 once
        // none remain.
        synchronized(this) {
            count--
            if (count == 0) index = 0
            HeartRateRecordRouter.stateUpdater.set(slot, null)
        }
    }
}
