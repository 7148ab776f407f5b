/*
 * Updates the stress measuring screen as its progress ring moves. It turns progress over total
 * into a whole percent, picks a guidance text for that percent and a ready or measuring state, and
 * writes both into the fragment's binding along with the percent text. Any exception thrown while
 * reading the binding or setting the texts is printed and swallowed, so the ring's callback does
 * not propagate it.
 */
package listeners;

import android.widget.TextView;

import com.blood.sugar.diabetes.tracker.R;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import app.binding.FragmentMeasure2HeartbeatNewBinding;
import app.heartrate.ui.MeasureStressFragment;

/**
 * Progress ring listener (kind, target) of the stress measuring screen (kind 3): the percent text,
 * the guidance for the band it is in (1-20, 21-80, above) and the ready/measuring state; the same
 * rules as the heart-rate measuring screen.
 */
public final class ProgressChangeListener implements CircularProgressIndicator.OnProgressChangeListener {
    public final int kind;
    public final Object target;

    public ProgressChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void e(double progress, double total) {
        MeasureStressFragment fragment = (MeasureStressFragment) this.target;
        // With total 0, a positive progress gives Infinity, which returns at the next check. 0
        // over 0 gives NaN, which passes that check and casts to percent 0.
        double ratio = progress / total;
        // Ratios above 0.99 change nothing, so the shown percent stops at 99 at most. For example,
        // 99.5 of 100 is skipped.
        if (ratio > 0.99) {
            return;
        }
        // The cast truncates. For example, 20.9 of 100 gives 20, which is still in the first band.
        int percent = (int) (ratio * 100);
        try {
            FragmentMeasure2HeartbeatNewBinding binding = (FragmentMeasure2HeartbeatNewBinding) fragment.getBinding();
            TextView guidance = binding.tvContent;
            int statusRes;
            // Only percent 0 shows the detecting text with the ready state. Progress 0.5 of 100
            // gives ratio 0.005, which truncates to 0 and lands here.
            if (percent == 0) {
                guidance.setText(fragment.getString(R.string.label_str68_foc_status_detecting));
                statusRes = R.string.label_str68_ready;
            } else {
                // Percent 1 to 20 takes the first guidance, 21 to 80 the second, and 81 to 99 the
                // third; all three bands show the measuring state.
                if (percent <= 20) {
                    guidance.setText(fragment.getString(R.string.label_str68_foc_guidance_capture_progress_1));
                } else if (percent <= 80) {
                    guidance.setText(fragment.getString(R.string.label_str68_foc_guidance_capture_progress_2));
                } else {
                    guidance.setText(fragment.getString(R.string.label_str68_foc_guidance_capture_progress_3));
                }
                statusRes = R.string.label_str68_measuring;
            }
            binding.tvProgress.setText(percent + "%");
            binding.tvState.setText(fragment.getString(statusRes));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
