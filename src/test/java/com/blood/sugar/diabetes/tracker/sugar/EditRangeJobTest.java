package com.blood.sugar.diabetes.tracker.sugar;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static com.blood.sugar.diabetes.tracker.Settle.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import android.widget.EditText;
import android.widget.TextView;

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
import app.bloodsugar.ui.EditRangeFragment;
import app.prefs.SharedPrefStore;

import com.blood.sugar.diabetes.tracker.HostProviders;
import com.blood.sugar.diabetes.tracker.Screenshots;
import com.torvozo.bloodsugarpro.bloodsugar.activities.BloodSugarActivity;

import java.util.List;

import org.junit.After;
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
 * limit in EditRangeDialog and saving changes its blood_sugar_type row (entered in the unit shown).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class EditRangeJobTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }
    @Test
    public void levelLabelOpensRangeEditorAndSavesTheLowLimit() throws Exception {
        Fragment editor = openEditor();
        assertEquals("EditRangeFragment", editor.getClass().getSimpleName());
        assertTrue(editor.requireArguments().containsKey("blood_sugar_type_id"));
        Screenshots.save(editor.requireActivity(), "sugar_ranges");
        int typeId = editFirstLow(editor, "65");
        // The range list ends inside the screen, so its last rows scroll into view.
        RecyclerView list = editor.requireView().findViewById(R.id.rv_target_range);
        assertTrue(list.getHeight() > 0 && list.getBottom() <= editor.requireView().getHeight());
        // Its "?" explains the ranges in words.
        editor.requireView().findViewById(R.id.btnQuestion).performClick();
        settle();
        TextView info = null;
        List<Fragment> shown = new java.util.ArrayList<>(editor.getChildFragmentManager().getFragments());
        shown.addAll(editor.requireActivity().getSupportFragmentManager().getFragments());
        for (Fragment f : shown) {
            if (f.getView() != null && f.getView().findViewById(R.id.tvContent) != null) info = f.getView().findViewById(R.id.tvContent);
        }
        assertNotNull(info);
        assertTrue(info.length() > 0 && info.getWidth() > 0);
        // The row is written on a background job: wait for it.
        for (int i = 0; i < 100 && row(typeId).low != 65F; i++) {
            settle();
        }
        assertEquals(65F, row(typeId).low, 0.01F);
    }

    /** With the editor in mmol/L, an entered limit is stored in mg/dL (times 18). */
    @Test
    public void mmolEntryIsStoredInMgDl() throws Exception {
        Fragment editor = openEditor();
        // The ranges load on a background job, and again in mmol/L after the switch: wait for each list.
        for (int i = 0; i < 100 && ranges(editor) == null; i++) {
            settle();
        }
        Object mgRanges = ranges(editor);
        editor.requireView().findViewById(R.id.btn_type_mmol).performClick();
        settle();
        for (int i = 0; i < 100 && ranges(editor) == mgRanges; i++) {
            settle();
        }
        int typeId = editFirstLow(editor, "5");
        for (int i = 0; i < 100 && row(typeId).low != 90F; i++) {
            settle();
        }
        assertEquals(90F, row(typeId).low, 0.01F);
    }

    private Fragment openEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HostProviders.install();
        new SharedPrefStore(app).edit().putBoolean("show_tutorial_add_record_sugar", true).apply();
        Intent intent = new Intent(app, BloodSugarActivity.class).putExtra("arg_action_blood", 3);
        BloodSugarActivity activity = opened(Robolectric.buildActivity(BloodSugarActivity.class, intent).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        AddBloodSugarFragment2 add = (AddBloodSugarFragment2) top(activity);
        add.wallMountedBottomView.rootView.performClick();
        settle();
        return top(activity);
    }

    /** Taps edit on the first range row, types the low limit and saves; returns the row's type id. */
    private static int editFirstLow(Fragment editor, String low) throws Exception {
        RecyclerView list = editor.requireView().findViewById(R.id.rv_target_range);
        // The range rows are loaded on a background job: wait for the first one.
        for (int i = 0; i < 100 && (((EditRangeAdapter) list.getAdapter()).items.isEmpty() || list.getChildAt(0) == null); i++) {
            settle();
        }
        BloodSugarRangeState first = (BloodSugarRangeState) ((EditRangeAdapter) list.getAdapter()).items.get(0);
        list.getChildAt(0).findViewById(R.id.btn_range_edit).performClick();
        settle();
        DialogFragment dialog = (DialogFragment) editor.getChildFragmentManager().findFragmentByTag("EditRangeDialog");
        assertNotNull(dialog);
        ((EditText) dialog.requireView().findViewById(R.id.edt_low_value)).setText(low);
        dialog.requireView().findViewById(R.id.btn_save).performClick();
        settle();
        return first.bloodSugarType.id;
    }

    /** The range rows the editor's view model loaded last (null before the first load). */
    private static Object ranges(Fragment editor) {
        return ((EditRangeFragment) editor).getRangeViewModel().highRange.getValue();
    }

    private static BloodSugarType row(int typeId) {
        AppDaoImpl dao = (AppDaoImpl) ((AppComponent2) ub.b_2.c(RuntimeEnvironment.getApplication())).appDao.get();
        BloodSugarType row = dao.findBloodSugarType(typeId);
        assertNotNull(row);
        return row;
    }

    private static Fragment top(BloodSugarActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }
}
