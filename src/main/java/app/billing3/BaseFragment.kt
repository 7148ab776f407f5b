package app.billing3

import app.device.FilteringFlowCollectorContinuation

/** A holder of the collector billingCoroutine hands its request to. */
interface BaseFragment {
    val collector: FilteringFlowCollectorContinuation
}
