package rating;

/**
 * Stand-in name kept by the shrunk sources for com.willy.ratingbar.BaseRatingBar.OnRatingChangeListener.
 * Implemented by the app's own listener; it adds nothing to the library interface.
 */
public interface RatingCallback extends com.willy.ratingbar.BaseRatingBar.OnRatingChangeListener {
}
