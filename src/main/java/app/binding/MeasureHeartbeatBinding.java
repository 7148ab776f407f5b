/*
 * Gathers the views of the heartbeat measuring screen into one object that is also a
 * FragmentMeasureBinding, so code written against that parent type can use it. The constructor
 * passes the content, progress and state texts to the parent first, then stores every view in its
 * own fields. It also sets three extra names that point at the same wave, result and ring views.
 * Nothing is looked up or checked here; the caller supplies each view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;
import databinding.FragmentMeasureBinding;
import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Holds the views of fragment_measure_heartbeat_new: the camera preview the finger covers, the
 * progress ring and wave, the measured BPM and state, and the tutorial hints.
 * MeasureHeartRateFragment inflates the layout and passes the views in.
 */
public final class MeasureHeartbeatBinding extends FragmentMeasureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RotationImageView btnBack;

  @NonNull
  public final SizeTextView14 btnTutorial;

  @NonNull
  public final LinearLayout layoutTutorial2;

  @NonNull
  public final CircularProgressIndicator seekbarPoint;

  @NonNull
  public final PreviewView textureCamView;

  @NonNull
  public final SizeTextView16 tvContent;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final SizeTextView20 tvState;

  @NonNull
  public final WaveLoadingView waveLoadingView;

  /** The same view as waveLoadingView. */
  @NonNull
  public final WaveLoadingView animationView;

  /** The same view as tvResult. */
  @NonNull
  public final TextView bpmText;

  /** The same view as seekbarPoint. */
  @NonNull
  public final CircularProgressIndicator progressView;

  /**
   * tvProgress goes only to the parent constructor; this class has no field of its own for it.
   */
  public MeasureHeartbeatBinding(@NonNull LinearLayout rootView,
      @NonNull RotationImageView btnBack,
      @NonNull SizeTextView14 btnTutorial,
      @NonNull LinearLayout layoutTutorial2,
      @NonNull CircularProgressIndicator seekbarPoint,
      @NonNull PreviewView textureCamView,
      @NonNull SizeTextView16 tvContent,
      @NonNull SizeTextView20 tvProgress,
      @NonNull TextView tvResult,
      @NonNull SizeTextView20 tvState,
      @NonNull WaveLoadingView waveLoadingView) {
    // Java requires super to run first. tvContent and tvState are both passed to the parent and
    // stored here.
    super(tvContent, tvProgress, tvState);
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTutorial = btnTutorial;
    this.layoutTutorial2 = layoutTutorial2;
    this.seekbarPoint = seekbarPoint;
    this.textureCamView = textureCamView;
    this.tvContent = tvContent;
    this.tvResult = tvResult;
    this.tvState = tvState;
    this.waveLoadingView = waveLoadingView;
    // These aliases are the same objects as the fields above, so a change made through either
    // name, such as text or visibility, shows on the one view.
    this.animationView = waveLoadingView;
    this.bpmText = tvResult;
    this.progressView = seekbarPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
