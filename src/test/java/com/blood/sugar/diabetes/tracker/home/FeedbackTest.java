/*
 * A Robolectric test of the feedback screen: the send button is disabled while the text field is
 * empty and enabled once text is typed. A click starts a chooser that wraps a mailto SENDTO intent
 * carrying the text and a fixed subject, and clears the field. Pausing and resuming the activity,
 * as when the user comes back from the mail app, then shows a thanks dialog whose layout is
 * measured and checked.
 */
package com.blood.sugar.diabetes.tracker.home;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.settings.activities.FeedbackActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J31: the feedback screen's send button waits for text, then hands the text to a mail app
 * (mailto, the app's feedback address) and clears the field.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    @Test
    public void sendBuildsTheMail() {
        org.robolectric.android.controller.ActivityController<FeedbackActivity> controller = opened(Robolectric.buildActivity(FeedbackActivity.class,
                FeedbackActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup());
        FeedbackActivity screen = controller.get();
        // With an empty field the send button starts disabled.
        assertFalse(screen.findViewById(R.id.btn_send_feedback).isEnabled());

        EditText text = screen.findViewById(R.id.edt_feedback);
        // Setting text is enough to enable the button; no key events are needed.
        text.setText("The chart is hard to read");
        assertTrue(screen.findViewById(R.id.btn_send_feedback).isEnabled());
        screen.findViewById(R.id.btn_send_feedback).performClick();

        // The click starts a chooser; Robolectric records it as the next started activity instead
        // of opening anything.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual mail intent in EXTRA_INTENT, and that inner intent holds
        // the data checked below.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertEquals("The chart is hard to read", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Feedback-BloodSugar-1.6.5", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // After sending, the field is emptied.
        assertEquals("", text.getText().toString());

        // Back from the mail app, the thanks dialog shows its words above its "Got it".
        controller.pause().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View thanks = screen.getSupportFragmentManager().findFragmentByTag("ThankDialogFragment").requireView();
        // Width is at most 1080; a height spec of 0 has mode UNSPECIFIED, so the dialog takes as
        // much height as its content needs.
        thanks.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.AT_MOST), 0);
        thanks.layout(0, 0, thanks.getMeasuredWidth(), thanks.getMeasuredHeight());
        android.view.View title = thanks.findViewById(R.id.tv_title);
        assertTrue(title.getWidth() > 0);
        // The title must be laid out with width and end at or above the top of the "Got it"
        // button, so the two do not overlap.
        assertTrue(title.getBottom() <= thanks.findViewById(R.id.btn_got_it).getTop());
    }
}
