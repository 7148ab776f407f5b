package databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

/**
 * The binding of fragment_measure_heartbeat_new as the measuring progress callback sees it: the
 * guidance, progress and status texts. app.binding.MeasureHeartbeatBinding, which
 * MeasureHeartRateFragment builds, extends it.
 */
public abstract class FragmentMeasureBinding implements ViewBinding {
  @NonNull
  public final SizeTextView16 tvGuidance;

  @NonNull
  public final SizeTextView20 tvProgress;

  @NonNull
  public final SizeTextView20 tvStatus;

  protected FragmentMeasureBinding(@NonNull SizeTextView16 tvGuidance,
      @NonNull SizeTextView20 tvProgress,
      @NonNull SizeTextView20 tvStatus) {
    this.tvGuidance = tvGuidance;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
  }
}
