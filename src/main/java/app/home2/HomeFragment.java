/*
 * Runs the home screen of a health tracker, with one card each for blood pressure, blood sugar,
 * BMI and heart rate, backed by a HomeViewModel that is created lazily. The overridden hooks split
 * the work. provideBinding inflates and checks the layout. inflateBinding loads the card images,
 * builds the first-run tutorial and runs the daily notification-permission and app-update checks.
 * initListeners wires the card clicks, and observeData binds LiveData streams to numbered
 * HomeActionLambda handlers. Event-bus subscribers reload parts of the view model after records or
 * units change elsewhere, and shared-preference flags keep tutorials, permission requests and
 * update checks from repeating.
 */
package app.home2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.BackPressCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import adapters.TaskListenerAdapter;

import ads.template.NativeAdRequester;

import app.bmi2.BmiUtils;
import app.dialog.AddRecordHeartRateListener;
import app.dialog.DialogCallback;
import app.dialog.PermissionCallback;
import app.dialog.ScreenLifecycle;
import app.fragment.FragmentFactoryLambda;
import app.fragment.OwnerExtrasSupplier;
import app.fragment.OwnerStoreSupplier;
import app.heartrate.HeartRateLauncher;
import app.model.BmiHolder;
import app.model.DefaultHolder;
import app.model.HeartRateRecordEvent;
import app.model.SugarRecordEvent;
import app.model.UnitChangeEvent;
import app.model.ValueHolder;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import app.pressure.BloodPressureRepository;
import app.support.AppUpdater;
import app.support.CompatUtils;
import app.ui.dialog.AdAwareScreen;
import app.util.collection.ClassReflection;


import bloodsugar.range.BloodSugarRanges;

import bmi.BmiInfo;

import com.blood.sugar.diabetes.tracker.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.ViewModelLazyFactory;
import com.google.android.gms.internal.play_billing.LazyFactory;
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.HomeNativeTemplate;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView24;
import com.torvozo.bloodsugarpro.common.baseapp.custom.view.CustomScroll;
import com.torvozo.bloodsugarpro.common.util.PermissionManager2;
import com.torvozo.bloodsugarpro.home.HomeViewModel;

import component.UpdateComponent;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;

import coroutines.AppDispatchers;
import coroutines.LifecycleCoroutineScopes;

import datastore.FragmentOwnerProducer;

import events.EventCenter;
import org.greenrobot.eventbus.Subscribe;

import injection.ComponentBuilder;

import launcher.CoroutineLauncher;

import app.binding.HomeLayoutBinding;

import kotlin.Lazy;

import module.ContextModule;

import app.di.FunctionWrapper;

import org.greenrobot.eventbus.ThreadMode;

import extensions.BooleanPreferenceWriter;

import javax.inject.Provider;

import scope.CursorUtils;

import state.AppStateHolder;

import tasks.ExecutorHolder;
import tasks.PendingTask;

import me.toptas.fancyshowcase.FancyShowCaseView;
import tutorial.TutorialBuilder;
import me.toptas.fancyshowcase.FancyShowCaseQueue;

import me.toptas.fancyshowcase.internal.Properties;


import viewlookup.ViewLookup;

import extensions.ViewExtensions;

public final class HomeFragment extends InjectableFragment<HomeLayoutBinding>
 implements AdAwareScreen, DialogCallback, AddRecordHeartRateListener, ScreenLifecycle, PermissionCallback {

    /**
     * Assigned in the static initializer rather than inline, so it is not a constant variable in
     * the Java sense and other classes read the field at run time instead of copying the value.
     */
    public static final int DEFAULT_MODE;
    /**
     * This and the other FancyShowCaseView and FancyShowCaseQueue fields stay null until code
     * builds them: fancyView1 to fancyView3 and queue in inflateBinding, fancySugar1, fancySugar2
     * and queueSugar in showTrackTutorial. Readers must check for null, as showHeartRateTutorial
     * does.
     */
    public FancyShowCaseView fancyBlood1;
    public FancyShowCaseQueue queueBmi;
    public FancyShowCaseView fancyBmi1;
    public FancyShowCaseView fancyBmi2;
    /**
     * Set to true by onDenied just before the app-details settings screen opens. No method in this
     * class resets it to false.
     */
    public boolean cameraSettingsOpened;
    /**
     * Loaded from preferences at the start of inflateBinding. onValueChanged writes into this same
     * object, so it must not run before inflateBinding, or it dereferences null.
     */
    public BmiInfo bmiInfo;
    public FancyShowCaseQueue queue;
    public FancyShowCaseView fancyView1;
    public FancyShowCaseView fancyView2;
    public FancyShowCaseView fancyView3;
    /**
     * Not assigned in this class, so it must be set before any hook uses it. Every use casts it to
     * SharedPrefStore, which throws a ClassCastException for any other SharedPrefs implementation.
     */
    public SharedPrefs sharePref;
    /**
     * Also not assigned here. inflateBinding needs it once there are records and the device runs
     * API 33 or higher.
     */
    public PermissionManager2 permissionManager;
    /**
     * Together with the stored daily timestamp, updateInProgress and updateChecked gate the update
     * check in inflateBinding. The check starts only while both are false. updateInProgress is
     * raised before the asynchronous request, so running inflateBinding again while the request is
     * in flight does not start a second one.
     */
    public boolean updateInProgress;
    public boolean updateChecked;
    /**
     * Replaced with the component's AppUpdater on every inflateBinding, before the update gate is
     * tested.
     */
    public AppUpdater appUpdateManager;
    public FancyShowCaseQueue queueSugar;
    public FancyShowCaseView fancySugar1;
    public FancyShowCaseView fancySugar2;
    public FancyShowCaseQueue queueBlood;
    public FancyShowCaseView fancyBlood2;
    /**
     * The HomeViewModel is not built in the constructor. It is obtained from the owner's store on
     * the first getValue, which getViewModel triggers.
     */
    public final ViewModelLazy viewModel;
    public final boolean nativeAdEnabled;
    /**
     * All three launchers are registered in the constructor because registerForActivityResult must
     * be called before the fragment is created. Each result goes to ActivityResultHandler under
     * its own selector: 0 for the notification permission, 1 for the intent-sender result, 2 for
     * the camera permission.
     */
    public final ActivityResultLauncher requestPermissionLauncher;
    public final ActivityResultLauncher pickLauncher;
    public final ActivityResultLauncher cameraPermissionLauncher;
    /**
     * Holds the callback added in the latest onResume, so the next resume can remove it before
     * adding a fresh one.
     */
    private OnBackPressedCallback backCallback;

    /**
     * Unlike DEFAULT_MODE, this is initialised inline and is therefore a constant variable whose
     * value other classes copy.
     */
    public static final int INIT_MARKER = 0;

    static {
        DEFAULT_MODE = 0;
    }

    public HomeFragment() {
        // The owner producer is wrapped in a kotlin Lazy, so the owner is resolved once, on first
        // use, and the same instance feeds the store, extras and factory suppliers passed below.
        ViewModelLookup ownerProducer = new ViewModelLookup(this, 0);
        Lazy lazyOwner = LazyFactory.create(new FragmentOwnerProducer(ownerProducer, 17));
        // This only records how to build the view model. The HomeViewModel itself appears on the
        // first getViewModel call, which must come after the fragment is attached, since the owner
        // and factory are looked up then.
        viewModel = ViewModelLazyFactory.create(this, ClassReflection.getKotlinClass(HomeViewModel.class), new OwnerStoreSupplier(lazyOwner, 16), new OwnerExtrasSupplier(lazyOwner, 16), new FragmentFactoryLambda(this, lazyOwner, 16));
        // Fixed at true here, so usesEventBus always reports true for this fragment.
        nativeAdEnabled = true;

        // Receives the POST_NOTIFICATIONS request launched in inflateBinding. The granted or
        // denied result goes to ActivityResultHandler selector 0.
        ActivityResultLauncher permissionLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultHandler(this, 0));
        requestPermissionLauncher = permissionLauncher;

        // Starts an IntentSender and routes its ActivityResult to ActivityResultHandler selector
        // 1.
        ActivityResultLauncher pickerLauncher = registerForActivityResult(new StartIntentSenderForResult(), new ActivityResultHandler(this, 1));
        pickLauncher = pickerLauncher;

        // A second RequestPermission launcher, separate from the notification one, so that the
        // camera result reaches its own handler, selector 2. onDenied launches it.
        ActivityResultLauncher cameraLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultHandler(this, 2));
        cameraPermissionLauncher = cameraLauncher;
    }

    // Builds the "track now" tutorial unless one of the record tutorials was already shown
    public static final void showTrackTutorial(HomeFragment fragment) {
        // If any one of the three flags is true, the whole tutorial is skipped. A missing key
        // reads as false, so on a fresh install all three checks pass and both views are built. If
        // only show_tutorial_have_record_blood is true, nothing is built and queueSugar keeps its
        // previous value.
        if (!((SharedPrefStore) fragment.getSharePref()).prefs.getBoolean("show_tutorial_have_record_sugar", false)
                && !((SharedPrefStore) fragment.getSharePref()).prefs.getBoolean("show_tutorial_have_record_blood", false)
                && !((SharedPrefStore) fragment.getSharePref()).prefs.getBoolean("show_tutorial_have_record_bmi", false)) {
            FragmentActivity activity = fragment.requireActivity();
            TutorialBuilder builder = new TutorialBuilder(activity);
            LinearLayout btnTrackNowSugar = ((HomeLayoutBinding) fragment.getBinding()).btnTrackNowSugar;
            builder.attachTo(btnTrackNowSugar);
            builder.prepare();
            Properties config1 = builder.config;
            // fancySugar1 highlights the btnTrackNowSugar row with radius 60. fancySugar2 below
            // highlights the btnSugar card with radius 90. Both configs are edited before build(),
            // which creates the view from them.
            config1.radius = 60;
            config1.cancelable = false;
            // Selector 7 here and 8 for the second view choose which FancyViewClickListener branch
            // handles a click on each tutorial layout.
            builder.setLayout(R.layout.layout_tutorial_have_record_sugar, new FancyViewClickListener(fragment, 7));
            config1.enabled = true;
            fragment.fancySugar1 = builder.build();
            FragmentActivity activity1 = fragment.requireActivity();
            TutorialBuilder builder1 = new TutorialBuilder(activity1);
            CardView btnSugar = ((HomeLayoutBinding) fragment.getBinding()).btnSugar;
            builder1.attachTo(btnSugar);
            builder1.prepare();
            Properties config2 = builder1.config;
            config2.radius = 90;
            config2.cancelable = false;
            builder1.setLayout(R.layout.layout_tutorial_have_record_sugar, new FancyViewClickListener(fragment, 8));
            config2.enabled = true;
            fragment.fancySugar2 = builder1.build();
            // As in the measure tutorial, only fancySugar2 is queued. fancySugar1 is built
            // and stored but not started here.
            FancyShowCaseQueue sequence = new FancyShowCaseQueue();
            FancyShowCaseView sugarView = fragment.fancySugar2;
            sequence.views.add(sugarView);
            // The queue starts at once. Its only view is fancySugar2, so the tutorial appears over
            // the btnSugar card.
            sequence.start();
            fragment.queueSugar = sequence;
        }
    }

    /**
     * Posts SugarTutorialRunnable with selector 1 to the main looper after 200 ms, so it runs on
     * the main thread even when called from another thread. A new Handler is created for each
     * call.
     */
    public static final void showTutorialDelayed(View view, HomeFragment fragment, FancyShowCaseView fancyView) {
        new Handler(Looper.getMainLooper()).postDelayed(new SugarTutorialRunnable(view, fancyView, fragment, 1), 200L);
    }

    @Override
    public final boolean usesEventBus() {
        return nativeAdEnabled;
    }

    /**
     * Gives the ad-aware caller the native template view from the binding. It reads getBinding(),
     * so it may only be called while the view exists.
     */
    @Override
    public final NativeAdRequester getNativeItem() {
        HomeNativeTemplate nativeView = ((HomeLayoutBinding) getBinding()).nativeView;
        return nativeView;
    }

    @Override
    public final void inflateBinding() {
        // bmiInfo is loaded first because onValueChanged later edits this same object in place.
        // The four card backgrounds are then loaded through Glide with requireContext(), which
        // decodes the images off the main thread and delivers each one into its ImageView.
        bmiInfo = ((SharedPrefStore) getSharePref()).getInfoBmi();
        ((RequestBuilder) Glide.with(requireContext()).load(R.drawable.bg_tracker_blood_pressure))
                .into(((HomeLayoutBinding) getBinding()).imgBlood);
        ((RequestBuilder) Glide.with(requireContext()).load(R.drawable.bg_tracker_blood_sugar))
                .into(((HomeLayoutBinding) getBinding()).imgSugar);
        ((RequestBuilder) Glide.with(requireContext()).load(R.drawable.bg_tracker_bmi))
                .into(((HomeLayoutBinding) getBinding()).imgBmi);
        ((RequestBuilder) Glide.with(requireContext()).load(R.drawable.bg_tracker_heart_rate))
                .into(((HomeLayoutBinding) getBinding()).imgHeartRate);
        // The measure tutorial is built only while show_tutorial_measure_home is false, which is
        // also the value for a missing key. Scrolling is switched off on this path. Here, only the
        // else branch turns it back on.
        if (!((SharedPrefStore) getSharePref()).prefs.getBoolean("show_tutorial_measure_home", false)) {
            ((HomeLayoutBinding) getBinding()).scrollView.setScrolling(false);
            FragmentActivity activity = requireActivity();
            TutorialBuilder builder = new TutorialBuilder(activity);
            CardView btnSugar = ((HomeLayoutBinding) getBinding()).btnSugar;
            builder.attachTo(btnSugar);
            builder.prepare();
            Properties config1 = builder.config;
            // The first view highlights the sugar card with radius 60. The blood and BMI views
            // below use radius 90.
            config1.radius = 60;
            config1.cancelable = false;
            // Selectors 0, 1 and 2 choose the FancyViewClickListener branch for the sugar, blood
            // and BMI tutorial views in that order.
            builder.setLayout(R.layout.layout_tutorial_measure_home, new FancyViewClickListener(this, 0));
            config1.enabled = true;
            fancyView1 = builder.build();
            FragmentActivity activity1 = requireActivity();
            TutorialBuilder builder1 = new TutorialBuilder(activity1);
            CardView btnBlood = ((HomeLayoutBinding) getBinding()).btnBlood;
            builder1.attachTo(btnBlood);
            builder1.prepare();
            Properties config2 = builder1.config;
            config2.radius = 90;
            config2.cancelable = false;
            builder1.setLayout(R.layout.layout_tutorial_measure_home, new FancyViewClickListener(this, 1));
            config2.enabled = true;
            fancyView2 = builder1.build();
            FragmentActivity activity2 = requireActivity();
            TutorialBuilder builder2 = new TutorialBuilder(activity2);
            CardView btnBmi = ((HomeLayoutBinding) getBinding()).btnBmi;
            builder2.attachTo(btnBmi);
            builder2.prepare();
            Properties config3 = builder2.config;
            config3.radius = 90;
            config3.cancelable = false;
            builder2.setLayout(R.layout.layout_tutorial_measure_home, new FancyViewClickListener(this, 2));
            config3.enabled = true;
            fancyView3 = builder2.build();
            // Only the first view is added to the sequence. fancyView2 and
            // fancyView3 are kept in fields and are not started here.
            FancyShowCaseQueue sequence = new FancyShowCaseQueue();
            FancyShowCaseView firstView = this.fancyView1;
            sequence.views.add(firstView);
            sequence.start();
            queue = sequence;
        } else {
            ((HomeLayoutBinding) getBinding()).scrollView.setScrolling(true);
        }

        // The return value is discarded. The call forces the lazy view model to be created at this
        // point in inflateBinding.
        getViewModel();
        // Asks for the notification permission at most once a day while there are records
        if (BloodSugarRanges.sugarList.size() > 0 || BloodPressureRepository.records.size() > 0 || BmiUtils.records.size() > 0) {
            SharedPrefStore store = (SharedPrefStore) getSharePref();
            long currentTimeMillis = System.currentTimeMillis();
            long lastPermissionNotiTime = store.prefs.getLong("key_last_time_permission_noti", 0L);
            // A stored 0 means no time has been saved yet. Otherwise 86400000 ms is 24 hours. With
            // a saved time of 1,000,000, the request is allowed again only once now exceeds
            // 87,400,000.
            if (lastPermissionNotiTime == 0L || currentTimeMillis > lastPermissionNotiTime + 86400000) {
                int sdkInt = Build.VERSION.SDK_INT;
                // POST_NOTIFICATIONS is a runtime permission only from API 33 on, so older devices
                // skip the request entirely.
                if (sdkInt >= 33) {
                    PermissionManager2 manager = this.permissionManager;
                    if (!manager.canPostNotifications()) {
                        PermissionManager2 manager1 = this.permissionManager;
                        ActivityResultLauncher launcher = requestPermissionLauncher;
                        // Launches only if the permission is still missing. The user's answer
                        // comes back to ActivityResultHandler selector 0, registered in the
                        // constructor.
                        if (sdkInt >= 33 && !manager1.hasPermission("android.permission.POST_NOTIFICATIONS")) {
                            launcher.launch("android.permission.POST_NOTIFICATIONS");
                        }
                    }
                }
            }
        }

        // The activity is used here only to reach its application context below.
        Context context = requireActivity();
        UpdateComponent component;
        // Builds the shared update component once
        synchronized (CompatUtils.class) {
            // The null test and the store both happen while holding the CompatUtils class lock.
            // Two threads arriving together therefore cannot both build and publish a component,
            // and each reads back the one stored.
            if (CompatUtils.getTaskScheduler() == null) {
                ComponentBuilder builder = new ComponentBuilder((Object) null);
                Context applicationContext = context.getApplicationContext();
                // The application context is preferred, and the activity is used only when
                // getApplicationContext returns null. This way the statically stored component
                // holds the longer-lived context whenever one is available.
                Context moduleContext = applicationContext != null ? applicationContext : context;
                builder.contextModule = new ContextModule(moduleContext, 5);
                CompatUtils.setTaskScheduler(builder.build());
            }
            component = CompatUtils.getTaskScheduler();
        }

        // Each inflateBinding asks the component's provider for an AppUpdater. Whether that is a
        // new instance or a shared one depends on the provider.
        AppUpdater updater = (AppUpdater) ((Provider) component.appUpdaterProvider).get();
        this.appUpdateManager = updater;
        // Checks for an app update at most once a day
        SharedPrefStore updateStore = (SharedPrefStore) getSharePref();
        long now = System.currentTimeMillis();
        long lastUpgradeTime = updateStore.prefs.getLong("key_last_time_upgrade_app", 0L);
        // Same 24-hour arithmetic as the permission check: a stored 0 or a gap of more than
        // 86400000 ms passes. The request must also not already be running or done. Its result
        // arrives later on ExecutorHolder.executor and goes through TaskListenerAdapter to
        // HomeActionLambda selector 0.
        if ((lastUpgradeTime == 0L || now > lastUpgradeTime + 86400000) && !updateInProgress && !updateChecked) {
            updateInProgress = true;
            AppUpdater manager = this.appUpdateManager;
            PendingTask infoTask = manager.getAppUpdateInfo();
            HomeActionLambda updateListener = new HomeActionLambda(this, 0);
            TaskListenerAdapter taskListener = new TaskListenerAdapter(3, updateListener);
            infoTask.addListener(ExecutorHolder.executor, taskListener);
        }

    }

    @Override
    public final void initListeners() {
        // Each card gets its own HomeActionLambda selector: 1 for blood, 2 for sugar, 3 for BMI
        // and 4 for heart rate.
        CardView btnBlood = ((HomeLayoutBinding) getBinding()).btnBlood;
        ViewExtensions.setOnClick(btnBlood, new HomeActionLambda(this, 1));
        CardView btnSugar = ((HomeLayoutBinding) getBinding()).btnSugar;
        ViewExtensions.setOnClick(btnSugar, new HomeActionLambda(this, 2));
        CardView btnBmi = ((HomeLayoutBinding) getBinding()).btnBmi;
        ViewExtensions.setOnClick(btnBmi, new HomeActionLambda(this, 3));
        CardView btnHeartRate = ((HomeLayoutBinding) getBinding()).btnHeartRate;
        ViewExtensions.setOnClick(btnHeartRate, new HomeActionLambda(this, 4));
    }

    @Override
    public final void observeData() {
        // Each stream is wrapped in a FunctionWrapper around a HomeActionLambda: app state gets 5,
        // bloodPressureLiveData 6, heartRateLiveData 7, summaryLiveData 8 and bloodSugarLiveData
        // 9. stateData comes from the app-wide AppStateHolder singleton, so changes posted
        // anywhere reach this screen. The fragment itself is the lifecycle owner, so updates
        // arrive only while it is at least STARTED, and the observers are removed when it is
        // destroyed.
        MutableLiveData stateData = AppStateHolder.getInstance().stateData;
        HomeActionLambda stateAction = new HomeActionLambda(this, 5);
        stateData.observe(this, new FunctionWrapper(16, stateAction));
        MutableLiveData bloodPressureRecords = getViewModel().bloodPressureLiveData;
        HomeActionLambda bloodPressureAction = new HomeActionLambda(this, 6);
        bloodPressureRecords.observe(this, new FunctionWrapper(16, bloodPressureAction));
        MutableLiveData sugarRecords = getViewModel().heartRateLiveData;
        HomeActionLambda sugarAction = new HomeActionLambda(this, 7);
        sugarRecords.observe(this, new FunctionWrapper(16, sugarAction));
        MutableLiveData heartRateRecords = getViewModel().summaryLiveData;
        HomeActionLambda heartRateAction = new HomeActionLambda(this, 8);
        heartRateRecords.observe(this, new FunctionWrapper(16, heartRateAction));
        MutableLiveData bmiRecords = getViewModel().bloodSugarLiveData;
        HomeActionLambda bmiAction = new HomeActionLambda(this, 9);
        bmiRecords.observe(this, new FunctionWrapper(16, bmiAction));
    }

    public final SharedPrefs getSharePref() {
        return sharePref;
    }

    /**
     * The cast is needed because ViewModelLazy is used raw. After the first call, every call
     * returns the same instance the lazy resolved.
     */
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel.getValue();
    }

    /**
     * Empty, so a dismissal reported through this callback leaves the screen as it is.
     */
    @Override
    public final void onDismissed2() {
    }

    /**
     * Clears is_first_time_use_measure and then opens the heart-rate screen through
     * launchHeartRate. apply() updates the in-memory preferences at once and writes to disk in the
     * background, so any later read already sees false.
     */
    @Override
    public final void onMeasureStart() {
        ((SharedPrefStore) getSharePref()).edit().putBoolean("is_first_time_use_measure", false).apply();
        FragmentActivity activity = requireActivity();
        launchHeartRate(new HeartRateLauncher(activity, true, 2));
    }

    /**
     * Handles a refused camera permission. The first refusal, when the flag is missing or true,
     * clears first_tim_request_camera and asks once more. Every later refusal sets
     * cameraSettingsOpened and opens the system app-details screen, because the system may stop
     * showing the request dialog after repeated denials. For example, the first call relaunches
     * the request and the second opens settings.
     */
    @Override
    public final void onDenied() {
        if (((SharedPrefStore) getSharePref()).prefs.getBoolean("first_tim_request_camera", true)) {
            BooleanPreferenceWriter.write((SharedPrefStore) getSharePref(), "first_tim_request_camera", false);
            // The answer to this second request returns to ActivityResultHandler selector 2.
            cameraPermissionLauncher.launch("android.permission.CAMERA");
        } else {
            cameraSettingsOpened = true;
            // APPLICATION_DETAILS_SETTINGS needs a package: URI naming the app whose details
            // screen to show.
            startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.parse("package:com.blood.sugar.diabetes.tracker")));
        }
    }

    /**
     * ThreadMode.MAIN delivers the DefaultHolder event on the main thread, whichever thread posted
     * it. Only the weight and BMI data is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onChangUnitSugarEvent(DefaultHolder event) {
        getViewModel().loadWeightBmi();
    }

    @Override
    public final void onDestroyView() {
        // The measure tutorial is marked as shown every time the view is destroyed, whether or not
        // its steps were completed.
        super.onDestroyView();
        ((SharedPrefStore) getSharePref()).markTutorialMeasureHomeShown();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRecordBmiEvent(BmiHolder event) {
        HomeViewModel model = getViewModel();
        // LoadLatestBmi runs in the view model's coroutine scope on the main dispatcher. The work
        // is therefore tied to the view model's lifetime, not to this fragment, and is cancelled
        // when the view model is cleared.
        CoroutineLauncher.launch(CursorUtils.viewModelScope(model), AppDispatchers.main, new LoadLatestBmi(model, null), 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRecordEvent(ValueHolder event) {
        // Reloads blood sugar, then heart rate. onRecordHeartEvent below runs the same two reloads
        // for HeartRateRecordEvent.
        getViewModel().loadBloodSugar();
        getViewModel().loadHeartRate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRecordHeartEvent(HeartRateRecordEvent event) {
        getViewModel().loadBloodSugar();
        getViewModel().loadHeartRate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRecordSugarEvent(SugarRecordEvent event) {
        // For a SugarRecordEvent, only loadWeightBmi runs, as in onChangUnitSugarEvent. The
        // handler is chosen by event type alone.
        getViewModel().loadWeightBmi();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // VIP users and users with native ads hidden get the ad view hidden on each resume. When
        // neither flag holds, this branch leaves the view as it is and does not show it again.
        if (((SharedPrefStore) getSharePref()).isVip() || ((SharedPrefStore) getSharePref()).isHiddenNativeAds()) {
            ((HomeLayoutBinding) getBinding()).nativeView.hide();
        }

        // The callback from the previous resume is removed before a new one is added. Because it
        // is tied to this fragment, it is active only while the fragment is at least STARTED and
        // is removed when it reaches DESTROYED.
        if (backCallback != null) {
            backCallback.remove();
        }
        backCallback = new BackPressCallback(20, this);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
        // Runs the shared home start-up routine on every resume, after the new back callback is in
        // place.
        HomeStartupCoroutineKt.launchHomeStartup(this);
    }

    @Override
    public final void onValueChanged(int first, int second) {
        // Stores first as age and second as gender in the object loaded by inflateBinding, saves
        // it, and then posts UnitChangeEvent. For example, onValueChanged(30, 1) saves age 30 and
        // gender 1. If inflateBinding has not run, bmiInfo is null and this throws.
        BmiInfo info = bmiInfo;
        info.age = first;
        info.gender = second;
        SharedPrefs prefs = getSharePref();
        BmiInfo savedInfo = bmiInfo;
        ((SharedPrefStore) prefs).saveBmiInfo(savedInfo);
        // Posted only after saveBmiInfo, so the event follows the stored change.
        EventCenter.getDefault().post(UnitChangeEvent.INSTANCE);
    }

    @Override
    public final HomeLayoutBinding provideBinding() {
        // Passing a null parent with attachToRoot false returns the layout root without attaching
        // it. The root must be a LinearLayout, since it is cast to one when the binding is built.
        View view = getLayoutInflater().inflate(R.layout.fragment_home, null, false);
        int id = R.id.btnBlood;
        // The views are checked in a fixed order, and id always holds the ID currently being
        // looked up. The first null stops the chain with id still naming that view. For example,
        // if btnBlood and btnBmi exist but btnHeartRate does not, id is R.id.btnHeartRate when
        // control falls through to the exception.
        CardView btnBlood = (CardView) ViewLookup.findChildView(view, R.id.btnBlood);
        if (btnBlood != null) {
            id = R.id.btnBmi;
            CardView btnBmi = (CardView) ViewLookup.findChildView(view, R.id.btnBmi);
            if (btnBmi != null) {
                id = R.id.btnHeartRate;
                CardView btnHeartRate = (CardView) ViewLookup.findChildView(view, R.id.btnHeartRate);
                if (btnHeartRate != null) {
                    id = R.id.btnSugar;
                    CardView btnSugar = (CardView) ViewLookup.findChildView(view, R.id.btnSugar);
                    if (btnSugar != null) {
                        id = R.id.btnTrackNowBlood;
                        LinearLayout btnTrackNowBlood = (LinearLayout) ViewLookup.findChildView(view, R.id.btnTrackNowBlood);
                        if (btnTrackNowBlood != null) {
                            id = R.id.btnTrackNowBmi;
                            LinearLayout btnTrackNowBmi = (LinearLayout) ViewLookup.findChildView(view, R.id.btnTrackNowBmi);
                            if (btnTrackNowBmi != null) {
                                id = R.id.btnTrackNowHeartRate;
                                // Some views are only checked for presence and are not passed to
                                // the binding: btnTrackNowHeartRate, the four column guidelines,
                                // layoutBtn1 to layoutBtn4, tvBmi, tvHeartRate, tvSugar and
                                // tvUnitHr. Removing any of them from the layout still makes
                                // provideBinding throw.
                                if ((LinearLayout) ViewLookup.findChildView(view, R.id.btnTrackNowHeartRate) != null) {
                                    id = R.id.btnTrackNowSugar;
                                    LinearLayout btnTrackNowSugar = (LinearLayout) ViewLookup.findChildView(view, R.id.btnTrackNowSugar);
                                    if (btnTrackNowSugar != null) {
                                        id = R.id.column01;
                                        if ((Guideline) ViewLookup.findChildView(view, R.id.column01) != null) {
                                            id = R.id.column04;
                                            if ((Guideline) ViewLookup.findChildView(view, R.id.column04) != null) {
                                                id = R.id.column05;
                                                if ((Guideline) ViewLookup.findChildView(view, R.id.column05) != null) {
                                                    id = R.id.column06;
                                                    if ((Guideline) ViewLookup.findChildView(view, R.id.column06) != null) {
                                                        id = R.id.cslLastBlood;
                                                        ConstraintLayout cslLastBlood = (ConstraintLayout) ViewLookup.findChildView(view, R.id.cslLastBlood);
                                                        if (cslLastBlood != null) {
                                                            id = R.id.cslLastBmi;
                                                            ConstraintLayout cslLastBmi = (ConstraintLayout) ViewLookup.findChildView(view, R.id.cslLastBmi);
                                                            if (cslLastBmi != null) {
                                                                id = R.id.cslLastHeartRate;
                                                                ConstraintLayout cslLastHeartRate = (ConstraintLayout) ViewLookup.findChildView(view, R.id.cslLastHeartRate);
                                                                if (cslLastHeartRate != null) {
                                                                    id = R.id.cslLastSugar;
                                                                    ConstraintLayout cslLastSugar = (ConstraintLayout) ViewLookup.findChildView(view, R.id.cslLastSugar);
                                                                    if (cslLastSugar != null) {
                                                                        id = R.id.imgBlood;
                                                                        AppCompatImageView imgBlood = (AppCompatImageView) ViewLookup.findChildView(view, R.id.imgBlood);
                                                                        if (imgBlood != null) {
                                                                            id = R.id.imgBmi;
                                                                            AppCompatImageView imgBmi = (AppCompatImageView) ViewLookup.findChildView(view, R.id.imgBmi);
                                                                            if (imgBmi != null) {
                                                                                id = R.id.imgHeartRate;
                                                                                AppCompatImageView imgHeartRate = (AppCompatImageView) ViewLookup.findChildView(view, R.id.imgHeartRate);
                                                                                if (imgHeartRate != null) {
                                                                                    id = R.id.imgSugar;
                                                                                    AppCompatImageView imgSugar = (AppCompatImageView) ViewLookup.findChildView(view, R.id.imgSugar);
                                                                                    if (imgSugar != null) {
                                                                                        id = R.id.layoutBtn1;
                                                                                        if ((LinearLayout) ViewLookup.findChildView(view, R.id.layoutBtn1) != null) {
                                                                                            id = R.id.layoutBtn2;
                                                                                            if ((LinearLayout) ViewLookup.findChildView(view, R.id.layoutBtn2) != null) {
                                                                                                id = R.id.layoutBtn3;
                                                                                                if ((LinearLayout) ViewLookup.findChildView(view, R.id.layoutBtn3) != null) {
                                                                                                    id = R.id.layoutBtn4;
                                                                                                    if ((LinearLayout) ViewLookup.findChildView(view, R.id.layoutBtn4) != null) {
                                                                                                        id = R.id.native_view;
                                                                                                        HomeNativeTemplate nativeView = (HomeNativeTemplate) ViewLookup.findChildView(view, R.id.native_view);
                                                                                                        if (nativeView != null) {
                                                                                                            id = R.id.scrollView;
                                                                                                            CustomScroll scrollView = (CustomScroll) ViewLookup.findChildView(view, R.id.scrollView);
                                                                                                            if (scrollView != null) {
                                                                                                                id = R.id.tvBmi;
                                                                                                                if ((SizeTextView16Run) ViewLookup.findChildView(view, R.id.tvBmi) != null) {
                                                                                                                    id = R.id.tvDateBlood;
                                                                                                                    AppCompatTextView tvDateBlood = (AppCompatTextView) ViewLookup.findChildView(view, R.id.tvDateBlood);
                                                                                                                    if (tvDateBlood != null) {
                                                                                                                        id = R.id.tvDateBmi;
                                                                                                                        AppCompatTextView tvDateBmi = (AppCompatTextView) ViewLookup.findChildView(view, R.id.tvDateBmi);
                                                                                                                        if (tvDateBmi != null) {
                                                                                                                            id = R.id.tvDateHr;
                                                                                                                            AppCompatTextView tvDateHr = (AppCompatTextView) ViewLookup.findChildView(view, R.id.tvDateHr);
                                                                                                                            if (tvDateHr != null) {
                                                                                                                                id = R.id.tvDateSugar;
                                                                                                                                AppCompatTextView tvDateSugar = (AppCompatTextView) ViewLookup.findChildView(view, R.id.tvDateSugar);
                                                                                                                                if (tvDateSugar != null) {
                                                                                                                                    id = R.id.tvDisDetail;
                                                                                                                                    SizeTextView24 tvDisDetail = (SizeTextView24) ViewLookup.findChildView(view, R.id.tvDisDetail);
                                                                                                                                    if (tvDisDetail != null) {
                                                                                                                                        id = R.id.tvHeartRate;
                                                                                                                                        if ((SizeTextView16Run) ViewLookup.findChildView(view, R.id.tvHeartRate) != null) {
                                                                                                                                            id = R.id.tvNoRecordBlood;
                                                                                                                                            LinearLayout tvNoRecordBlood = (LinearLayout) ViewLookup.findChildView(view, R.id.tvNoRecordBlood);
                                                                                                                                            if (tvNoRecordBlood != null) {
                                                                                                                                                id = R.id.tvNoRecordBmi;
                                                                                                                                                LinearLayout tvNoRecordBmi = (LinearLayout) ViewLookup.findChildView(view, R.id.tvNoRecordBmi);
                                                                                                                                                if (tvNoRecordBmi != null) {
                                                                                                                                                    id = R.id.tvNoRecordHr;
                                                                                                                                                    LinearLayout tvNoRecordHr = (LinearLayout) ViewLookup.findChildView(view, R.id.tvNoRecordHr);
                                                                                                                                                    if (tvNoRecordHr != null) {
                                                                                                                                                        id = R.id.tvNoRecordSugar;
                                                                                                                                                        LinearLayout tvNoRecordSugar = (LinearLayout) ViewLookup.findChildView(view, R.id.tvNoRecordSugar);
                                                                                                                                                        if (tvNoRecordSugar != null) {
                                                                                                                                                            id = R.id.tvStateBlood;
                                                                                                                                                            SizeTextView16 tvStateBlood = (SizeTextView16) ViewLookup.findChildView(view, R.id.tvStateBlood);
                                                                                                                                                            if (tvStateBlood != null) {
                                                                                                                                                                id = R.id.tvStateBmi;
                                                                                                                                                                SizeTextView16 tvStateBmi = (SizeTextView16) ViewLookup.findChildView(view, R.id.tvStateBmi);
                                                                                                                                                                if (tvStateBmi != null) {
                                                                                                                                                                    id = R.id.tvStateHr;
                                                                                                                                                                    SizeTextView16 tvStateHr = (SizeTextView16) ViewLookup.findChildView(view, R.id.tvStateHr);
                                                                                                                                                                    if (tvStateHr != null) {
                                                                                                                                                                        id = R.id.tvStateSugar;
                                                                                                                                                                        SizeTextView16 tvStateSugar = (SizeTextView16) ViewLookup.findChildView(view, R.id.tvStateSugar);
                                                                                                                                                                        if (tvStateSugar != null) {
                                                                                                                                                                            id = R.id.tvSugar;
                                                                                                                                                                            if ((SizeTextView16Run) ViewLookup.findChildView(view, R.id.tvSugar) != null) {
                                                                                                                                                                                id = R.id.tvSysDetail;
                                                                                                                                                                                SizeTextView24 tvSysDetail = (SizeTextView24) ViewLookup.findChildView(view, R.id.tvSysDetail);
                                                                                                                                                                                if (tvSysDetail != null) {
                                                                                                                                                                                    id = R.id.tvUnitHr;
                                                                                                                                                                                    if ((AppCompatTextView) ViewLookup.findChildView(view, R.id.tvUnitHr) != null) {
                                                                                                                                                                                        id = R.id.tvUnitSugar;
                                                                                                                                                                                        AppCompatTextView tvUnitSugar = (AppCompatTextView) ViewLookup.findChildView(view, R.id.tvUnitSugar);
                                                                                                                                                                                        if (tvUnitSugar != null) {
                                                                                                                                                                                            id = R.id.tvValue;
                                                                                                                                                                                            SizeTextView24 tvValue = (SizeTextView24) ViewLookup.findChildView(view, R.id.tvValue);
                                                                                                                                                                                            if (tvValue != null) {
                                                                                                                                                                                                id = R.id.tvValueBmi;
                                                                                                                                                                                                SizeTextView24 tvValueBmi = (SizeTextView24) ViewLookup.findChildView(view, R.id.tvValueBmi);
                                                                                                                                                                                                if (tvValueBmi != null) {
                                                                                                                                                                                                    id = R.id.tvValueLastHr;
                                                                                                                                                                                                    SizeTextView24 tvValueLastHr = (SizeTextView24) ViewLookup.findChildView(view, R.id.tvValueLastHr);
                                                                                                                                                                                                    if (tvValueLastHr != null) {
                                                                                                                                                                                                        // Reached only when every lookup above returned
                                                                                                                                                                                                        // non-null. The argument order must match the
                                                                                                                                                                                                        // HomeLayoutBinding constructor's parameter order.
                                                                                                                                                                                                        return new HomeLayoutBinding((LinearLayout) view, btnBlood,
                                                                                                                                                                                                                btnBmi, btnHeartRate, btnSugar, btnTrackNowBlood,
                                                                                                                                                                                                                btnTrackNowBmi, btnTrackNowSugar, cslLastBlood,
                                                                                                                                                                                                                cslLastBmi, cslLastHeartRate, cslLastSugar,
                                                                                                                                                                                                                imgBlood, imgBmi, imgHeartRate, imgSugar,
                                                                                                                                                                                                                nativeView, scrollView, tvDateBlood, tvDateBmi,
                                                                                                                                                                                                                tvDateHr, tvDateSugar, tvDisDetail,
                                                                                                                                                                                                                tvNoRecordBlood, tvNoRecordBmi, tvNoRecordHr,
                                                                                                                                                                                                                tvNoRecordSugar, tvStateBlood, tvStateBmi,
                                                                                                                                                                                                                tvStateHr, tvStateSugar, tvSysDetail,
                                                                                                                                                                                                                tvUnitSugar, tvValue, tvValueBmi, tvValueLastHr);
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
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup. getResourceName turns the integer in id into its
        // full resource name for the message, such as the name of btnHeartRate in the example
        // above.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Empty, like onDismissed2.
     */
    @Override
    public final void onDismissed() {
    }

    @Override
    public final void onClose() {
        // Closing is handled like starting a measurement: the first-use flag is cleared and the
        // heart-rate screen opens.
        onMeasureStart();
    }

    /**
     * Runs a card's action (open a tracker or an add screen) through the host activity, which may
     * show an interstitial ad first.
     */
    public final void showActivityOrDialog(kotlin.jvm.functions.Function0 action) {
        withBaseActivity(action);
    }

    /** Opens the heart-rate screen through the host activity (measurement or manual input). */
    public final void launchHeartRate(HeartRateLauncher launcher) {
        withBaseActivity(launcher);
    }

    /**
     * Points at the measure card again (the measure tutorial built in inflateBinding) after the
     * user came back from the settings without granting the camera.
     */
    public final void showHeartRateTutorial() {
        // fancyView1 exists only if inflateBinding built the measure tutorial. Otherwise nothing
        // is shown. Each call builds a new one-view queue and replaces the queue field.
        if (fancyView1 != null) {
            FancyShowCaseQueue sequence = new FancyShowCaseQueue();
            sequence.views.add(fancyView1);
            sequence.start();
            queue = sequence;
        }
    }

    /** An app update is available: offers it (the body of OpenSettingsTask). */
    public final void showInstallDone() {
        // A new OpenSettingsTask is created for each call and given Unit with a null second
        // constructor argument.
        new OpenSettingsTask(this, null).p(kotlin.Unit.INSTANCE);
    }

    /**
     * Fills the blood sugar card with the newest reading: its value in the unit chosen in the
     * settings, the unit, its state in the colour of its level and its time.
     */
    public final void showLastSugar(model.BloodSugar record, int levelColor, String state, model.BloodSugarType type) {
        // The unit setting is read on every call, so a unit change shows on the next refresh
        // without reloading records. record.value goes through convertFromMgDl with 1 when mmol is
        // chosen and 0 otherwise, and the result goes through roundToOneDecimal before being shown
        // as text.
        boolean mmol = ((SharedPrefStore) getSharePref()).isUnitSugarMmol();
        float value = BloodSugarRanges.roundToOneDecimal(BloodSugarRanges.convertFromMgDl(record.value, mmol ? 1 : 0));
        HomeLayoutBinding binding = (HomeLayoutBinding) getBinding();
        binding.headlineThree.setText(String.valueOf(value));
        // The label follows the same mmol flag, so the value and its unit always come from one
        // read of the setting.
        binding.labelFive.setText(getString(mmol ? R.string.label_str68_mmol_l : R.string.label_str68_mg_per_dl));
        binding.valueFour.setText(state);
        // levelColor must be a colour resource ID, which ContextCompat resolves against the
        // current theme. A raw ARGB value here would fail the resource lookup.
        binding.valueFour.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), levelColor));
        // record.time is read by Date(long) as milliseconds since the epoch. It is printed as hour
        // and minute, then day, month and year, in the device's default locale, with a new
        // SimpleDateFormat created for each call.
        binding.labelFour.setText(new java.text.SimpleDateFormat("HH:mm - dd-MM-yyyy", java.util.Locale.getDefault()).format(new java.util.Date(record.time)));
    }
}
