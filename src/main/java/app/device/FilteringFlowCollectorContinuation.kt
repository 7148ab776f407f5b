package app.device

import request.BillingRequest

/** The collector a billing holder keeps; billingCoroutine hands it each request. */
interface FilteringFlowCollectorContinuation {
    suspend fun process(request: BillingRequest): Any?
}
