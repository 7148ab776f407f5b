package com.torvozo.bloodsugarpro.a13;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.advice.DetailAdviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J33: the advice screen shows the advice text it is given for a record.
 */
@RunWith(RobolectricTestRunner.class)
public class AdviceTest {

    @Test
    public void showsTheGivenAdvice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailAdviceActivity.class)
                .putExtra("blood_advice", "Keep a regular sleep schedule.");
        DetailAdviceActivity screen = Robolectric.buildActivity(DetailAdviceActivity.class, intent).setup().get();
        TextView advice = screen.findViewById(R.id.tvDataAdvice);
        assertEquals("Keep a regular sleep schedule.", advice.getText().toString());
    }
}
