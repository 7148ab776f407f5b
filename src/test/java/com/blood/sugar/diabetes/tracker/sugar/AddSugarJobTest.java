/*
 * Runs the add-blood-sugar screen end to end under Robolectric, with native graphics at a fixed
 * phone size. Each test launches BloodSugarActivity in add mode, types into the value field, taps
 * Save and reads the blood_sugar table directly from the app's database. Saving and loading the
 * screen's type finish on background work, so the helpers repeat settle until the detail screen,
 * the "not valid" message or the expected value appears. The topmost fragment stands for the
 * current screen, which is how a refused save is told apart from an accepted one.
 */
package com.blood.sugar.diabetes.tracker.sugar;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static com.blood.sugar.diabetes.tracker.Settle.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AddBloodSugarBinding;
import app.binding.ChartFragmentBinding;
import app.binding.DialogTypeBloodSugarBinding;
import app.bloodsugar.ui.AddBloodSugarFragment;
import app.bloodsugar.ui.AddBloodSugarFragment2;
import app.bloodsugar.ui.BaseBloodSugarHistoryFragment;
import app.bloodsugar.ui.DetailBloodSugarFragment;
import app.common.BloodSugarTypeDialog;
import app.di.AppComponent2;
import app.prefs.SharedPrefStore;
import bloodsugar.range.BloodSugarRanges;

import com.blood.sugar.diabetes.tracker.HostProviders;
import com.blood.sugar.diabetes.tracker.R;
import com.blood.sugar.diabetes.tracker.Screenshots;
import com.torvozo.bloodsugarpro.bloodsugar.activities.BloodSugarActivity;
import com.torvozo.bloodsugarpro.database.dao.AppDatabase;

import java.util.ArrayList;
import java.util.List;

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
 * J04: BloodSugarActivity with arg_action_blood 3 opens AddBloodSugarFragment2; the typed value is
 * saved to blood_sugar (mmol/L stored as mg/dL) and the record's detail opens. Values outside the
 * unit's limits, and an empty field, are refused with the "not valid" message.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AddSugarJobTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }
    /**
     * Set again in setUp before each test.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HostProviders.install();
        new SharedPrefStore(app).edit().putBoolean("show_tutorial_add_record_sugar", true).apply();
    }

    @Test
    public void savesMgDlReadingAndOpensDetail() throws Exception {
        BloodSugarActivity activity = launch();
        AddBloodSugarFragment2 fragment = addFragment(activity);
        type(fragment, "120");
        // A value of 120 mg/dL already shows the pre-diabetes state label before anything is
        // saved.
        assertEquals(app.getString(R.string.label_str68_pre_diabetes),
                ((AddBloodSugarBinding) fragment.getBinding()).wallMountedView.tvState.getText().toString());
        save(fragment);

        // One row holding 120 with type_id 0, which is what is stored when no type was picked.
        List<float[]> rows = rows();
        assertEquals(1, rows.size());
        assertEquals(120f, rows.get(0)[0], 0.01f);
        assertEquals(0f, rows.get(0)[1], 0f);
        // The detail screen on top shows that the save was accepted.
        assertTrue(top(activity) instanceof DetailBloodSugarFragment);
        Screenshots.save(activity, "sugar_added");
    }

    @Test
    public void savesMmolReadingAsMgDl() throws Exception {
        BloodSugarActivity activity = launch();
        AddBloodSugarFragment2 fragment = addFragment(activity);
        // The chosen unit's icon draws unlike the other one's, and mmol/L takes that look once chosen.
        View mgIcon = fragment.wallMountedTopView.ivType1;
        View mmolIcon = fragment.wallMountedTopView.ivType2;
        // A bitmap of the mg/dL icon while that unit is chosen, compared pixel by pixel with
        // sameAs.
        Bitmap chosen = drawn(mgIcon);
        assertFalse(chosen.sameAs(drawn(mmolIcon)));
        // btnRight switches the unit to mmol/L. After it the mmol/L icon draws like the chosen one
        // did.
        fragment.wallMountedTopView.btnRight.performClick();
        idle();
        assertEquals(View.VISIBLE, mmolIcon.getVisibility());
        assertTrue(chosen.sameAs(drawn(mmolIcon)));
        type(fragment, "5.5");
        save(fragment);

        List<float[]> rows = rows();
        assertEquals(1, rows.size());
        // The typed 5.5 mmol/L is stored as 99, which is 5.5 × 18.
        assertEquals(99f, rows.get(0)[0], 0.01f);
        // The unit choice is also written to preferences.
        assertTrue(new SharedPrefStore(app).isUnitSugarMmol());
    }

    @Test
    public void refusesOutOfRangeAndEmptyValues() throws Exception {
        BloodSugarActivity activity = launch();
        AddBloodSugarFragment2 fragment = addFragment(activity);
        AddBloodSugarBinding binding = (AddBloodSugarBinding) fragment.getBinding();

        save(fragment); // nothing typed: the reading still holds 0
        assertEquals(View.VISIBLE, binding.tvNotValid.getVisibility());
        // The mg/dL limits show as 18.0 and 630.0, with one decimal place.
        assertEquals(app.getString(R.string.label_str68_msg_invalid_blood_sugar_value, "18.0", "630.0"),
                binding.tvNotValid.getText().toString());

        // 631 is one past the upper limit. Typing hides the message, and only Save shows it again,
        // so the check runs on save and not while typing.
        type(fragment, "631");
        assertEquals(View.GONE, binding.tvNotValid.getVisibility());
        save(fragment);
        assertEquals(View.VISIBLE, binding.tvNotValid.getVisibility());

        fragment.wallMountedTopView.btnRight.performClick();
        idle();
        type(fragment, "36");
        save(fragment);
        // After switching to mmol/L the limits read 1.0 to 35.0, the mg/dL limits divided by 18,
        // so 36 is refused.
        assertEquals(app.getString(R.string.label_str68_msg_invalid_blood_sugar_value, "1.0", "35.0"),
                binding.tvNotValid.getText().toString());

        // None of the three refused saves wrote a row, and the add screen is still on top.
        assertEquals(0, rows().size());
        assertTrue(top(activity) instanceof AddBloodSugarFragment2);
    }

    @Test
    public void typePopupListsTheTypesAndThePickedOneIsSaved() throws Exception {
        BloodSugarActivity activity = launch();
        AddBloodSugarFragment2 fragment = addFragment(activity);
        ((AddBloodSugarBinding) fragment.getBinding()).wallMountedView.tvState.performClick();
        idle();
        // The type dialog is taken as the first child fragment of the add screen.
        BloodSugarTypeDialog dialog = (BloodSugarTypeDialog) fragment.getChildFragmentManager().getFragments().get(0);
        // The dialog loads its type list on a background job: wait for it before opening the list.
        for (int i = 0; i < 100 && dialog.getBloodSugarViewModel().infoLiveData.getValue() == null; i++) {
            settle();
        }
        ((DialogTypeBloodSugarBinding) dialog.getBinding()).btnSortTime.performClick();
        idle();
        // The type list lives in a popup window, found as the application's latest popup.
        RecyclerView list = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_blood_sugar_type);
        // The popup's content is measured and laid out by hand at 1080×2000 px so that every row
        // becomes a child view. The next assert checks that no row was left out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
        list.getChildAt(1).performClick(); // Fasting
        ((DialogTypeBloodSugarBinding) dialog.getBinding()).btnGotIt.performClick();
        idle();
        type(fragment, "120");
        save(fragment);
        // Picking the row at position 1 stores type_id 1.
        assertEquals(1f, rows().get(0)[1], 0f);
    }

    /**
     * The "Measured" row shows the screen's type and opens the type list; the pick is saved, and the
     * edit screen's row shows it and saves its own pick.
     */
    @Test
    public void measuredRowShowsTheTypeAndSavesThePick() throws Exception {
        new SharedPrefStore(app).edit().putBoolean("show_tutorial_detail_sugar", true).apply();
        BloodSugarActivity activity = launch();
        AddBloodSugarFragment2 fragment = addFragment(activity);
        // The saved type_id below must equal the id of the type picked at position 1.
        BloodSugarType picked = pickType(fragment, ((AddBloodSugarBinding) fragment.getBinding()).spinnerType, 1);
        Screenshots.save(activity, "sugar_add_measured");
        type(fragment, "120");
        save(fragment);
        assertEquals(picked.id, rows().get(0)[1], 0f);

        DetailBloodSugarFragment detail = (DetailBloodSugarFragment) top(activity);
        ((ChartFragmentBinding) detail.getBinding()).frameThree.performClick();
        idle();
        AddBloodSugarFragment edit = (AddBloodSugarFragment) top(activity);
        TextView editRow = ((AddBloodSugarBinding) edit.getBinding()).spinnerType;
        // The edit screen fills its row later, so the loop settles up to 100 times until the row
        // shows the saved type's name.
        for (int i = 0; i < 100 && !BloodSugarRanges.getTypeName(app, picked).contentEquals(editRow.getText()); i++) {
            settle();
        }
        assertEquals(BloodSugarRanges.getTypeName(app, picked), editRow.getText().toString());
        BloodSugarType other = pickType(edit, editRow, 0);
        Screenshots.save(activity, "sugar_edit_measured");
        ((AddBloodSugarBinding) edit.getBinding()).btnSave.performClick();
        // This save does not go through the save helper, so its own loop waits until the stored
        // type_id matches the new pick.
        for (int i = 0; i < 100 && rows().get(0)[1] != other.id; i++) {
            settle();
        }
        assertEquals(other.id, rows().get(0)[1], 0f);
    }

    /** Opens the type list of a screen's "Measured" row and picks the type at the position. */
    private BloodSugarType pickType(BaseBloodSugarHistoryFragment<?> fragment, TextView row, int position) {
        ((View) row.getParent()).performClick();
        // Tapping the row's parent opens the popup list. Rows match the fragment's chart adapter
        // items by position, so the expected type is read from the adapter before the click.
        idle();
        RecyclerView list = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_blood_sugar_type);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        BloodSugarType type = (BloodSugarType) fragment.getChartAdapter().getItems().get(position);
        list.getChildAt(position).performClick();
        idle();
        assertEquals(type, fragment.getCurrentType());
        assertEquals(BloodSugarRanges.getTypeName(app, type), row.getText().toString());
        return type;
    }

    /**
     * Each test's screen starts here, with the add action in the intent.
     */
    private BloodSugarActivity launch() {
        Intent intent = new Intent(app, BloodSugarActivity.class).putExtra("arg_action_blood", 3);
        BloodSugarActivity activity = opened(Robolectric.buildActivity(BloodSugarActivity.class, intent).setup()).get();
        idle();
        // The add screen loads the stored measuring type on a background job (then sets it, which
        // would undo a type picked before): wait for it.
        for (int i = 0; i < 100 && addFragment(activity).getViewModel().changedLiveData.getValue() == null; i++) {
            // Waits up to 100 settles until changedLiveData has a value, so a type picked by a
            // test is not overwritten afterwards.
            settle();
        }
        return activity;
    }

    private static AddBloodSugarFragment2 addFragment(BloodSugarActivity activity) {
        return (AddBloodSugarFragment2) top(activity);
    }

    /**
     * The last fragment in the manager's list is treated as the visible screen. An empty list
     * would make get(-1) throw.
     */
    private static Fragment top(BloodSugarActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    private static void type(AddBloodSugarFragment2 fragment, String text) {
        fragment.wallMountedTopView.edtBloodValue.setText(text);
        idle();
    }

    /**
     * Save runs on a background dispatcher, then back on the main thread: wait until it has ended,
     * with the "not valid" message shown or the record's detail opened.
     */
    private static void save(AddBloodSugarFragment2 fragment) {
        ((AddBloodSugarBinding) fragment.getBinding()).btnSave.performClick();
        BloodSugarActivity activity = (BloodSugarActivity) fragment.requireActivity();
        // The first settle lets the background save start. The loop then stops as soon as another
        // screen is on top or the message is visible. After 100 tries it returns anyway and leaves
        // the outcome to the caller's asserts.
        settle();
        for (int i = 0; i < 100 && top(activity) == fragment
                && ((AddBloodSugarBinding) fragment.getBinding()).tvNotValid.getVisibility() != View.VISIBLE; i++) {
            settle();
        }
    }

    /** The view as drawn. */
    private static Bitmap drawn(View view) {
        // Uses the view's laid-out size, so a view never laid out (width or height 0) makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** value, type_id of every blood_sugar row. */
    private List<float[]> rows() {
        // Reads through the app component's database, the same instance the screens write to.
        AppDatabase db = (AppDatabase) ((AppComponent2) ub.b_2.c(app)).database.get();
        List<float[]> rows = new ArrayList<>();
        // Raw SQL on the open helper, with try-with-resources closing the cursor. type_id is read
        // as an int and stored in the float array, so the tests compare it with a delta of 0.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT value, type_id FROM blood_sugar")) {
            while (c.moveToNext()) rows.add(new float[] {c.getFloat(0), c.getInt(1)});
        }
        return rows;
    }
}
