package app.billing;

/**
 * Receiver of an acknowledgement's result (AcknowledgePurchaseCoroutine passes it, wrapped in a
 * CallbackDispatcher, to the billing client).
 */
public interface AcknowledgeListener {
}
