/*
 * Runs the camera-based stress measurement screen: it inflates and checks its view binding,
 * mirrors the fragment's lifecycle into a separate LifecycleHolder registry used by the camera
 * preview, and starts the camera through a lazily built CameraXService once the CAMERA permission
 * is granted. Updates arrive as LiveData from two view models, observed with this fragment as
 * owner and routed to MeasurementObserver variants. measureState is the shared flag: 6 means
 * ready, stopMeasure resets the UI only when the state is not already 6, and onPause and onResume
 * set it to -1 first so that reset runs. A periodic check coroutine lives from onStart to onStop.
 */
package app.heartrate.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import app.binding.DialogStressInfoBinding;
import app.binding.FragmentMeasure2HeartbeatNewBinding;
import app.bloodpressure.task.AppUtils;
import app.dialogs.ErrorDialogListener;
import app.dialogs.ResultCallback;
import app.dialogs.StressInfoDialog;
import app.dialogs.TutorialDialogFragment;
import app.fragment.FragmentFactoryLambda;
import app.fragment.OwnerExtrasSupplier;
import app.fragment.OwnerStoreSupplier;
import app.heartrate.tutorial.DispatchRunnable;
import app.heartrate4.LifecycleHolder;
import app.heartrate4.MeasureState;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import app.stress.history.FunctionObserver;
import app.ui.base.ViewBindingDialogFragment;
import app.util.collection.ClassReflection;

import bindings.ViewLookup;

import com.google.common.util.concurrent.ListenableFuture;

import com.airbnb.lottie.LottieAnimationView;
import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.services.heartrate.CameraXService;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.MeasureHeartRateViewModel;
import com.torvozo.bloodsugarpro.stress.viewmodels.MeasurementViewModel;

import compat.JobUtils;
import compat.ReceiverCompat;

import coroutines.DispatcherProvider;
import kotlinx.coroutines.Job;
import coroutines.LifecycleCoroutineScopes;

import datastore.FragmentOwnerProducer;

import helpers.DialogUtils;

import launcher.CoroutineLauncher;

import listeners.LayoutReadyListener;

import kotlin.Lazy;
import lazyinit.LazyValue;

import listeners.ProgressChangeListener;

import me.itangqi.waveloadingview.WaveLoadingView;

import producers.FragmentProducer;

import extensions.ViewExtensions;

/**
 * The onTry, onLearnMore and onResult callbacks either resume the preview holder and start the
 * camera, or stamp lastStopTime and clear showingTutorial.
 */
public final class MeasureStressFragment extends HiltTrackerFragmentBase<FragmentMeasure2HeartbeatNewBinding> implements ErrorDialogListener, ResultCallback {
  public static final int INITIAL_STATE = 0;

  /**
   * Built on first use by CameraServiceFactory; startCamera reads its context and its listener.
   */
  public final LazyValue cameraService;

  /**
   * Lazily resolved view model whose mutableMeasureState is the first stream observed in
   * observeData.
   */
  public final ViewModelLazy heartRateViewModel;

  /**
   * Lazily resolved view model supplying the state, progress, result and heart rate streams;
   * onPause also resets its progress to 0.
   */
  public final ViewModelLazy measurementViewModel;

  // Lifecycle owner that drives the camera preview
  public final LazyValue stateHolder;

  /**
   * Periodic check coroutine; at most one is kept, since startPeriodicCheck cancels the previous
   * one and onStop cancels and clears it.
   */
  public Job measureJob;

  /**
   * Must be assigned before inflateBinding or showStressInfoIfNeeded run; both throw if it is
   * still null.
   */
  public SharedPrefs prefs;

  /**
   * 6 is the ready state set by stopMeasure and used as the restore default; -1 marks a paused or
   * resuming fragment so the next stopMeasure is not skipped. Saved and restored with the instance
   * state.
   */
  public int measureState;

  /**
   * Set when the tutorial dialog is shown and cleared by onResult; kept across recreation through
   * the saved state.
   */
  public boolean showingTutorial;

  /**
   * Guards onResume so the back callback is registered only once per fragment instance.
   */
  private boolean backCallbackAdded;

  /**
   * Wall-clock time in milliseconds of the last stop or result, starting at construction time.
   */
  public long lastStopTime;

  public MeasureStressFragment() {
    // Nothing heavy is created here: the camera service, both view models and the lifecycle holder
    // are lazy and are resolved on their first getValue.
    CameraServiceFactory cameraServiceFactory = new CameraServiceFactory(this);
    this.cameraService = new LazyValue(cameraServiceFactory);
    FragmentProducer ownerProducer = new FragmentProducer(this, 6);
    Lazy ownerLazy = com.google.android.gms.internal.play_billing.i0_2.u(new FragmentOwnerProducer(ownerProducer, 21));
    this.measurementViewModel = com.bumptech.glide.d_2.d(this, ClassReflection.getKotlinClass(MeasurementViewModel.class), new OwnerStoreSupplier(ownerLazy, 20), new OwnerExtrasSupplier(ownerLazy, 20), new FragmentFactoryLambda(this, ownerLazy, 21));
    ChartViewModelFactory holderFactory = ChartViewModelFactory.instance;
    this.stateHolder = new LazyValue(holderFactory);
    FragmentProducer ownerProducer1 = new FragmentProducer(this, 7);
    Lazy ownerLazy1 = com.google.android.gms.internal.play_billing.i0_2.u(new FragmentOwnerProducer(ownerProducer1, 22));
    this.heartRateViewModel = com.bumptech.glide.d_2.d(this, ClassReflection.getKotlinClass(MeasureHeartRateViewModel.class), new OwnerStoreSupplier(ownerLazy1, 21), new OwnerExtrasSupplier(ownerLazy1, 21), new FragmentFactoryLambda(this, ownerLazy1, 20));
    // Starts in the ready state, so a stopMeasure before any measurement returns at once.
    this.measureState = 6;
    this.lastStopTime = System.currentTimeMillis();
  }

  @Override
  public final void onViewReady(Bundle bundle) {
    // bundle is null on first creation, leaving the constructor defaults; after recreation the
    // saved tutorial flag and state return, with 6 as the fallback.
    if (bundle != null) {
      this.showingTutorial = bundle.getBoolean("showing_tutorial", false);
      this.measureState = bundle.getInt("state_measure_stress", 6);
    }
  }

  @Override
  public final void inflateBinding() {
    setStatusBarStyle(R.color.color_status_stress, true);
    // The holder's registry goes to CREATED here, then STARTED in onStart, RESUMED in onResume or
    // onTry, and DESTROYED in onPause, so the preview follows the fragment's visible lifecycle.
    LifecycleRegistry registry = (LifecycleRegistry) getLifecycleHolder().lazyRegistry.getValue();
    Lifecycle.State state = Lifecycle.State.CREATED;
    registry.setCurrentState(state);
    SharedPrefs sharedPrefs = this.prefs;
    if (sharedPrefs == null) {
      AppUtils.throwUninitialized("pref");
      throw null;
    }
    // While the info flag is still false the stress info dialog is shown; otherwise a one-off
    // coroutine is queued to run once this fragment is at least started.
    if (!((SharedPrefStore) sharedPrefs).prefs.getBoolean("show_stress_information_at_measure", false)) {
      ViewBindingDialogFragment<?> stressInfoDialog = new StressInfoDialog();
      FragmentManager childFragmentManager = getChildFragmentManager();
      AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
      stressInfoDialog.show(childFragmentManager, StressInfoDialog.class.getSimpleName());
    } else {
      LifecycleCoroutineScopes.getLifecycleScope(this).launchWhenStarted(new FirstTimeUseCoroutine(this, null));
    }
    ((FragmentMeasure2HeartbeatNewBinding) getBinding()).seekbarPoint.setOnProgressChangeListener(new ProgressChangeListener(3, this));
    // Wave view setup is wrapped so that any exception is only logged and the rest of the screen
    // still sets up.
    try {
      ((FragmentMeasure2HeartbeatNewBinding) getBinding()).waveLoadingView.setAnimDuration(3500L);
      View view = ((FragmentMeasure2HeartbeatNewBinding) getBinding()).waveLoadingView;
      AppUtils.checkNotNullMessage(view, "binding.waveLoadingView");
      // If the view already has a valid layout, the wave calls run now; otherwise they are
      // deferred to a layout-change listener that fires once layout happens.
      if (view.isLaidOut() && !view.isLayoutRequested()) {
        ((FragmentMeasure2HeartbeatNewBinding) getBinding()).waveLoadingView.c();
        // On API 24 and lower the second wave call runs here straight after the first; above 24
        // the same calls are made in stopMeasure, onPause and onDestroyView instead.
        if (Build.VERSION.SDK_INT <= 24) {
          ((FragmentMeasure2HeartbeatNewBinding) getBinding()).waveLoadingView.a();
        }
      } else {
        view.addOnLayoutChangeListener(new LayoutReadyListener(3, this));
      }
    } catch (Exception exception) {
      Log.d("kimkaka", "Exception" + exception.getMessage());
      exception.printStackTrace();
    }
  }

  @Override
  public final void setupListeners() {
    ((FragmentMeasure2HeartbeatNewBinding) getBinding()).btnBack.setOnClickListener(new MeasureStressClickListener(this, 0));
    ((FragmentMeasure2HeartbeatNewBinding) getBinding()).btnTutorial.setOnClickListener(new MeasureStressClickListener(this, 1));
  }

  @Override
  public final void observeData() {
    // All five streams are observed with the fragment itself as owner, not its view lifecycle;
    // each MeasurementObserver index from 0 to 4 selects the handler for one stream.
    LiveData measureStateData = ((MeasureHeartRateViewModel) this.heartRateViewModel.getValue()).mutableMeasureState;
    MeasurementObserver measurementObserver = new MeasurementObserver(this, 0);
    measureStateData.observe(this, new FunctionObserver(2, measurementObserver));
    // The measurement view model holds its streams as lazily created MutableLiveData, reached here
    // through getValue.
    LiveData stateData = (MutableLiveData) getMeasurementViewModel().stateLiveData.getValue();
    MeasurementObserver measurementObserver1 = new MeasurementObserver(this, 1);
    stateData.observe(this, new FunctionObserver(2, measurementObserver1));
    LiveData progressData = (MutableLiveData) getMeasurementViewModel().progressLiveData.getValue();
    MeasurementObserver measurementObserver2 = new MeasurementObserver(this, 2);
    progressData.observe(this, new FunctionObserver(2, measurementObserver2));
    LiveData resultData = (MutableLiveData) getMeasurementViewModel().resultLiveData.getValue();
    MeasurementObserver measurementObserver3 = new MeasurementObserver(this, 3);
    resultData.observe(this, new FunctionObserver(2, measurementObserver3));
    LiveData heartRateData = (MutableLiveData) getMeasurementViewModel().heartRateLiveData.getValue();
    MeasurementObserver measurementObserver4 = new MeasurementObserver(this, 4);
    heartRateData.observe(this, new FunctionObserver(2, measurementObserver4));
  }

  /** The preview's lifecycle holder under the name the observers read. */
  public final LifecycleHolder getStateHolder() {
    return getLifecycleHolder();
  }

  /** Back to the ready state (MeasurementObserver's name for stopMeasure). */
  public final void resetMeasurement() {
    stopMeasure();
  }

  public final LifecycleHolder getLifecycleHolder() {
    // Resolves the lazy holder; the first call creates it through the shared factory instance.
    return (LifecycleHolder) this.stateHolder.getValue();
  }

  public final MeasurementViewModel getMeasurementViewModel() {
    return (MeasurementViewModel) this.measurementViewModel.getValue();
  }

  /**
   * Shows the tutorial dialog only when the stress info flag is already true, and sets
   * showingTutorial so the state survives recreation; with the flag false it does nothing.
   */
  public final void showStressInfoIfNeeded() {
    SharedPrefs sharedPrefs = this.prefs;
    if (sharedPrefs == null) {
      AppUtils.throwUninitialized("pref");
      throw null;
    }
    if (!((SharedPrefStore) sharedPrefs).prefs.getBoolean("show_stress_information_at_measure", false)) {
      return;
    }
    this.showingTutorial = true;
    DialogUtils.show(this, new TutorialDialogFragment());
  }

  public final void startPeriodicCheck() {
    // Cancels any running job first, so repeated onStart calls never leave two periodic checks
    // running.
    Job job = this.measureJob;
    if (job != null) {
      JobUtils.cancel(job);
    }
    // The coroutine runs on the IO dispatcher, and its Job is stored so onStop can cancel it.
    this.measureJob = CoroutineLauncher.launch(com.google.android.gms.internal.play_billing.i0_2.a(DispatcherProvider.IO), null, new PeriodicCheckCoroutine(this, null), 3);
  }

  public final void startCamera() {
    CameraXService cameraXService = (CameraXService) this.cameraService.getValue();
    Context context = cameraXService.context;
    // A result of 0 is PERMISSION_GRANTED: the camera provider future then completes on the main
    // executor and is handed to the service. Without the permission, the service's listener is
    // told STATE_PERMISSION_DENIED and this method opens no camera.
    if (ReceiverCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
      ListenableFuture providerFuture = pulsecamera.PulseCameraProvider.b(context);
      providerFuture.addListener(new DispatchRunnable(cameraXService, 2, providerFuture), ReceiverCompat.getMainExecutor(context));
    } else {
      MeasureState measureState1 = MeasureState.STATE_PERMISSION_DENIED;
      cameraXService.listener.onMeasurementStateChange(measureState1);
    }
  }

  public final void stopMeasure() {
    Log.e("stopMeasure: ", "called");
    // Already in the ready state, so there is nothing to reset; this also keeps lastStopTime from
    // moving on repeated calls.
    if (this.measureState == 6) {
      return;
    }
    // Stamps the stop time, then restores the ready layout: the tutorial panel and button are
    // shown, the progress text is hidden, and the state and content texts are reset.
    this.lastStopTime = System.currentTimeMillis();
    this.measureState = 6;
    if (Build.VERSION.SDK_INT > 24) {
      ((FragmentMeasure2HeartbeatNewBinding) getBinding()).waveLoadingView.c();
    }
    LinearLayout linearLayout = ((FragmentMeasure2HeartbeatNewBinding) getBinding()).layoutTutorial2;
    AppUtils.checkNotNullMessage(linearLayout, "binding.layoutTutorial2");
    ViewExtensions.show(linearLayout);
    SizeTextView14 btnTutorial = ((FragmentMeasure2HeartbeatNewBinding) getBinding()).btnTutorial;
    AppUtils.checkNotNullMessage(btnTutorial, "binding.btnTutorial");
    ViewExtensions.show(btnTutorial);
    SizeTextView20 tvProgress = ((FragmentMeasure2HeartbeatNewBinding) getBinding()).tvProgress;
    AppUtils.checkNotNullMessage(tvProgress, "binding.tvProgress");
    ViewExtensions.hide(tvProgress);
    ((FragmentMeasure2HeartbeatNewBinding) getBinding()).tvState.setText(getString(R.string.label_str68_ready));
    ((FragmentMeasure2HeartbeatNewBinding) getBinding()).tvContent.setText(getString(R.string.label_str68_foc_status_detecting));
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    if (Build.VERSION.SDK_INT > 24) {
      ((FragmentMeasure2HeartbeatNewBinding) getBinding()).waveLoadingView.a();
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    if (Build.VERSION.SDK_INT > 24) {
      ((FragmentMeasure2HeartbeatNewBinding) getBinding()).waveLoadingView.c();
    }
    this.measureState = -1;
    // Progress is reset to 0 and the holder moved to DESTROYED while the fragment is not in front;
    // measureState -1 makes the stopMeasure in the next onResume do a full reset.
    getMeasurementViewModel().onProgressChange(0);
    LifecycleRegistry registry = (LifecycleRegistry) getLifecycleHolder().lazyRegistry.getValue();
    Lifecycle.State state = Lifecycle.State.DESTROYED;
    registry.setCurrentState(state);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Order matters here: the holder is resumed, -1 forces stopMeasure past its ready-state guard
    // so the UI shows ready, and only then does the camera start. For example, a fragment restored
    // with state 6 still gets its ready texts reapplied.
    LifecycleRegistry registry = (LifecycleRegistry) getLifecycleHolder().lazyRegistry.getValue();
    Lifecycle.State state = Lifecycle.State.RESUMED;
    registry.setCurrentState(state);
    this.measureState = -1;
    stopMeasure();
    startCamera();
    // The back callback is added on the first resume, tied to this fragment's lifecycle.
    if (!this.backCallbackAdded) {
      this.backCallbackAdded = true;
      requireActivity().getOnBackPressedDispatcher().addCallback(this, new androidx.fragment.app.BackPressCallback(17, this));
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    // These keys must match the ones read in onViewReady.
    AppUtils.checkParameterNotNull(outState, "outState");
    super.onSaveInstanceState(outState);
    outState.putBoolean("showing_tutorial", this.showingTutorial);
    outState.putInt("state_measure_stress", this.measureState);
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Starts the periodic check each time the fragment becomes visible; onStop ends it.
    LifecycleRegistry registry = (LifecycleRegistry) getLifecycleHolder().lazyRegistry.getValue();
    Lifecycle.State state = Lifecycle.State.STARTED;
    registry.setCurrentState(state);
    startPeriodicCheck();
  }

  @Override
  public final void onStop() {
    // The job is cancelled before super.onStop and the field is cleared, so a later
    // startPeriodicCheck has nothing left to cancel.
    Job job = this.measureJob;
    if (job != null) {
      JobUtils.cancel(job);
    }
    this.measureJob = null;
    super.onStop();
  }

  @Override
  public final void onLearnMore() {
    // Shows the tutorial when the flag allows it, then resumes the holder and starts the camera
    // exactly as onTry does.
    showStressInfoIfNeeded();
    onTry();
  }

  @Override
  public final void onTry() {
    // Moves the holder straight to RESUMED and restarts the camera, without touching measureState.
    LifecycleRegistry registry = (LifecycleRegistry) getLifecycleHolder().lazyRegistry.getValue();
    Lifecycle.State state = Lifecycle.State.RESUMED;
    registry.setCurrentState(state);
    startCamera();
  }

  @Override
  public final void onResult() {
    // Stamps the result time and clears showingTutorial, so a recreated fragment does not restore
    // the tutorial as shown.
    this.lastStopTime = System.currentTimeMillis();
    this.showingTutorial = false;
  }

  @Override
  public final FragmentMeasure2HeartbeatNewBinding provideBinding() {
    // Inflated without a parent; each required child is then checked in turn.
    View view = getLayoutInflater().inflate(R.layout.fragment_measure2_heartbeat_new, null, false);
    // missingId always holds the id being checked, so when a lookup returns null the exception
    // names that view. For example, if tv_result is absent, every earlier check passes, missingId
    // is R.id.tv_result, and the message ends with its full resource name in package:id/tv_result
    // form.
    int missingId = R.id.btn_back;
    RotationImageView btnBack = (RotationImageView) ViewLookup.findChildViewById(view, R.id.btn_back);
    if (btnBack != null) {
      missingId = R.id.btn_tutorial;
      SizeTextView14 btnTutorial = (SizeTextView14) ViewLookup.findChildViewById(view, R.id.btn_tutorial);
      if (btnTutorial != null) {
        missingId = R.id.guideline1;
        // The guideline, header, progress, wrap and Lottie views are only checked for presence;
        // they are not passed to the binding.
        if ((Guideline) ViewLookup.findChildViewById(view, R.id.guideline1) != null) {
          missingId = R.id.layout_header;
          if ((ConstraintLayout) ViewLookup.findChildViewById(view, R.id.layout_header) != null) {
            missingId = R.id.layout_progress;
            if ((ConstraintLayout) ViewLookup.findChildViewById(view, R.id.layout_progress) != null) {
              missingId = R.id.layout_tutorial_2;
              LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(view, R.id.layout_tutorial_2);
              if (linearLayout != null) {
                missingId = R.id.layout_wrap_progress;
                if ((ConstraintLayout) ViewLookup.findChildViewById(view, R.id.layout_wrap_progress) != null) {
                  missingId = R.id.lottie_icon_view;
                  if ((LottieAnimationView) ViewLookup.findChildViewById(view, R.id.lottie_icon_view) != null) {
                    missingId = R.id.seekbar_point;
                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewLookup.findChildViewById(view, R.id.seekbar_point);
                    if (circularProgressIndicator != null) {
                      missingId = R.id.texture_cam_view;
                      PreviewView previewView = (PreviewView) ViewLookup.findChildViewById(view, R.id.texture_cam_view);
                      if (previewView != null) {
                        missingId = R.id.tv_content;
                        SizeTextView16 sizeTextView16 = (SizeTextView16) ViewLookup.findChildViewById(view, R.id.tv_content);
                        if (sizeTextView16 != null) {
                          missingId = R.id.tv_progress;
                          SizeTextView20 sizeTextView20 = (SizeTextView20) ViewLookup.findChildViewById(view, R.id.tv_progress);
                          if (sizeTextView20 != null) {
                            missingId = R.id.tv_result;
                            TextView textView = (TextView) ViewLookup.findChildViewById(view, R.id.tv_result);
                            if (textView != null) {
                              missingId = R.id.tv_state;
                              SizeTextView20 sizeTextView201 = (SizeTextView20) ViewLookup.findChildViewById(view, R.id.tv_state);
                              if (sizeTextView201 != null) {
                                missingId = R.id.waveLoadingView;
                                WaveLoadingView waveLoadingView = (WaveLoadingView) ViewLookup.findChildViewById(view, R.id.waveLoadingView);
                                // The binding is built only when all fifteen lookups succeed, from
                                // the root cast to LinearLayout plus ten of the views.
                                if (waveLoadingView != null)
                                  return new FragmentMeasure2HeartbeatNewBinding((LinearLayout) view, btnBack, btnTutorial, linearLayout, circularProgressIndicator, previewView, sizeTextView16, sizeTextView20, textView, sizeTextView201, waveLoadingView);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
