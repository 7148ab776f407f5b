package app.fragment;

/**
 * The screen a purchase dialog reports to (BillingActivity).
 */
public interface BillingContract {
}
