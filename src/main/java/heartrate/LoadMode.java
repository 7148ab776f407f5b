package heartrate;

import callback.Callback;

/**
 * How the heart-rate tracker loads: INITIAL when it opens (the records load on their own),
 * REFRESH after a change (the figures are worked out again).
 */
public final class LoadMode {
    private LoadMode() {
    }

    public static final Callback INITIAL = viewModel -> {
    };

    public static final Callback REFRESH = viewModel -> viewModel.loadData();
}
