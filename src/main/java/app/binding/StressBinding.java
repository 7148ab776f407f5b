/*
 * Abstract base that exposes only the seven views the stress measuring code touches, so that code
 * can depend on this type rather than on the full screen binding. A subclass supplies the views
 * through the protected constructor. The subclass must also provide getRoot, which this class does
 * not implement.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;
import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * The binding of fragment_measure2_heartbeat_new as the stress measuring code sees it: the
 * result, the wave, the progress ring, the camera preview and the tutorial hints.
 * FragmentMeasure2HeartbeatNewBinding, which MeasureStressFragment builds, extends it.
 */
public abstract class StressBinding implements ViewBinding {
  @NonNull
  public final TextView tvValue;

  @NonNull
  public final WaveLoadingView heartbeatView;

  @NonNull
  public final LinearLayout layoutTutorial2;

  @NonNull
  public final SizeTextView14 btnTutorial;

  @NonNull
  public final SizeTextView20 tvProgress;

  @NonNull
  public final CircularProgressIndicator progressView;

  /**
   * Typed as a CameraX PreviewView, so code that shows the camera feed in this view must use that
   * type's API.
   */
  @NonNull
  public final PreviewView textureCamView;

  /**
   * Stores the references exactly as given; despite the NonNull marks, nothing checks for null at
   * run time.
   */
  protected StressBinding(@NonNull TextView tvValue,
      @NonNull WaveLoadingView heartbeatView,
      @NonNull LinearLayout layoutTutorial2,
      @NonNull SizeTextView14 btnTutorial,
      @NonNull SizeTextView20 tvProgress,
      @NonNull CircularProgressIndicator progressView,
      @NonNull PreviewView textureCamView) {
    this.tvValue = tvValue;
    this.heartbeatView = heartbeatView;
    this.layoutTutorial2 = layoutTutorial2;
    this.btnTutorial = btnTutorial;
    this.tvProgress = tvProgress;
    this.progressView = progressView;
    this.textureCamView = textureCamView;
  }
}
