/*
 * Click handler shared by the billing screen's buttons, with actionId picking the action: 0 starts
 * the purchase flow through the view model, 1 retries the billing connection, 2 closes the screen,
 * 3 selects the lifetime plan, and any other value selects the monthly plan. Each branch works on
 * the one BillingActivity it was built with.
 */
package app.billing2;

import android.view.View;
import android.widget.TextView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.billing.BillingActivity;

import app.binding.ActivityBillingBinding;

import util.AppUtils;

public final class BillingClickListener implements View.OnClickListener {
    // Selects which button of the billing screen this listener handles
    public final int actionId;
    public final BillingActivity activity;

    public BillingClickListener(BillingActivity billingActivity, int i) {
        this.actionId = i;
        this.activity = billingActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        BillingActivity billingActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = BillingActivity.initialIndex;
                AppUtils.checkParameterNotNull(billingActivity, "this$0");
                billingActivity.getViewModel().launchBillingFlow(billingActivity);
                return;
            case 1:
                int i3 = BillingActivity.initialIndex;
                AppUtils.checkParameterNotNull(billingActivity, "this$0");
                // Retry resets visibility first, then shows the loading view before reconnecting;
                // BillingCallback in mode 0 hides layoutLoading again when a product list arrives.
                billingActivity.updateBillingVisibility();
                View view2 = ((ActivityBillingBinding) billingActivity.getBinding()).layoutLoading;
                AppUtils.checkNotNullMessage(view2, "binding.layoutLoading");
                view2.setVisibility(0);
                billingActivity.getViewModel().billingRepository.connect();
                return;
            case 2:
                int i4 = BillingActivity.initialIndex;
                AppUtils.checkParameterNotNull(billingActivity, "this$0");
                // Closing only finishes the activity; no purchase state changes.
                billingActivity.finish();
                return;
            case 3:
                int i5 = BillingActivity.initialIndex;
                AppUtils.checkParameterNotNull(billingActivity, "this$0");
                // Lifetime selection is delegated to the activity, unlike monthly selection, which
                // is done inline below.
                billingActivity.selectLifetimePlan();
                return;
            default:
                int i6 = BillingActivity.initialIndex;
                AppUtils.checkParameterNotNull(billingActivity, "this$0");
                // Monthly selection stores the same id BillingCallback looks up for the monthly
                // price, then moves the selected state from the four lifetime views to the four
                // monthly views.
                billingActivity.getViewModel().productId = "premium_user_monthly";
                ((ActivityBillingBinding) billingActivity.getBinding()).btnLifeTime.setSelected(false);
                ((ActivityBillingBinding) billingActivity.getBinding()).tvDesLifeTime.setSelected(false);
                ((ActivityBillingBinding) billingActivity.getBinding()).tvPriceLifeTime.setSelected(false);
                ((ActivityBillingBinding) billingActivity.getBinding()).tvTitleLifeTime.setSelected(false);
                ((ActivityBillingBinding) billingActivity.getBinding()).btnMonthly.setSelected(true);
                ((ActivityBillingBinding) billingActivity.getBinding()).tvDesMonthly.setSelected(true);
                ((ActivityBillingBinding) billingActivity.getBinding()).tvPriceMonthly.setSelected(true);
                ((ActivityBillingBinding) billingActivity.getBinding()).tvTitleMonthly.setSelected(true);
                // The summary price is the monthly price text plus a slash and the month label;
                // with price text P and label M it reads P/M.
                TextView textView = ((ActivityBillingBinding) billingActivity.getBinding()).tvPrice;
                CharSequence text = ((ActivityBillingBinding) billingActivity.getBinding()).tvPriceMonthly.getText();
                String string = billingActivity.getString(R.string.label_str68_str_month);
                textView.setText(text + "/" + string);
                return;
        }
    }
}
