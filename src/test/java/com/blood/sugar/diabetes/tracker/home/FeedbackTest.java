package com.blood.sugar.diabetes.tracker.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.settings.activities.FeedbackActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * J31: the feedback screen's send button waits for text, then hands the text to a mail app
 * (mailto, the app's feedback address) and clears the field.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /** The screens this test opened: destroyed after it, see tearDown. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Destroyed screens leave the process-wide event bus: left open, a later test's inserts (each
     * posts its record event) make them reload their own old rows into the app's static record
     * caches, which the later test's screens read. A screen already destroyed is left alone.
     */
    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) {
                controller.close();
            }
        }
        opened.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> ActivityController<T> opened(ActivityController<T> controller) {
        opened.add(controller);
        return controller;
    }

    @Test
    public void sendBuildsTheMail() {
        FeedbackActivity screen = opened(Robolectric.buildActivity(FeedbackActivity.class,
                FeedbackActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup()).get();
        assertFalse(screen.findViewById(R.id.btn_send_feedback).isEnabled());

        EditText text = screen.findViewById(R.id.edt_feedback);
        text.setText("The chart is hard to read");
        assertTrue(screen.findViewById(R.id.btn_send_feedback).isEnabled());
        screen.findViewById(R.id.btn_send_feedback).performClick();

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertEquals("The chart is hard to read", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Feedback-BloodSugar-1.6.5", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("", text.getText().toString());
    }
}
