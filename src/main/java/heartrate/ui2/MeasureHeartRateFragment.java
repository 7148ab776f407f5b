/*
 * Runs the camera heart-rate measuring screen. The constructor sets up lazy holders for a private
 * lifecycle registry, the camera service and the view model. provideBinding inflates and checks
 * the layout, setupListeners binds four view-model LiveData streams to indexed HeartRateObserver
 * instances, and the lifecycle callbacks drive the rest. onStart launches a background
 * AutoMeasureMonitor job that onStop cancels. onResume moves the private registry to RESUMED,
 * resets the screen to state 6 and starts the camera, while onPause sets the registry to DESTROYED
 * and posts 0 as the result. measureState and showingTutorial survive recreation through the
 * saved-instance bundle.
 */
package heartrate.ui2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewbinding.ViewBinding;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import analytics.AnalyticsEvents;
import app.bloodsugar.detail.FragmentViewModelLambda;
import app.bmi.dialog.IndexedFunctionAdapter;
import app.core.callbacks.CallbackDispatcher;
import app.datastore.internal.DependencyFactory;
import app.dialogs.ErrorDialogListener;
import app.dialogs.ResultCallback;
import app.dialogs.TutorialDialogFragment;
import app.fragment.FragmentFactoryLambda;
import app.fragment.OwnerExtrasSupplier;
import app.fragment.OwnerStoreSupplier;
import app.heartrate.tutorial.DispatchRunnable;
import app.heartrate4.LifecycleHolder;
import app.heartrate4.MeasureState;
import app.ui.base.ViewBindingDialogFragment;
import app.util.collection.Reflection;
import bindings.ViewLookup;
import com.google.common.util.concurrent.ListenableFuture;
import com.airbnb.lottie.LottieAnimationView;
import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.services.heartrate.camera_service.HeartRateCameraXService;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.MeasureHeartRateViewModel;
import coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import coroutines.LifecycleCoroutineScopes;
import datastore.FragmentOwnerProducer;
import extensions.ViewExtensions;
import helpers.ContextHelper;
import helpers.JobCancellation;
import launcher.CoroutineLauncher;
import app.binding.MeasureHeartbeatBinding;
import layout.TutorialDialogBinding;
import listeners.LayoutReadyListener;
import kotlin.Lazy;
import runtime.LazyValue;

import me.itangqi.waveloadingview.WaveLoadingView;
import androidx.lifecycle.MutableLiveData;

public final class MeasureHeartRateFragment extends BaseViewBindingFragment<MeasureHeartbeatBinding> implements TextureView.SurfaceTextureListener, ErrorDialogListener, ResultCallback {

    public static final int ORIGIN = 0;

    /**
     * Set when the tutorial dialog is shown and cleared by onResult; saved under showing_tutorial.
     */
    public boolean showingTutorial;

    /**
     * Only one collection job is kept: startMeasurementCollection cancels any previous job before
     * storing a new one, and onStop cancels and nulls it.
     */
    public Job measureJob;

    /**
     * Its value is cast to LifecycleHolder, whose lazyRegistry yields the LifecycleRegistry that
     * onResume and onTry set to RESUMED and onPause sets to DESTROYED.
     */
    public final LazyValue lifecycleOwnerLazy;

    /**
     * Read only through getViewModel, which casts its value to MeasureHeartRateViewModel.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelLazy;
    /**
     * Its value is cast to HeartRateCameraXService in startCamera, which uses that service's
     * context and view model.
     */
    public final LazyValue cameraServiceLazy;
    /**
     * Starts at 6, the value showTutorialState sets; onPause and onResume write -1 so the value
     * differs from 6. It is saved and restored under state_measure_hr, with 6 as the default.
     */
    public int measureState;
    /**
     * Created and registered on the first onResume only; the null check keeps later resumes from
     * adding it again.
     */
    private androidx.fragment.app.BackPressCallback backPressedAction;
    /**
     * Wall-clock millis of the last switch into state 6 or the last onResult call; it is also set
     * at construction.
     */
    public long lastStateChangeTime;

    public MeasureHeartRateFragment() {
        CreateRecordLambda createRecord = CreateRecordLambda.INSTANCE;
        lifecycleOwnerLazy = new LazyValue(createRecord);
        final DependencyFactory factory = new DependencyFactory(26, this);
        cameraServiceLazy = new LazyValue(factory);
        final FragmentViewModelLambda fragmentLambda = new FragmentViewModelLambda(this, 20);
        final Lazy ownerLazy = com.google.android.gms.internal.play_billing.i0_2.u(new FragmentOwnerProducer(fragmentLambda, 15));
        viewModelLazy = com.bumptech.glide.d_2.d(this, Reflection.getKotlinClass(MeasureHeartRateViewModel.class), new OwnerStoreSupplier(ownerLazy, 14), new OwnerExtrasSupplier(ownerLazy, 14), new FragmentFactoryLambda(this, ownerLazy, 14));
        // A new fragment starts in state 6, so the first showTutorialState call takes effect only
        // after a -1 write, as onResume does.
        measureState = 6;
        lastStateChangeTime = System.currentTimeMillis();
    }

    @Override 
    public void onViewReady(Bundle bundle) {
        // A null bundle means a fresh start and keeps the constructor values. Restored values are
        // partial: onResume later forces measureState through -1 back to 6, so a restored 3 ends
        // up as 6 once the fragment resumes.
        if (bundle != null) {
            boolean showingTutorialSaved = bundle.getBoolean("showing_tutorial", false);
            this.showingTutorial = showingTutorialSaved;
            int stateSaved = bundle.getInt("state_measure_hr", 6);
            this.measureState = stateSaved;
        }
    }

    @Override 
    public void inflateBinding() {
        Context context = requireContext();
        AnalyticsEvents.logScreenView(context, "HeartRateMeasure");
        setStatusBarStyle(R.color.color_status_bar_splash, true);
        // FirstTimeUseCoroutine is handed to launchWhenStarted, so it runs once the fragment
        // reaches the started state.
        LifecycleCoroutineScopes.from(this).launchWhenStarted(new FirstTimeUseCoroutine(this, null));
        ((MeasureHeartbeatBinding) getBinding()).seekbarPoint.setOnProgressChangeListener(new CallbackDispatcher(26, this));
        // The 3500 ms duration is set before either branch, so it applies whether the wave setup
        // runs now or after the first layout.
        try {
            ((MeasureHeartbeatBinding) getBinding()).waveLoadingView.setAnimDuration(3500L);
            WaveLoadingView waveLoadingView = ((MeasureHeartbeatBinding) getBinding()).waveLoadingView;
            
            // The view counts as ready only when it has been laid out and no new layout is
            // pending; otherwise the c() call is left to the layout listener.
            if (waveLoadingView.isLaidOut() && !waveLoadingView.isLayoutRequested()) {
                ((MeasureHeartbeatBinding) getBinding()).waveLoadingView.c();
                // On API 24 and lower, a() follows c() here at once; on newer versions, c() and
                // a() are instead called from showTutorialState, onPause and onDestroyView.
                if (Build.VERSION.SDK_INT <= 24) {
                    ((MeasureHeartbeatBinding) getBinding()).waveLoadingView.a();
                }
            } else {
                // Waits for the first layout before touching the wave animation
                waveLoadingView.addOnLayoutChangeListener(new LayoutReadyListener(1, this));
            }
            
        } catch (Exception exception) {
            // Any failure in the wave setup is logged and swallowed, so the rest of the screen
            // still starts.
            Log.d("debug_tag", "Exception" + exception.getMessage());
            exception.printStackTrace();
        }
    }

    /**
     * The same listener class is built with index 0 for the back button and index 1 for the
     * tutorial button.
     */
    @Override 
    public void onDataReady() {
        ((MeasureHeartbeatBinding) getBinding()).btnBack.setOnClickListener(new HeartRateClickListener3(this, 0));
        ((MeasureHeartbeatBinding) getBinding()).btnTutorial.setOnClickListener(new HeartRateClickListener3(this, 1));
    }

    @Override 
    public void setupListeners() {
        // Indexes 0 to 3 map the observer to the idle, measuring, result and error streams. Each
        // is observed with the fragment itself as lifecycle owner, so delivery follows the
        // fragment's lifecycle rather than its view's.
        final HeartRateObserver idleObserver = new HeartRateObserver(this, 0);
        ((MutableLiveData) getViewModel().idleStatus.getValue()).observe(this, new IndexedFunctionAdapter(13, idleObserver));
        final HeartRateObserver measuringObserver = new HeartRateObserver(this, 1);
        ((MutableLiveData) getViewModel().measuringStatus.getValue()).observe(this, new IndexedFunctionAdapter(13, measuringObserver));
        final HeartRateObserver resultObserver = new HeartRateObserver(this, 2);
        ((MutableLiveData) getViewModel().resultStatus.getValue()).observe(this, new IndexedFunctionAdapter(13, resultObserver));
        final HeartRateObserver errorObserver = new HeartRateObserver(this, 3);
        ((MutableLiveData) getViewModel().errorStatus.getValue()).observe(this, new IndexedFunctionAdapter(13, errorObserver));
    }

    public final MeasureHeartRateViewModel getViewModel() {
        return (MeasureHeartRateViewModel) this.viewModelLazy.getValue();
    }

    public final void showTutorialDialog() {
        // The flag is raised before show, so a state save while the dialog opens still records it;
        // the dialog goes to the child manager with no tag.
        this.showingTutorial = true;
        final ViewBindingDialogFragment<TutorialDialogBinding> dialogFragment = new TutorialDialogFragment();
        FragmentManager fragmentManager = getChildFragmentManager();
        dialogFragment.show(fragmentManager, null);
    }

    public final void startMeasurementCollection() {
        // Cancelling first keeps repeated onStart calls from leaving an older AutoMeasureMonitor
        // running beside the new one.
        if (this.measureJob != null) {
            JobCancellation.cancel(this.measureJob);
        }
        this.measureJob = CoroutineLauncher.launch(com.google.android.gms.internal.play_billing.i0_2.a(Dispatchers.background), null, new AutoMeasureMonitor(this, null), 3);
    }

    public final void startCamera() {
        final HeartRateCameraXService value = (HeartRateCameraXService) cameraServiceLazy.getValue();
        final Context context = value.context;
        // Camera permission is checked against the service's own context. A result of 0 starts the
        // camera provider lookup; anything else posts STATE_PERMISSION_DENIED to errorStatus,
        // which the index-3 observer receives.
        if (ContextHelper.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                ListenableFuture cameraProviderFuture = pulsecamera.PulseCameraProvider.b(context);
                // Completion of the provider future is handled by DispatchRunnable on the
                // context's main executor. Each startCamera call, whether from onResume, onTry or
                // onSurfaceTextureAvailable, requests a new future.
                cameraProviderFuture.addListener(new DispatchRunnable(value, 4, cameraProviderFuture), ContextHelper.getMainExecutor(context));
        } else {
                final MeasureState permissionState = MeasureState.STATE_PERMISSION_DENIED;
                ((MutableLiveData) value.viewModel.errorStatus.getValue()).postValue(permissionState);
        }
    }

    public final void showTutorialState() {
        // When the state is already 6, the views and timestamp are left untouched; for example,
        // two calls in a row reset the screen only once.
        if (this.measureState == 6) {
            return;
        }
        
        lastStateChangeTime = System.currentTimeMillis();
        this.measureState = 6;
        
        if (Build.VERSION.SDK_INT > 24) {
            ((MeasureHeartbeatBinding) getBinding()).waveLoadingView.c();
        }
        
        LinearLayout textView = ((MeasureHeartbeatBinding) getBinding()).layoutTutorial2;
        ViewExtensions.show(textView);
        
        ((MeasureHeartbeatBinding) getBinding()).seekbarPoint.e(0.0, 100.0);
        ((MeasureHeartbeatBinding) getBinding()).tvProgress.setText("0%");
        
        TextView textView2 = ((MeasureHeartbeatBinding) getBinding()).btnTutorial;
        ViewExtensions.show(textView2);
        
        // The label was given 0% above and keeps that text while hidden here.
        TextView textView3 = ((MeasureHeartbeatBinding) getBinding()).tvProgress;
        ViewExtensions.hide(textView3);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the a() call that inflateBinding makes on API 24 and lower.
        if (Build.VERSION.SDK_INT > 24) {
            ((MeasureHeartbeatBinding) getBinding()).waveLoadingView.a();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT > 24) {
            ((MeasureHeartbeatBinding) getBinding()).waveLoadingView.c();
        }
        // -1 marks the screen as left; if the instance state is saved after this, it stores -1.
        this.measureState = -1;
        
        MutableLiveData resultLiveData = (MutableLiveData) getViewModel().resultStatus.getValue();
        // postValue queues 0 for the result observer on the main thread instead of setting it at
        // once.
        Integer valueOf = 0;
        resultLiveData.postValue(valueOf);
        
        LifecycleHolder value1 = (LifecycleHolder) lifecycleOwnerLazy.getValue();
        Object value2 = value1.lazyRegistry.getValue();
        LifecycleRegistry registryValue = (LifecycleRegistry) value2;
        // Observers of the private registry receive the downward events to DESTROYED; onResume and
        // onTry move it back to RESUMED.
        Lifecycle.State stopState = Lifecycle.State.DESTROYED;
        registryValue.setCurrentState(stopState);
    }

    /**
     * Order on resume: registry to RESUMED, forced reset to state 6, camera start, then the
     * back-press action created and registered on the first resume only.
     */
    @Override
    public void onResume() {
        super.onResume();
        
        LifecycleHolder lifecycleHolder = (LifecycleHolder) lifecycleOwnerLazy.getValue();
        LifecycleRegistry registry = (LifecycleRegistry) lifecycleHolder.lazyRegistry.getValue();
        Lifecycle.State resumedState = Lifecycle.State.RESUMED;
        registry.setCurrentState(resumedState);
        
        // Writing -1 first makes showTutorialState pass its state-6 check, so every resume resets
        // the progress views and timestamp, whatever state was saved or restored.
        this.measureState = -1;
        showTutorialState();
        startCamera();
        
        if (this.backPressedAction == null) {
            FragmentActivity activity = requireActivity();
            this.backPressedAction = new androidx.fragment.app.BackPressCallback(17, this);
            // addCallback with this fragment as owner ties the callback's enabled state and its
            // removal to the fragment's lifecycle.
            activity.getOnBackPressedDispatcher().addCallback(this, this.backPressedAction);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys and types must match the reads in onViewReady.
        outState.putBoolean("showing_tutorial", showingTutorial);
        outState.putInt("state_measure_hr", measureState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start launches a fresh collection job; onStop cancels it, so collection runs only
        // between start and stop.
        startMeasurementCollection();
    }

    @Override
    public void onStop() {
        // The job is cancelled before super.onStop and the field cleared, so the next onStart
        // finds no old job to cancel.
        if (this.measureJob != null) {
            JobCancellation.cancel(this.measureJob);
        }
        this.measureJob = null;
        super.onStop();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Once the texture surface exists the camera is started again; startCamera performs its
        // own permission check.
        startCamera();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the surface texture itself; nothing here
        // holds on to it.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void onLearnMore() {
        // Shows the tutorial dialog and restarts the camera together, since onTry runs straight
        // after.
        showTutorialDialog();
        onTry();
    }

    @Override
    public void onTry() {
        // Unlike onResume, this leaves measureState and the progress views as they are; it only
        // resumes the private registry and starts the camera.
        LifecycleHolder lifecycleHolder = (LifecycleHolder) lifecycleOwnerLazy.getValue();
        LifecycleRegistry registry = (LifecycleRegistry) lifecycleHolder.lazyRegistry.getValue();
        Lifecycle.State resumedState = Lifecycle.State.RESUMED;
        registry.setCurrentState(resumedState);
        startCamera();
    }

    @Override
    public void onResult() {
        // Stamps the time and clears the tutorial flag, leaving measureState unchanged.
        lastStateChangeTime = System.currentTimeMillis();
        this.showingTutorial = false;
    }

    @Override 
    public MeasureHeartbeatBinding provideBinding() {
        // Inflated with no parent and attachToRoot false, so the root comes back detached; it must
        // be a LinearLayout for the binding cast.
        Object localInflater = getLayoutInflater().inflate(R.layout.fragment_measure_heartbeat_new, null, false);
        View rootView = (View) localInflater;
        
        // Each required view is looked up in order, and the first missing one throws a
        // NullPointerException naming its resource. guideline1, layout_header, layout_progress,
        // layout_wrap_progress and lottie_icon_view must exist but are not passed to the binding.
        RotationImageView btnBack = (RotationImageView) ViewLookup.findChildView(rootView, R.id.btn_back);
        if (btnBack != null) {
            SizeTextView14 btnTutorial = (SizeTextView14) ViewLookup.findChildView(rootView, R.id.btn_tutorial);
            if (btnTutorial != null) {
                Guideline guideline1 = (Guideline) ViewLookup.findChildView(rootView, R.id.guideline1);
                if (guideline1 != null) {
                    ConstraintLayout layoutHeader = (ConstraintLayout) ViewLookup.findChildView(rootView, R.id.layout_header);
                    if (layoutHeader != null) {
                        ConstraintLayout layoutProgress = (ConstraintLayout) ViewLookup.findChildView(rootView, R.id.layout_progress);
                        if (layoutProgress != null) {
                            LinearLayout layoutTutorial2 = (LinearLayout) ViewLookup.findChildView(rootView, R.id.layout_tutorial_2);
                            if (layoutTutorial2 != null) {
                                ConstraintLayout layoutWrapProgress = (ConstraintLayout) ViewLookup.findChildView(rootView, R.id.layout_wrap_progress);
                                if (layoutWrapProgress != null) {
                                    LottieAnimationView lottieIconView = (LottieAnimationView) ViewLookup.findChildView(rootView, R.id.lottie_icon_view);
                                    if (lottieIconView != null) {
                                        CircularProgressIndicator seekbarPoint = (CircularProgressIndicator) ViewLookup.findChildView(rootView, R.id.seekbar_point);
                                        if (seekbarPoint != null) {
                                            PreviewView textureCamView = (PreviewView) ViewLookup.findChildView(rootView, R.id.texture_cam_view);
                                            if (textureCamView != null) {
                                                SizeTextView16 tvContent = (SizeTextView16) ViewLookup.findChildView(rootView, R.id.tv_content);
                                                if (tvContent != null) {
                                                    SizeTextView20 tvProgress = (SizeTextView20) ViewLookup.findChildView(rootView, R.id.tv_progress);
                                                    if (tvProgress != null) {
                                                        TextView tvResult = (TextView) ViewLookup.findChildView(rootView, R.id.tv_result);
                                                        if (tvResult != null) {
                                                            SizeTextView20 tvState = (SizeTextView20) ViewLookup.findChildView(rootView, R.id.tv_state);
                                                            if (tvState != null) {
                                                                WaveLoadingView waveLoadingView = (WaveLoadingView) ViewLookup.findChildView(rootView, R.id.waveLoadingView);
                                                                if (waveLoadingView != null) {
                                                                    return new MeasureHeartbeatBinding((LinearLayout) rootView, btnBack, btnTutorial, layoutTutorial2, seekbarPoint, textureCamView, tvContent, tvProgress, tvResult, tvState, waveLoadingView);
                                                                }
                                                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.waveLoadingView)));
                                                            }
                                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_state)));
                                                        }
                                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_result)));
                                                    }
                                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_progress)));
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_content)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.texture_cam_view)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.seekbar_point)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.lottie_icon_view)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_wrap_progress)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_tutorial_2)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_progress)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_header)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.guideline1)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btn_tutorial)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btn_back)));
    }
}
