package com.torvozo.bloodsugarpro.billing;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.vending.billing.StoreTestHooks;
import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.MainActivity;

import app.binding.DialogRemoveAdsBinding;
import app.fragment.RemoveAdsDialog;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * J37: the billing screens on the Play Store stand-in. The app starts without a store (billing
 * unavailable, the error layout), the test then puts the store on the device and the screen's own
 * "Try again" connects; the store lists remove_ads_lifetime ($9.99) and premium_user_monthly
 * ($2.99), owns nothing and cancels every buy. A paid purchase exists only when the test says so.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingJobTest {

    /** Closes the screens this test opened (see Screens); the store comes off the device after they are gone. */
    @After
    public void tearDown() {
        closeScreens();
        StoreTestHooks.reset();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static SharedPreferences prefs() {
        return app().getSharedPreferences("blood_pressure", 0);
    }

    /** Runs the main looper until cond holds (billing answers on its own threads). */
    private static void await(BooleanSupplier cond) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(BillingActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Measures and lays out the whole screen, so the pager builds its current page. */
    private static void layOut(MainActivity main) {
        View decor = main.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BillingActivity openBilling() {
        BillingActivity screen = opened(Robolectric.buildActivity(BillingActivity.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Store on the device, then the screen's own "Try again" connects and loads the products. */
    private static BillingActivity connectedBilling() throws Exception {
        BillingActivity screen = openBilling();
        StoreTestHooks.installStore(app());
        screen.findViewById(R.id.btn_try_again).performClick();
        await(() -> "$9.99".equals(text(screen, R.id.tvPriceLifeTime)));
        return screen;
    }

    @Test
    public void toolbarAndSettingsOpenTheBillingScreen() {
        prefs().edit().putBoolean("is_done_first_config", true).putBoolean("is_show_tab_tracker", false).commit();
        MainActivity main = opened(Robolectric.buildActivity(MainActivity.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.tv_title).getWidth() > 0);
        main.findViewById(R.id.btn_premium).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BillingActivity.class.getName(), next.getComponent().getClassName());

        // The settings page's "remove ads" row (the last tab) opens it too.
        RecyclerView tabs = main.findViewById(R.id.rv_main_tab);
        tabs.measure(0, 0);
        tabs.layout(0, 0, 1080, 200);
        tabs.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layOut(main);
        main.findViewById(R.id.btnRemoveAd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BillingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A VIP user gets the VIP screen from the same button.
        prefs().edit().putBoolean("is_vip", true).commit();
        MainActivity vipMain = opened(Robolectric.buildActivity(MainActivity.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        vipMain.findViewById(R.id.btn_premium).performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(vipMain).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAStoreTheScreenShowsTheErrorLayout() {
        BillingActivity screen = openBilling();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_error).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.layoutBilling).getVisibility());
        // On the screen, not below the invisible billing layout's full height.
        View root = screen.getWindow().getDecorView();
        View error = screen.findViewById(R.id.layout_error);
        int[] at = new int[2];
        error.getLocationInWindow(at);
        assertTrue(error.getHeight() > 0 && at[1] + error.getHeight() <= root.getHeight());
    }

    @Test
    public void theScreenShowsTheStoreProductsAndABuyEndsCancelled() throws Exception {
        BillingActivity first = connectedBilling();
        assertEquals("$2.99", text(first, R.id.tvPriceMonthly));

        // Opened again while connected: the billing layout with the cached products.
        BillingActivity screen = openBilling();
        await(() -> "$9.99".equals(text(screen, R.id.tvPriceLifeTime)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutBilling).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.layout_error).getVisibility());
        assertEquals("remove_ads_lifetime", screen.getViewModel().productId);
        // The chosen plan looks chosen.
        assertNotEquals(((TextView) screen.findViewById(R.id.tvTitleLifeTime)).getCurrentTextColor(),
                ((TextView) screen.findViewById(R.id.tvTitleMonthly)).getCurrentTextColor());

        ShadowLog.clear();
        screen.findViewById(R.id.btnBuyNow).performClick();
        await(() -> ShadowLog.getLogsForTag("BillingClient").stream()
                .anyMatch(item -> item.msg.contains("Error response code: 1")));
        // Cancelled by the user: nothing bought, the screen stays, no store screen was opened.
        assertFalse(prefs().getBoolean("is_vip", false));
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(screen.getViewModel().purchaseStatusLiveData.getValue());
    }

    @Test
    public void withPremiumSubOffTheRemoveAdsDialogShowsThePriceAndABuyEndsCancelled() throws Exception {
        prefs().edit().putBoolean("is_done_first_config", true).putBoolean("is_premium_sub", false).commit();
        MainActivity main = opened(Robolectric.buildActivity(MainActivity.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.btn_premium).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        RemoveAdsDialog dialog = (RemoveAdsDialog) main.getSupportFragmentManager()
                .findFragmentByTag(RemoveAdsDialog.class.getSimpleName());
        assertNotNull(dialog);
        DialogRemoveAdsBinding binding = (DialogRemoveAdsBinding) dialog.getBinding();

        // The store comes; the dialog's own "Try again" connects and shows the first product's price.
        StoreTestHooks.installStore(app());
        binding.btnTryAgain.performClick();
        await(() -> binding.tvPrice.getText().toString().startsWith("$"));
        assertEquals(View.GONE, binding.layoutLoading.getVisibility());

        // Closed and opened again while connected: the billing layout with the price.
        binding.ivClose.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.btn_premium).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RemoveAdsDialog again = (RemoveAdsDialog) main.getSupportFragmentManager()
                .findFragmentByTag(RemoveAdsDialog.class.getSimpleName());
        assertNotSame(dialog, again);
        DialogRemoveAdsBinding shown = (DialogRemoveAdsBinding) again.getBinding();
        await(() -> shown.tvPrice.getText().toString().startsWith("$"));
        assertEquals(View.VISIBLE, shown.layoutBilling.getVisibility());
        assertEquals(View.INVISIBLE, shown.layoutError.getVisibility());

        ShadowLog.clear();
        shown.btnBuyNow.performClick();
        await(() -> ShadowLog.getLogsForTag("BillingClient").stream()
                .anyMatch(item -> item.msg.contains("Error response code: 1")));
        assertFalse(prefs().getBoolean("is_vip", false));
        assertTrue(again.isAdded());
        assertNull(main.getSupportFragmentManager().findFragmentByTag(
                app.fragment.PurchaseSuccessNewDialog.class.getName()));
    }

    @Test
    public void aPaidPurchaseMakesTheUserVipAndTheScreensDropTheirAds() throws Exception {
        StoreTestHooks.own("remove_ads_lifetime");
        BillingActivity screen = openBilling();
        StoreTestHooks.installStore(app());
        screen.findViewById(R.id.btn_try_again).performClick();
        // The app's own purchase listener (App.updateVip) writes is_vip.
        await(() -> prefs().getBoolean("is_vip", false));
        // The billing screen sees the purchase and moves on to the VIP screen.
        await(screen::isFinishing);
        assertEquals(VipActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // No interstitial is requested for a VIP user; the VIP screen opens and stays.
        prefs().edit().putBoolean("is_done_first_config", true).commit();
        MainActivity main = opened(Robolectric.buildActivity(MainActivity.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        main.interAdsManager.loadAd(main, true);
        assertFalse(main.interAdsManager.loading);
        VipActivity vip = opened(Robolectric.buildActivity(VipActivity.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(vip.isFinishing());
        assertTrue(prefs().getBoolean("is_vip", false));
        // The VIP screen says so: its title and texts have words, so a size.
        for (int id : new int[] {R.id.title, R.id.title2, R.id.tvDescription, R.id.tv_sub_manager}) {
            assertTrue(vip.findViewById(id).getWidth() > 0);
        }
    }
}
