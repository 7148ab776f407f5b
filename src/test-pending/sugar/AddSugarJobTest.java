package com.blood.sugar.diabetes.tracker.sugar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.blood.sugar.diabetes.tracker.HostProviders;
import com.blood.sugar.diabetes.tracker.Screenshots;
import com.torvozo.bloodsugarpro.bloodsugar.activities.BloodSugarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AddSugarJobTest {
    @Test
    public void addRecord() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HostProviders.install();
        Intent intent = new Intent(app, BloodSugarActivity.class).putExtra("arg_action_blood", 3);
        BloodSugarActivity activity = Robolectric.buildActivity(BloodSugarActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(activity, "sugar_add");
    }
}
