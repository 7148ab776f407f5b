package app.export.dialog;

import android.widget.RatingBar;

import app.binding.RateUsDialogBinding;
import com.willy.ratingbar.BaseRatingBar;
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

    /**
     * The rating bar's own callback: the picked stars are kept for the rate button, which turns on
     * once a rating is given (initData leaves it off).
     */
    @Override
    public final void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        dialog.currentRating = rating;
        ((RateUsDialogBinding) dialog.getBinding()).btnRate.setSelected(rating > 0f);
        ((RateUsDialogBinding) dialog.getBinding()).btnRate.setEnabled(rating > 0f);
    }

    public RatingChangeListener(RateUsDialogFragment dialog) {
        this.dialog = dialog;
    }
}
