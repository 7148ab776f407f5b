package com.blood.sugar.diabetes.tracker.bmi;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.inside;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static com.blood.sugar.diabetes.tracker.Settle.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.binding.ChartReportBinding;
import app.di.AppComponent2;
import app.health.data.WeightBmiRepository;
import app.prefs.SharedPrefStore;

import bmi.BmiInfo;

import bmimodel.BmiOrder;

import com.torvozo.bloodsugarpro.bmi.activities.DetailAnalysisBmiActivity;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J23: the analysis screen for a period counts its records, shows the first and last weight and
 * the change, and the adult category shares.
 */
@RunWith(RobolectricTestRunner.class)
public class BmiAnalysisJobTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }
    private Application app;
    private long now;

    @Before
    public void records() {
        app = RuntimeEnvironment.getApplication();
        SharedPrefStore prefs = new SharedPrefStore(app);
        prefs.saveBmiInfo(new BmiInfo(0L, 0f, 0f, 0f, 30, 0, 0L));
        prefs.setInitBmi(false);
        now = System.currentTimeMillis();
        onIo(() -> {
            // Two days ago (normal), yesterday (overweight) and a record outside the period.
            repository().insertWeightBmi(new BmiInfo(0L, 22.5f, 65f, 170f, 30, 0, now - 2 * 86_400_000L));
            repository().insertWeightBmi(new BmiInfo(0L, 26.0f, 75.1f, 170f, 30, 0, now - 86_400_000L));
            repository().insertWeightBmi(new BmiInfo(0L, 30.0f, 86.7f, 170f, 30, 0, now - 40 * 86_400_000L));
            return null;
        });
    }

    @Test
    public void periodAnalysis() {
        Intent intent = new Intent(app, DetailAnalysisBmiActivity.class);
        intent.putExtra("bundle_order", new BmiOrder(0, now - 7 * 86_400_000L, now, 0));
        DetailAnalysisBmiActivity activity = opened(Robolectric.buildActivity(DetailAnalysisBmiActivity.class, intent).setup()).get();
        settle();
        ChartReportBinding binding = (ChartReportBinding) activity.getBinding();
        // The period's records are read on a background job, and the category shares are worked
        // out from them on another one.
        for (int i = 0; i < 100 && !("2".equals(((TextView) binding.layoutTotalRecord.tvValue).getText().toString())
                && "50.0%".equals(binding.tvNormal.getText().toString())); i++) {
            settle();
        }

        assertEquals("2", ((TextView) binding.layoutTotalRecord.tvValue).getText().toString());
        assertEquals(app.getString(com.blood.sugar.diabetes.tracker.R.string.label_str68_value_kg, "65.0"), binding.tvStartWeight.getText().toString());
        assertEquals(app.getString(com.blood.sugar.diabetes.tracker.R.string.label_str68_value_kg, "75.1"), binding.tvEndWeight.getText().toString());
        // One normal and one overweight record in the period: 50 % each.
        assertEquals("50.0%", binding.tvNormal.getText().toString());
        assertEquals("50.0%", binding.tvOverWeight.getText().toString());
        assertEquals("0.0%", binding.tvObeseClass1.getText().toString());
        // The period picker, a share, the weights and both unit toggles can be scrolled to; the lb one has its word.
        for (View v : new View[] {binding.rlGroupTimePick, binding.tvNormal, binding.tvStartWeight, binding.tvUnitWeightLbs}) {
            assertTrue(v.getHeight() > 0 && inside(v, binding.scrollView));
        }
        assertEquals(app.getString(com.blood.sugar.diabetes.tracker.R.string.label_str68_lbs), binding.tvUnitWeightLbs.getText().toString());
        // The unit word beside the weight chart shows and follows the chosen unit; the kg toggle keeps its word.
        assertTrue(binding.tvWeightUnit.getHeight() > 0 && inside(binding.tvWeightUnit, binding.scrollView));
        assertEquals(app.getString(com.blood.sugar.diabetes.tracker.R.string.label_str68_kg), binding.tvWeightUnit.getText().toString());
        binding.tvUnitWeightLbs.performClick();
        for (int i = 0; i < 100 && !binding.tvEndWeight.getText().toString().contains("lb"); i++) {
            settle();
        }
        assertTrue(binding.tvUnitWeightLbs.isSelected() && !binding.tvUnitWeight.isSelected());
        assertEquals(app.getString(com.blood.sugar.diabetes.tracker.R.string.label_str68_kg), binding.tvUnitWeight.getText().toString());
        assertEquals(app.getString(com.blood.sugar.diabetes.tracker.R.string.label_str68_lbs), binding.tvWeightUnit.getText().toString());
    }

    @Test
    public void chartBlockAdEndsWithoutFill_failureIsTold() {
        // The network is up, so the reward ad is requested (the stand-in ends it with no fill).
        com.blood.sugar.diabetes.tracker.HostProviders.online();
        Intent intent = new Intent(app, DetailAnalysisBmiActivity.class);
        intent.putExtra("bundle_order", new BmiOrder(0, now - 7 * 86_400_000L, now, 0));
        DetailAnalysisBmiActivity activity = opened(Robolectric.buildActivity(DetailAnalysisBmiActivity.class, intent).setup()).get();
        settle();
        ((View) ((ChartReportBinding) activity.getBinding()).layoutAdsLineBmi.cslWatchAds).performClick();
        settle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LoadingDialogFragment"));
        assertEquals(app.getString(com.blood.sugar.diabetes.tracker.R.string.label_str68_cannot_load_ad), ShadowToast.getTextOfLatestToast());
    }

    private WeightBmiRepository repository() {
        return (WeightBmiRepository) ((AppComponent2) ub.b_2.c(app)).bmiRepository.get();
    }

    private static <T> T onIo(Callable<T> work) {
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            return io.submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            io.shutdown();
        }
    }
}
