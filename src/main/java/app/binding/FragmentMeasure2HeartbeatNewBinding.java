/*
 * Hands seven views to StressBinding through super and keeps its own fields for the root, back
 * button, content text, state text, and three of the views shared with the superclass.
 * btnTutorial, layoutTutorial2, tvProgress and textureCamView are stored nowhere in this class.
 * Code holding this type can reach those four only through what StressBinding exposes. getRoot
 * returns the LinearLayout root.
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
import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Holds the views of fragment_measure2_heartbeat_new (stress): the camera preview the finger
 * covers, the progress ring and wave, the measured stress and its state, and the tutorial hints.
 * MeasureStressFragment inflates the layout and passes the views in.
 */
public final class FragmentMeasure2HeartbeatNewBinding extends StressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RotationImageView btnBack;

  /**
   * The same object that super receives, so this field and the superclass's copy of the progress
   * ring, if it keeps one, are one view.
   */
  @NonNull
  public final CircularProgressIndicator seekbarPoint;

  @NonNull
  public final SizeTextView16 tvContent;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final SizeTextView20 tvState;

  @NonNull
  public final WaveLoadingView waveLoadingView;

  /**
   * The parameter order here differs from the order super expects, so the two must be kept matched
   * by hand. btnTutorial is a SizeTextView14 and tvProgress a SizeTextView20, which super takes in
   * its fourth and fifth slots.
   */
  public FragmentMeasure2HeartbeatNewBinding(@NonNull LinearLayout rootView,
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
    // The arguments are passed in StressBinding's order: result, wave, tutorial layout, tutorial
    // button, progress text, progress ring, camera preview. Reordering same-typed arguments would
    // still compile.
    super(tvResult, waveLoadingView, layoutTutorial2, btnTutorial, tvProgress, seekbarPoint,
        textureCamView);
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.seekbarPoint = seekbarPoint;
    this.tvContent = tvContent;
    this.tvResult = tvResult;
    this.tvState = tvState;
    this.waveLoadingView = waveLoadingView;
  }

  /**
   * A covariant override that returns the LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
