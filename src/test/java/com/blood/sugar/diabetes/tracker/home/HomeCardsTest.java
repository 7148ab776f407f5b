package com.blood.sugar.diabetes.tracker.home;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static com.blood.sugar.diabetes.tracker.Settle.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.MainActivity;
import com.torvozo.bloodsugarpro.bloodpressure.TrackerBloodPressureActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.PlusAddRecordActivity;

import androidx.room.Room;

import app.health.data.BloodPressureRepository;
import com.torvozo.bloodsugarpro.database.dao.AppDatabase;
import records.BloodPressureRecord;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J03: the blood pressure card of the home tab opens the add screen while there is no reading,
 * and the tracker once a reading is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCardsTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    private static MainActivity home() {
        RuntimeEnvironment.getApplication().getSharedPreferences("blood_pressure", 0).edit()
                .putBoolean("is_done_first_config", true)
                .putBoolean("show_tutorial_measure_home", true)
                .putBoolean("is_show_tab_tracker", false)
                .commit();
        MainActivity main = opened(Robolectric.buildActivity(MainActivity.class).setup()).get();
        waitForLoads();
        return main;
    }

    private static void waitForLoads() {
        settle();
    }

    private static String next(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        return intent.getComponent().getClassName();
    }

    @Test
    public void emptyCardOpensTheAddScreen() {
        MainActivity main = home();
        main.findViewById(R.id.btnBlood).performClick();
        waitForLoads();
        assertEquals(PlusAddRecordActivity.class.getName(), next(main));
    }

    @Test
    public void cardWithAReadingOpensTheTracker() {
        // The app's own database file, as the DI opens it.
        AppDatabase database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class,
                "com.blood.sugar.diabetes.tracker_database.db").allowMainThreadQueries().build();
        new BloodPressureRepository(database.dao())
                .insertBloodPressure(new BloodPressureRecord(0L, "", 70, 0, 146, 93, System.currentTimeMillis(), 0, 0, 0, true));
        database.close();
        MainActivity main = home();
        // The card loads the newest reading on its own background job (the tap opens the tracker
        // only once it is there): wait for its value.
        for (int i = 0; i < 100 && ((android.widget.TextView) main.findViewById(R.id.tvSysDetail)).length() == 0; i++) {
            waitForLoads();
        }
        // The card's value row reads systolic/diastolic.
        android.view.ViewGroup row = (android.view.ViewGroup) main.findViewById(R.id.tvSysDetail).getParent();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) shown.append(((android.widget.TextView) row.getChildAt(i)).getText());
        assertEquals("146/93", shown.toString());
        // The hidden "no record yet" line shares the reading's place instead of leaving a gap below it.
        android.view.View decor = main.getWindow().getDecorView();
        decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2200, android.view.View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2200);
        int[] reading = new int[2];
        int[] noRecord = new int[2];
        main.findViewById(R.id.cslLastBlood).getLocationInWindow(reading);
        main.findViewById(R.id.tvNoRecordBlood).getLocationInWindow(noRecord);
        assertEquals(reading[1], noRecord[1]);
        main.findViewById(R.id.btnBlood).performClick();
        waitForLoads();
        assertEquals(TrackerBloodPressureActivity.class.getName(), next(main));
    }
}
