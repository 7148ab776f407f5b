package app.export.dialog;

import android.widget.RatingBar;

import rating.RatingCallback;

/**
 * Registered on the rating bar by RateUsDialogFragment.initListeners, and keeps the dialog it was
 * created for.
 */
public final class RatingChangeListener
        implements RatingBar.OnRatingBarChangeListener, RatingCallback {
    public final RateUsDialogFragment dialog;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    }

    public RatingChangeListener(RateUsDialogFragment dialog) {
        this.dialog = dialog;
    }
}
