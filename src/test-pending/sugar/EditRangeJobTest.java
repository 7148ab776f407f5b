package com.blood.sugar.diabetes.tracker.sugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.database.AppDaoImpl;
import app.di.AppComponent2;
import bloodsugar.adapter.EditRangeAdapter;
import com.blood.sugar.diabetes.tracker.R;
import model.BloodSugarRangeState;
import model.BloodSugarType;

import app.bloodsugar.ui.AddBloodSugarFragment2;
import app.prefs.SharedPrefStore;

import com.blood.sugar.diabetes.tracker.HostProviders;
import com.blood.sugar.diabetes.tracker.Screenshots;
import com.torvozo.bloodsugarpro.bloodsugar.activities.BloodSugarActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * J09: on the add screen a tap on the range card below the value opens the range editor
 * (AppFactory.newBloodSugarTypeFragment) for the reading's measuring type; editing a type's low
 * limit in EditRangeDialog and saving changes its blood_sugar_type row.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class EditRangeJobTest {
    @Test
    public void levelLabelOpensRangeEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HostProviders.install();
        new SharedPrefStore(app).edit().putBoolean("show_tutorial_add_record_sugar", true).apply();
        Intent intent = new Intent(app, BloodSugarActivity.class).putExtra("arg_action_blood", 3);
        BloodSugarActivity activity = Robolectric.buildActivity(BloodSugarActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AddBloodSugarFragment2 add = (AddBloodSugarFragment2) top(activity);
        add.wallMountedBottomView.rootView.performClick();
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Fragment editor = top(activity);
        assertEquals("EditRangeFragment", editor.getClass().getSimpleName());
        assertTrue(editor.requireArguments().containsKey("blood_sugar_type_id"));
        Screenshots.save(activity, "sugar_ranges");

        RecyclerView list = editor.requireView().findViewById(R.id.rv_target_range);
        BloodSugarRangeState first = (BloodSugarRangeState) ((EditRangeAdapter) list.getAdapter()).items.get(0);
        int typeId = first.bloodSugarType.id;
        list.getChildAt(0).findViewById(R.id.btn_range_edit).performClick();
        settle();
        DialogFragment dialog = (DialogFragment) editor.getChildFragmentManager().findFragmentByTag("EditRangeDialog");
        assertNotNull(dialog);
        EditText low = dialog.requireView().findViewById(R.id.edt_low_value);
        low.setText("65");
        dialog.requireView().findViewById(R.id.btn_save).performClick();
        settle();
        AppDaoImpl dao = (AppDaoImpl) ((AppComponent2) ub.b_2.c(app)).appDao.get();
        BloodSugarType row = dao.findBloodSugarType(typeId);
        assertNotNull(row);
        assertEquals(65F, row.low, 0.01F);
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Fragment top(BloodSugarActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }
}
