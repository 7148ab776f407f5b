package dialog;

/**
 * The screen a ThankDialogFragment reports to when it closes (FeedbackActivity, which then
 * finishes).
 */
public interface RefreshRepository {
}
