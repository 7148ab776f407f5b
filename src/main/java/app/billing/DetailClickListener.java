package app.billing;

/**
 * Marks a callback of the product-details query chain (QueryResultCallback).
 */
public interface DetailClickListener {
}
