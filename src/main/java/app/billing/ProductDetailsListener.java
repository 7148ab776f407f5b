package app.billing;

import java.util.List;

/**
 * Receives the product details of one query step.
 */
public interface ProductDetailsListener {
    void onQueryResult(List details);
}
