package app.bloodsugar.detail;

import android.content.Context;
import android.content.Intent;
import order.OrderRecord;

/** The BloodSugarActivity intent under the name the tracker screen's actions use (= navigation.BloodSugarDetailActivity.newIntent). */
public final class BloodSugarIntents {
    private BloodSugarIntents() {
    }

    public static Intent newIntent(Context context, Long bloodSugarId, Integer action, OrderRecord order, boolean backToChart, int mask) {
        return navigation.BloodSugarDetailActivity.newIntent(context, bloodSugarId, action, order, backToChart, mask);
    }
}
