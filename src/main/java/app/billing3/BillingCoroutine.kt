/*
 * Hands the request to the holder's collector and returns whatever its process call yields.
 */
package app.billing3

import app.device.FilteringFlowCollectorContinuation
import request.BillingRequest

suspend fun billingCoroutine(holder: BaseFragment, request: BillingRequest): Any? {
    val collector: FilteringFlowCollectorContinuation = holder.collector
    return collector.process(request)
}
