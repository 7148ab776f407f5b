package app.dialog.file;

import order.OrderRecord;

/**
 * Host of FilterSummaryFragment (the analysis screen): told the filter the user applied.
 */
public interface FilterSummaryListener {
    void onFilterSelected(OrderRecord order);
}
