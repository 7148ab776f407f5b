/*
 * Binds a no-argument action to the main activity: index 0 opens the language screen, and any
 * other index opens a premium-related screen or shows a remove-ads dialog. invoke runs
 * launchAction and then returns Unit.
 */
package app.di;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.torvozo.bloodsugarpro.MainActivity;
import com.torvozo.bloodsugarpro.billing.BillingActivity;
import com.torvozo.bloodsugarpro.billing.VipActivity;
import com.torvozo.bloodsugarpro.settings.activities.LanguageActivity;

import app.fragment.RemoveAdsDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.prefs.SharedPrefStore;
import app.ui.AppFactory;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityAction extends Lambda implements Function0 {
    public final int actionIndex;
    public final MainActivity activity;

    public MainActivityAction(MainActivity activity, int actionIndex) {
        super(0);
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (actionIndex) {
            case 0:
                launchAction();
                return unit;
            default:
                launchAction();
                return unit;
        }
    }

    public final void launchAction() {
        switch (actionIndex) {
            case 0:
                MainActivity mainActivity = activity;
                int code = LanguageActivity.initialCode;
                mainActivity.startActivity(AppFactory.languageIntent(mainActivity, false, 0, null, null, 60));
                return;
            default:
                MainActivity mainActivity2 = activity;
                // is_premium_sub defaults to true when the key is absent, so only a stored false
                // leads to the dialog below.
                if (((SharedPrefStore) mainActivity2.getAppPreferences()).prefs.getBoolean("is_premium_sub", true)) {
                    Intent intent;
                    // VIP users get an intent from VipActivity's shared helper; everyone else gets
                    // a plain explicit intent for BillingActivity.
                    if (((SharedPrefStore) mainActivity2.getAppPreferences()).isVip()) {
                        intent = VipActivity.sharedHelper.newIntent(mainActivity2);
                    } else {
                        int index = BillingActivity.initialIndex;
                        intent = new Intent(mainActivity2, BillingActivity.class);
                    }
                    mainActivity2.startActivity(intent);
                    return;
                }
                RemoveAdsDialog removeAdsDialog = new RemoveAdsDialog();
                // An empty bundle is set as the dialog's arguments before it is shown.
                removeAdsDialog.setArguments(new Bundle(0));
                FragmentManager supportFragmentManager = mainActivity2.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                // The dialog's simple class name serves as the fragment tag.
                removeAdsDialog.show(supportFragmentManager, RemoveAdsDialog.class.getSimpleName());
                return;
        }
    }
}
