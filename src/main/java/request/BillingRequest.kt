package request

/** A request handed to a holder's collector by billingCoroutine. */
open class BillingRequest
