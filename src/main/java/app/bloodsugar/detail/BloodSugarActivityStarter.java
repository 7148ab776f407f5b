package app.bloodsugar.detail;

import android.content.Context;
import android.content.Intent;
import order.OrderRecord;

/** The BloodSugarActivity intent under the name the tracker screen's add button uses (= navigation.BloodSugarDetailActivity.newIntent). */
public final class BloodSugarActivityStarter {
    private BloodSugarActivityStarter() {
    }

    public static Intent createIntent(Context context, Long bloodSugarId, Integer action, OrderRecord order, boolean backToChart, int mask) {
        return navigation.BloodSugarDetailActivity.newIntent(context, bloodSugarId, action, order, backToChart, mask);
    }
}
