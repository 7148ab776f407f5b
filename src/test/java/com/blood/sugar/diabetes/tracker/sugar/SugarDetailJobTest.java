package com.blood.sugar.diabetes.tracker.sugar;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static com.blood.sugar.diabetes.tracker.Settle.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChartFragmentBinding;
import app.bloodsugar.ui.DetailBloodSugarFragment;
import app.database.AppDaoImpl;
import app.di.AppComponent2;
import app.dialog.file.ShareFileDialog;
import app.prefs.SharedPrefStore;

import com.blood.sugar.diabetes.tracker.HostProviders;
import com.blood.sugar.diabetes.tracker.R;
import com.blood.sugar.diabetes.tracker.Screenshots;
import com.torvozo.bloodsugarpro.MainActivity;
import com.torvozo.bloodsugarpro.bloodsugar.activities.BloodSugarActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import model.BloodSugar;
import model.BloodSugarType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * J05: BloodSugarActivity with arg_action_blood 4 and a record id opens the record's detail: its
 * value in the chosen unit, its measuring type and its level by the type's row in blood_sugar_type
 * (the built-in limits when the type has no row).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SugarDetailJobTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }
    private Application app;
    private AppDaoImpl dao;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HostProviders.install();
        new SharedPrefStore(app).edit().putBoolean("show_tutorial_detail_sugar", true).apply();
        dao = (AppDaoImpl) ((AppComponent2) ub.b_2.c(app)).appDao.get();
        // Fasting (type 1) with tighter limits than the built-in ones (71 / 98 / 125).
        dao.bloodSugarTypeInsertAdapter.insert(new BloodSugarType(1, 1, 60F, 90F, 110F, 111F));
        dao.insertAll(Collections.singletonList(new BloodSugar(7L, 95F, System.currentTimeMillis() - 60_000L, 1)));
        dao.insertAll(Collections.singletonList(new BloodSugar(8L, 90F, System.currentTimeMillis(), 0)));
    }

    @Test
    public void levelFollowsTheTypeRowInMgDl() throws Exception {
        DetailBloodSugarFragment fragment = open(7L);
        assertEquals(app.getString(R.string.label_str68_pre_diabetes), state(fragment));
        assertEquals("95.0", fragment.bindingTop.tvValue.getText().toString());
        assertEquals(app.getString(R.string.label_str68_fasting),
                ((ChartFragmentBinding) fragment.getBinding()).statFour.getText().toString());
        // The three recommended articles show as rows, drawn as the screen lays itself out.
        RecyclerView articles = fragment.requireView().findViewById(R.id.rvInfoRecommend);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(3, articles.getChildCount());
        Screenshots.save(fragment.requireActivity(), "sugar_detail");
        // The page opens on the reading: its value stands above the buttons and the articles.
        TextView pill = ((ChartFragmentBinding) fragment.getBinding()).wallMountedView.getTvState();
        assertTrue(top(fragment.bindingTop.tvValue) < top(fragment.requireView().findViewById(R.id.btnShare))
                && top(pill) < top(articles) && top(fragment.requireView().findViewById(R.id.tvTime)) < top(articles));
        // The state pill's text reads on the pill.
        int pillColor = ((GradientDrawable) pill.getBackground()).getColor().getDefaultColor();
        assertTrue(ColorUtils.calculateContrast(pill.getCurrentTextColor(), pillColor) >= 3.0);
    }

    @Test
    public void typeWithoutRowUsesBuiltInLimitsAndMmolShowsDividedValue() throws Exception {
        new SharedPrefStore(app).setUnitSugarMmol(true);
        DetailBloodSugarFragment fragment = open(8L);
        assertEquals(app.getString(R.string.label_str68_normal), state(fragment));
        assertEquals("5.0", fragment.bindingTop.tvValue.getText().toString());
        assertEquals(app.getString(R.string.label_str68_mmol_l), fragment.bindingTop.tvType.getText().toString());
        // The same level in the reading's shared CSV (Status column) and on the home card.
        String normal = app.getString(R.string.label_str68_normal_blood_sugar);
        ((ChartFragmentBinding) fragment.getBinding()).frameFour.performClick();
        settle();
        // The reading's file is written on a background job, then the share dialog opens: wait for it.
        for (int i = 0; i < 100 && (fragment.getChildFragmentManager().findFragmentByTag("ShareFileDialog") == null
                || fragment.getChildFragmentManager().findFragmentByTag("ShareFileDialog").getView() == null); i++) {
            settle();
        }
        ((ShareFileDialog) fragment.getChildFragmentManager().findFragmentByTag("ShareFileDialog"))
                .requireView().findViewById(R.id.tvShareCsv).performClick();
        File[] csv = app.getCacheDir().listFiles((dir, name) -> name.startsWith("Sugar_") && name.endsWith(".csv"));
        String row = new String(Files.readAllBytes(csv[0].toPath()), StandardCharsets.UTF_8).split("\n")[1];
        assertEquals("\"" + normal + "\"", row.split(",")[3]);
        new SharedPrefStore(app).edit().putBoolean("is_done_first_config", true)
                .putBoolean("show_tutorial_measure_home", true).putBoolean("is_show_tab_tracker", false).apply();
        MainActivity main = opened(Robolectric.buildActivity(MainActivity.class).setup()).get();
        settle();
        // The home card loads the newest reading on its own background job: wait for its level.
        for (int i = 0; i < 100 && ((TextView) main.findViewById(R.id.tvStateSugar)).length() == 0; i++) {
            settle();
        }
        assertEquals(normal, ((TextView) main.findViewById(R.id.tvStateSugar)).getText().toString());
    }

    private DetailBloodSugarFragment open(long id) {
        Intent intent = new Intent(app, BloodSugarActivity.class)
                .putExtra("arg_action_blood", 4).putExtra("arg_blood_sugar_id", id);
        BloodSugarActivity activity = opened(Robolectric.buildActivity(BloodSugarActivity.class, intent).setup()).get();
        settle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        DetailBloodSugarFragment fragment = (DetailBloodSugarFragment) fragments.get(fragments.size() - 1);
        // The record is read on a background job; its level, type and value are shown before the
        // reading itself is handed on last: wait for it.
        for (int i = 0; i < 100 && fragment.getViewModel().valueLiveData.getValue() == null; i++) {
            settle();
        }
        return fragment;
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private static String state(DetailBloodSugarFragment fragment) {
        return ((ChartFragmentBinding) fragment.getBinding()).wallMountedView.getTvState().getText().toString();
    }
}
