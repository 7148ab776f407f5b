package app.billing2;

import android.view.View;
import android.widget.TextView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.billing.BillingActivity;

import app.bloodpressure.task.AppUtils;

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
                billingActivity.getViewModel().startPurchase(billingActivity);
                return;
            case 1:
                int i3 = BillingActivity.initialIndex;
                AppUtils.checkParameterNotNull(billingActivity, "this$0");
                billingActivity.updateBillingVisibility();
                View view2 = billingActivity.getBinding().layoutLoading;
                AppUtils.checkNotNullMessage(view2, "binding.layoutLoading");
                view2.setVisibility(0);
                billingActivity.getViewModel().billingManager.queryProducts();
                return;
            case 2:
                int i4 = BillingActivity.initialIndex;
                AppUtils.checkParameterNotNull(billingActivity, "this$0");
                billingActivity.finish();
                return;
            case 3:
                int i5 = BillingActivity.initialIndex;
                AppUtils.checkParameterNotNull(billingActivity, "this$0");
                billingActivity.selectLifetimePlan();
                return;
            default:
                int i6 = BillingActivity.initialIndex;
                AppUtils.checkParameterNotNull(billingActivity, "this$0");
                billingActivity.getViewModel().selectedProductId = "premium_user_monthly";
                billingActivity.getBinding().lifetimePlanLayout.setSelected(false);
                billingActivity.getBinding().lifetimePlanCheck.setSelected(false);
                billingActivity.getBinding().lifetimePlanPrice.setSelected(false);
                billingActivity.getBinding().lifetimePlanTitle.setSelected(false);
                billingActivity.getBinding().monthlyPlanLayout.setSelected(true);
                billingActivity.getBinding().monthlyPlanCheck.setSelected(true);
                billingActivity.getBinding().monthlyPlanPrice.setSelected(true);
                billingActivity.getBinding().monthlyPlanTitle.setSelected(true);
                TextView textView = billingActivity.getBinding().pricePerMonth;
                CharSequence text = billingActivity.getBinding().monthlyPlanPrice.getText();
                String string = billingActivity.getString(R.string.label_str68_str_month);
                textView.setText(text + "/" + string);
                return;
        }
    }
}
