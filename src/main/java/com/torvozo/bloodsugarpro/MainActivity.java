/*
 * Runs the app's main screen: a ViewPager2 of tab fragments with a RecyclerView tab bar, a toolbar
 * and an ad banner slot, all inflated and checked in createBinding. onInitialize sets the status
 * bar, moves homeTabIndex and secondTabIndex when the tracker tab is enabled, may start a one-year
 * Google Fit history read in daily buckets, builds the matching pager and tab adapters from
 * BottomNavProvider, and picks a start tab from the intent, the saved state or preferences.
 * selectTab keeps the pager page and the highlighted tab in step. currentPageIndex is saved under
 * "arg_page_main" and read back as the start tab, and EventBus subscribers switch tabs or hide the
 * premium button.
 */
package com.torvozo.bloodsugarpro;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blood.sugar.diabetes.tracker.R;

import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;

import support.SupportUtils;

import app.export.dialog.RateDialogListener;
import app.export.dialog.RateUsDialogFragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;
import com.torvozo.bloodsugarpro.common.baseapp.custom.view.ToolBarView;
import com.torvozo.bloodsugarpro.main.MainViewModel;
import com.torvozo.bloodsugarpro.settings.activities.FeedbackActivity;

import gmsapi.ApiClient;
import gmsapi.ApiSettings;

import androidx.viewbinding.ViewBinding;

import apiqueue.TaskQueue;

import tasks.PendingTask;
import tasks.TaskSource;
import tasks.TaskThreads;

import java.util.concurrent.Executor;

import googlefit.GoogleFitManager;

import app.binding.ActivityMainBinding;
import app.binding.ListItemBinding;

import app.di.ActivityViewModelProvider;
import app.di.FactoryLambda;
import app.di.FunctionWrapper;
import app.di.HiltActivityBase;
import app.di.MainActivityAction;
import app.di.MainActivityCallback;

import app.ui.AppFactory;
import app.ui.base.ViewBindingDialogFragment;
import app.ui.dialog.QuitDialog;
import app.ui.dialog.RedirectUserDialog;

import collections.CollectionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import extensions.ViewExtensions;

import listeners.DetailHostListener;

import app.ui2.HomeTabAdapter;
import app.ui2.TabFragmentAdapter;

import app.core.callbacks.CallbackDispatcher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import signin.GoogleSignInHelper;

import org.greenrobot.eventbus.ThreadMode;

import heartrate.reminder.BottomNavProvider;
import heartrate.reminder.SharePrefsHolder;

import compat.ReceiverCompat;

import permission.PermissionHelper;

import app.bloodpressure.task.AppUtils;

import colors.ColorResources;

import display.ScreenUtils;

import lazy.LazyValue;

import app.model2.HomePage;
import app.model2.HomeTab;
import app.model2.LanguageContent;

import app.model.FlagCount;
import app.model.NoopHolder;

import tabevents.TrackerTabEvent;

import bloodsugar.range.BloodSugarRanges;

import locale.LanguageList;

import app.datastore.internal.UiCallback;

import wrappers.CallbackWrapper;

import results.ResultWrapper;

import fitresult.ResultCollector;

import fitcall.ReadCallback;

import fitapi.FitnessApis;
import fitapi.ReadTask;

import fitclient.ApiConstants;
import fitclient.FitClientOptions;
import fitclient.FitHistoryClient;
import fitclient.FitnessScopeOptions;

import fitdata.ExtraDataTypes;

import fitrequest.DataReadRequestBuilder;
import fitrequest.ReadRequest;

import apis.ApiDescriptor;

import ads.AdvertiseManager;

import extensions.BooleanPreferenceWriter;

import reflect.KotlinReflection;

import org.greenrobot.eventbus.Subscribe;

public final class MainActivity extends HiltActivityBase implements RateDialogListener {
    public static final int defaultTabIndex = 0;
    /** The same start-tab constant under the names other classes read it by. */
    public static final int DEFAULT_TAB = defaultTabIndex;
    public static final int COMPANION = defaultTabIndex;
    /**
     * Nothing in this class assigns googleFitManager, permissionHelper or permissionHelper's
     * siblings here. onInitialize throws through AppUtils.throwUninitialized if googleFitManager
     * or permissionHelper is still null, so both must be set before onInitialize runs.
     */
    public GoogleFitManager googleFitManager;
    public SharedPrefs appPreferences;
    public BottomNavProvider homePageDataSource;
    public HomeTabAdapter tabAdapter;
    public TabFragmentAdapter pagerAdapter;
    public PermissionHelper permissionHelper;
    /**
     * trackerTabIndex is fixed at 1. homeTabIndex and secondTabIndex start at 1 and 2, and
     * onInitialize changes them to 2 and 3 when the tracker tab is shown.
     */
    public final int trackerTabIndex;
    public int homeTabIndex = 1;
    public int secondTabIndex = 2;
    public final boolean isBloodPressureTracker;
    /**
     * Starts at 1 and is only replaced here by the page saved in a restored bundle.
     * onSaveInstanceState writes it out.
     */
    public int currentPageIndex;
    public final ViewModelLazy mainViewModelDelegate;
    public final ActivityResultLauncher resultLauncher;

    public MainActivity() {
        super(0);
        trackerTabIndex = 1;
        isBloodPressureTracker = true;
        currentPageIndex = 1;
        ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 0);
        // The ViewModelLazy gets the MainViewModel class, the store producer (provider 1), the
        // factory producer (provider 0) and the extras producer (FactoryLambda). The view model is
        // created on the first getMainViewModel call and kept for later calls.
        mainViewModelDelegate = new ViewModelLazy(KotlinReflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityViewModelProvider(this, 1), factoryProducer, new FactoryLambda(this, 0));
        // registerForActivityResult has to run before the activity reaches STARTED, so it is
        // called in the constructor rather than in a later setup step.
        resultLauncher = (ActivityResultLauncher) registerForActivityResult(new StartActivityForResult(), new CallbackDispatcher(7, this));
    }

    @Override
    public final void onFeedbackRequested() {
        startActivity(FeedbackActivity.Companion.newIntent(this));
    }

    @Override
    public final void onRateDismissed() {
    }

    /**
     * Returns the field, or throws through throwUninitialized when it is null. The trailing throw
     * null tells the compiler that the method never falls off its end.
     */
    public final SharedPrefs getAppPreferences() {
        SharedPrefs sharedPrefs = this.appPreferences;
        if (sharedPrefs != null) {
            return sharedPrefs;
        }
        AppUtils.throwUninitialized("sharedPref");
        throw null;
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModelDelegate.getValue();
    }

    /**
     * On a fresh install, close_app_first_time defaults to true and isRateApp is false, so the
     * rate dialog is shown. Once the user has rated, or that flag is false, the quit dialog is
     * shown instead. This method reads the two preferences but writes neither.
     */
    public final void showStartupDialog() {
        SharedPrefStore sharedPrefStore = (SharedPrefStore) this.getAppPreferences();
        boolean isRateApp = sharedPrefStore.isRateApp();
        boolean closeAppFirstTime = sharedPrefStore.prefs.getBoolean("close_app_first_time", true);
        if (closeAppFirstTime && !isRateApp) {
            int defaultType = RateUsDialogFragment.DEFAULT_TYPE;
            ViewBindingDialogFragment newSettingValueFragment = AppFactory.newSettingValueFragment(false);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            AppUtils.checkNotNullMessage(supportFragmentManager, "supportFragmentManager");
            newSettingValueFragment.show(supportFragmentManager, RateUsDialogFragment.class.getSimpleName());
            return;
        }
        QuitDialog quitDialog = new QuitDialog();
        FragmentManager supportFragmentManager2 = getSupportFragmentManager();
        AppUtils.checkNotNullMessage(supportFragmentManager2, "supportFragmentManager");
        quitDialog.show(supportFragmentManager2, QuitDialog.class.getSimpleName());
    }

    /**
     * Back on the main screen is the way out of the app: it shows the rate or quit dialog
     * (showStartupDialog) instead of closing at once. The settings pages register their own back
     * callbacks, which run before this one.
     */
    @Override
    public final void handleBack() {
        showStartupDialog();
    }

    /**
     * The pager moves without animation first. Then the previously selected tab is refreshed so it
     * loses its highlight, selectedTab is replaced, and the new tab is refreshed. tabs.get throws
     * IndexOutOfBoundsException for a position at or past the tab count, for example a restored
     * page 3 when there are only 3 tabs. Before tabAdapter exists, only the pager moves.
     */
    public final void selectTab(int position) {
        ((ActivityMainBinding) getBinding()).viewPager.setCurrentItem(position, false);
        HomeTabAdapter homeTabAdapter = this.tabAdapter;
        if (homeTabAdapter != null) {
            HomeTab homeTab = (HomeTab) homeTabAdapter.tabs.get(position);
            HomeTab homeTab2 = homeTabAdapter.selectedTab;
            if (homeTab2 != null) {
                homeTabAdapter.notifyItemChanged(homeTabAdapter.tabs.indexOf(homeTab2));
            }
            homeTabAdapter.selectedTab = homeTab;
            homeTabAdapter.notifyItemChanged(homeTabAdapter.tabs.indexOf(homeTab));
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent. Before each lookup, missingId is set to the view being looked
        // for, so the exception below names the first required view that is absent. For example,
        // if rv_main_tab is missing, the message gives its resource name.
        View inflate = getLayoutInflater().inflate(R.layout.activity_main_new, null, false);
        int missingId = R.id.frameContainer;
        FrameLayout frameLayout = (FrameLayout) SupportUtils.findChildViewById(inflate, R.id.frameContainer);
        if (frameLayout != null) {
            missingId = R.id.layout_ad;
            View layoutAdView = SupportUtils.findChildViewById(inflate, R.id.layout_ad);
            if (layoutAdView != null) {
                ListItemBinding bindShimmer = ListItemBinding.bindShimmer(layoutAdView);
                missingId = R.id.rv_main_tab;
                RecyclerView recyclerView = (RecyclerView) SupportUtils.findChildViewById(inflate, R.id.rv_main_tab);
                if (recyclerView != null) {
                    missingId = R.id.tool_bar_view;
                    ToolBarView toolBarView = (ToolBarView) SupportUtils.findChildViewById(inflate, R.id.tool_bar_view);
                    if (toolBarView != null) {
                        missingId = R.id.viewPager;
                        ViewPager2 viewPager2 = (ViewPager2) SupportUtils.findChildViewById(inflate, R.id.viewPager);
                        if (viewPager2 != null) {
                            return new ActivityMainBinding((ConstraintLayout) inflate, frameLayout, bindShimmer, recyclerView, toolBarView, viewPager2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final ListItemBinding createBannerBinding() {
        // The ad slot is the ListItemBinding that createBinding built from layout_ad.
        ListItemBinding listItemBinding = ((ActivityMainBinding) getBinding()).layoutAd;
        AppUtils.checkNotNullMessage(listItemBinding, "binding.layoutAd");
        return listItemBinding;
    }

    @Override
    public final boolean isBloodPressureTracker() {
        return this.isBloodPressureTracker;
    }

    @Override
    public final void onInitialize(Bundle bundle) {
        Window window = getWindow();
        if (window != null) {
            // Opaque status bar drawn by the window itself.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(ColorResources.getColor(window.getContext(), R.color.black));
        }
        applyStatusBarColor(R.color.white, false);
        // When this flag is set, the redirect dialog is shown with a null fragment tag.
        if (adconfig.ViewExtensions.isUser) {
            RedirectUserDialog redirectUserDialog = new RedirectUserDialog();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            AppUtils.checkNotNullMessage(supportFragmentManager, "supportFragmentManager");
            redirectUserDialog.show(supportFragmentManager, null);
        }
        // For example, with the tracker tab on, home is tab 2 and the second tab is tab 3. With it
        // off, they are tabs 1 and 2.
        if (((SharedPrefStore) getAppPreferences()).isShowTabTracker()) {
            this.homeTabIndex = 2;
            this.secondTabIndex = 3;
        } else {
            this.homeTabIndex = 1;
            this.secondTabIndex = 2;
        }
        MainViewModel mainViewModel = getMainViewModel();
        final GoogleFitManager fitnessClient = this.googleFitManager;
        if (fitnessClient != null) {
            PermissionHelper permissionHelper = this.permissionHelper;
            if (permissionHelper != null) {
                SharePrefsHolder sharePrefsHolder = mainViewModel.goggleFitRepository;
                sharePrefsHolder.getClass();
                // The Fit read runs only if the user synced before ("is_synchronized_google_fit"),
                // if ACTIVITY_RECOGNITION is granted on API 29 and above, and if the signed-in
                // account already holds every scope in fitnessOptions. In any other case the block
                // is skipped without a prompt.
                if (((SharedPrefStore) sharePrefsHolder.sharePref).prefs.getBoolean("is_synchronized_google_fit", false)) {
                    if (Build.VERSION.SDK_INT < 29 || ReceiverCompat.checkSelfPermission((Activity) permissionHelper.activity, "android.permission.ACTIVITY_RECOGNITION") == 0) {
                        FitnessScopeOptions fitnessOptions = fitnessClient.fitnessOptions;
                        SupportUtils.checkNotNull(fitnessOptions, "Please provide a non-null GoogleSignInOptionsExtension");
                        Set scopeSet = fitnessOptions.scopes;
                        ArrayList scopeList = new ArrayList(scopeSet);
                        Scope[] scopeArr = (Scope[]) scopeList.toArray(new Scope[scopeList.size()]);
                        GoogleSignInAccount googleSignInAccount = fitnessClient.account;
                        if (googleSignInAccount != null) {
                            HashSet hashSet = new HashSet();
                            Collections.addAll(hashSet, scopeArr);
                            List grantedScopes = googleSignInAccount.j;
                            // Both sides are copied into HashSets, so the order and duplicates of
                            // scopes do not affect the check.
                            if (new HashSet(grantedScopes).containsAll(hashSet)) {
                                // Read the last year of fitness data in daily buckets.
                                Log.d("hehe111", "accessGoogleFit: ");
                                Calendar calendar = Calendar.getInstance();
                                // The start is one year before now. Both ends are divided down to
                                // whole seconds and later multiplied back to milliseconds, which
                                // drops the sub-second part. For example, 1,700,000,000,123 ms
                                // becomes 1,700,000,000 s and then 1,700,000,000,000 ms.
                                calendar.set(1, calendar.get(1) - 1);
                                long timeInMillis = calendar.getTimeInMillis();
                                long millisPerSecond = 1000;
                                long startSeconds = timeInMillis / millisPerSecond;
                                long endSeconds = System.currentTimeMillis() / millisPerSecond;
                                DataReadRequestBuilder dataReadRequestBuilder = new DataReadRequestBuilder();
                                dataReadRequestBuilder.addDataType(ExtraDataTypes.leadingType);
                                dataReadRequestBuilder.addDataType(DataType.e);
                                dataReadRequestBuilder.addDataType(DataType.f);
                                dataReadRequestBuilder.addDataType(DataType.g);
                                dataReadRequestBuilder.addDataType(ExtraDataTypes.trailingType);
                                TimeUnit timeUnit = TimeUnit.SECONDS;
                                dataReadRequestBuilder.startTime = timeUnit.toMillis(startSeconds);
                                dataReadRequestBuilder.endTime = timeUnit.toMillis(endSeconds);
                                TimeUnit timeUnit2 = TimeUnit.DAYS;
                                int bucketType = dataReadRequestBuilder.bucketType;
                                // A builder can hold only one bucketing strategy, so setting a
                                // second one throws.
                                if (bucketType != 0) {
                                    throw new IllegalArgumentException(String.format("Bucketing strategy already set to %s", bucketType));
                                }
                                dataReadRequestBuilder.bucketType = 1;
                                // Each bucket lasts one day, which is 86,400,000 ms.
                                dataReadRequestBuilder.bucketDuration = timeUnit2.toMillis(1L);
                                ArrayList arrayList2 = dataReadRequestBuilder.dataTypes;
                                boolean isEmpty = arrayList2.isEmpty();
                                ArrayList arrayList = dataReadRequestBuilder.aggregatedDataTypes;
                                ArrayList arrayList3 = dataReadRequestBuilder.aggregatedDataSources;
                                ArrayList arrayList4 = dataReadRequestBuilder.dataSources;
                                // The request needs at least one data type or source. Five data
                                // types were added above, so this check passes.
                                SupportUtils.checkState(!isEmpty || !arrayList.isEmpty() || !arrayList4.isEmpty() || !arrayList3.isEmpty(), "Must add at least one data source (aggregated or detailed)");
                                long startTime = dataReadRequestBuilder.startTime;
                                // The start must be positive and the end must be strictly later
                                // than the start. The one-year window meets both rules.
                                if (!(startTime > 0L)) {
                                    throw new IllegalStateException(String.format("Invalid start time: %s", startTime));
                                }
                                long endTime = dataReadRequestBuilder.endTime;
                                if (!(endTime > 0L && endTime > dataReadRequestBuilder.startTime)) {
                                    throw new IllegalStateException(String.format("Invalid end time: %s", endTime));
                                }
                                // These two checks together require that a bucket type is set
                                // exactly when detailed or aggregated sources are present. Here
                                // bucketType is 1 and both source lists are empty, so neither
                                // check fails.
                                boolean noAggregation = arrayList4.isEmpty() && arrayList3.isEmpty();
                                if (dataReadRequestBuilder.bucketType == 0) {
                                    SupportUtils.checkState(noAggregation, "Must specify a valid bucketing strategy while requesting aggregation");
                                }
                                if (!noAggregation) {
                                    SupportUtils.checkState(dataReadRequestBuilder.bucketType != 0, "Must specify a valid bucketing strategy while requesting aggregation");
                                }
                                // The argument order follows the ReadRequest constructor:
                                // aggregated types, then data types, then the time range, then
                                // sources, then the bucket settings. Swapping the two list pairs
                                // would read the wrong data.
                                ReadRequest dataReadRequest = new ReadRequest(arrayList, arrayList2, dataReadRequestBuilder.startTime, dataReadRequestBuilder.endTime, arrayList3, arrayList4, dataReadRequestBuilder.bucketType, dataReadRequestBuilder.bucketDuration, null, 0, false, false, null, dataReadRequestBuilder.activities, dataReadRequestBuilder.sessions);
                                GoogleSignInAccount accountForExtension = GoogleSignInHelper.getAccountForExtension(fitnessClient.activity, fitnessOptions);
                                final Activity activity = fitnessClient.activity;
                                int apiVersion = ApiConstants.apiVersion;
                                FitClientOptions clientOptions = new FitClientOptions(activity, accountForExtension);
                                ApiDescriptor api = FitnessApis.HISTORY_API;
                                ApiSettings settings = ApiSettings.DEFAULT_SETTINGS;
                                // The history client is built from the activity, the account that
                                // holds the fitness-options scopes, and the default API settings.
                                ApiClient historyClient = new FitHistoryClient(activity, activity, api, clientOptions, settings);
                                final TaskQueue taskQueue = historyClient.taskQueue;
                                ReadTask readTask = new ReadTask(taskQueue, dataReadRequest);
                                // The read is queued on the client's request queue and then
                                // executed with a ReadCallback. That callback is given readTask,
                                // taskCompletionSource and the result wrapper, and the listeners
                                // below wait on that source's task.
                                taskQueue.requestQueue.enqueue(0, readTask);
                                ResultCollector resultCollector = new ResultCollector();
                                ResultWrapper resultWrapper = new ResultWrapper(29, resultCollector);
                                TaskSource taskCompletionSource = new TaskSource();
                                readTask.execute(new ReadCallback(readTask, taskCompletionSource, resultWrapper));
                                UiCallback uiCallback = new UiCallback(7, fitnessClient);
                                CallbackWrapper callbackWrapper = new CallbackWrapper(1, uiCallback);
                                PendingTask task = taskCompletionSource.task;
                                task.getClass();
                                Executor executor = TaskThreads.MAIN_THREAD;
                                // Both listeners use the same executor. Success goes to a
                                // UiCallback that holds fitnessClient, and failure goes to
                                // DetailHostListener.
                                task.addOnSuccessListener(executor, callbackWrapper);
                                task.addOnFailureListener(executor, new DetailHostListener(27));
                            }
                        }
                    }
                }
            } else {
                AppUtils.throwUninitialized("permissionHelper");
                throw null;
            }
        } else {
            AppUtils.throwUninitialized("googleFitManager");
            throw null;
        }
        // A new provider is built on every onInitialize call, after the Fit step.
        this.homePageDataSource = new BottomNavProvider(this, getAppPreferences());
        getMainViewModel();
        BottomNavProvider bottomNavProvider = this.homePageDataSource;
        if (bottomNavProvider != null) {
            // navItems is walked twice, so pageList and tabList stay parallel: pager page i always
            // belongs to tab i. buildNavItems must therefore return a collection that can be
            // iterated more than once.
            Iterable<HomePage> navItems = (Iterable<HomePage>) bottomNavProvider.buildNavItems();
            ArrayList pageList = new ArrayList(CollectionUtils.size(navItems));
            for (HomePage homePage : navItems) {
                pageList.add(homePage.page);
            }
            this.pagerAdapter = new TabFragmentAdapter(this, pageList);
            ArrayList tabList = new ArrayList(CollectionUtils.size(navItems));
            for (HomePage homePage2 : navItems) {
                tabList.add(homePage2.homeTab);
            }
            HomeTabAdapter homeTabAdapter = new HomeTabAdapter(tabList);
            homeTabAdapter.tabListener = new MainActivityCallback(this, 2);
            this.tabAdapter = homeTabAdapter;
            ((ActivityMainBinding) getBinding()).viewPager.setOffscreenPageLimit(3);
            ((ActivityMainBinding) getBinding()).viewPager.setUserInputEnabled(false);
            ((ActivityMainBinding) getBinding()).viewPager.setAdapter(this.pagerAdapter);
            ((ActivityMainBinding) getBinding()).rvMainTab.setAdapter(this.tabAdapter);
            MainViewModel mainViewModel2 = getMainViewModel();
            HomeTabAdapter homeTabAdapter2 = this.tabAdapter;
            AppUtils.checkNotNull(homeTabAdapter2);
            int size = homeTabAdapter2.tabs.size();
            MutableLiveData mutableLiveData = mainViewModel2.mutableResult;
            mainViewModel2.mainRepository.getClass();
            LazyValue screenSize = ScreenUtils.screenSize;
            // Publishes the width of one tab in pixels. For example, a 1080 px wide screen with 4
            // tabs gives 270.0f. With zero tabs, the float division gives Infinity instead of
            // throwing.
            mutableLiveData.setValue((float) Resources.getSystem().getDisplayMetrics().widthPixels / size);
            // The start tab is chosen in this order. A language-change intent opens home. A
            // restored bundle opens its saved page, or home if none was saved. The first launch
            // opens page 0 and clears is_main_first_time. The tutorial flag opens the tracker tab
            // when it is enabled and sugarList is not empty, and home otherwise. In every other
            // case page 0 opens.
            if (getIntent().getBooleanExtra("is_change_lan_info_detail", false)) {
                selectTab(this.homeTabIndex);
            } else if (bundle != null) {
                int savedPage = bundle.getInt("arg_page_main", this.homeTabIndex);
                this.currentPageIndex = savedPage;
                selectTab(savedPage);
            } else if (((SharedPrefStore) getMainViewModel().mainRepository.preferences).prefs.getBoolean("is_main_first_time", true)) {
                selectTab(0);
                BooleanPreferenceWriter.putBoolean((SharedPrefStore) getMainViewModel().mainRepository.preferences, "is_main_first_time", false);
            } else if (((SharedPrefStore) getAppPreferences()).prefs.getBoolean("show_tutorial_measure_home", false)) {
                selectTab((!((SharedPrefStore) getAppPreferences()).isShowTabTracker() || BloodSugarRanges.sugarList.isEmpty()) ? this.homeTabIndex : this.trackerTabIndex);
            } else {
                selectTab(0);
            }
            if (((SharedPrefStore) getAppPreferences()).isVip()) {
                ((ActivityMainBinding) getBinding()).toolBarView.hidePremiumButton();
            }
            // The first LanguageContent whose locale equals new Locale(language) sets the toolbar
            // flag. If none matches, the flag stays as it was. Either return ends onInitialize.
            String language = ((SharedPrefStore) getAppPreferences()).getLanguage();
            Locale locale = new Locale(language);
            ArrayList<LanguageContent> languageOptions = (ArrayList<LanguageContent>) LanguageList.languageOptions;
            for (LanguageContent languageContent : languageOptions) {
                if (AppUtils.equalsNullSafe(languageContent.locale, locale)) {
                    ((ActivityMainBinding) getBinding()).toolBarView.setFlagImage(languageContent.iconId);
                    return;
                }
            }
            return;
        }
        AppUtils.throwUninitialized("homePageDataSource");
        throw null;
    }

    @Override
    public final void onPostInit() {
        ((ActivityMainBinding) getBinding()).viewPager.registerOnPageChangeCallback(new androidx.viewpager2.adapter.PageChangeCallback(2, this));
        ((ActivityMainBinding) getBinding()).toolBarView.setOnLanguage(new MainActivityAction(this, 0));
        ((ActivityMainBinding) getBinding()).toolBarView.setOnRemoveAds(new MainActivityAction(this, 1));
    }

    @Override
    public final void setupViews() {
        App app = App.instance;
        // Both observers are tied to this activity's lifecycle, so they get updates only while it
        // is active and are removed when it is destroyed.
        LiveData stateLiveData = (MutableLiveData) AdvertiseManager.getInstance().stateLiveData.getValue();
        MainActivityCallback stateCallback = new MainActivityCallback(this, 0);
        stateLiveData.observe(this, new FunctionWrapper(0, stateCallback));
        LiveData result = getMainViewModel().result;
        MainActivityCallback resultCallback = new MainActivityCallback(this, 1);
        result.observe(this, new FunctionWrapper(0, resultCallback));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onNewRecord(FlagCount flagCount) {
        AppUtils.checkParameterNotNull(flagCount, "event");
        ((ActivityMainBinding) getBinding()).viewPager.setCurrentItem(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPurchaseSuccess(NoopHolder noopHolder) {
        AppUtils.checkParameterNotNull(noopHolder, "event");
        ((ActivityMainBinding) getBinding()).toolBarView.hidePremiumButton();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSetTabTracker(TrackerTabEvent trackerTabEvent) {
        AppUtils.checkParameterNotNull(trackerTabEvent, "event");
        // The event is ignored while the tracker tab is hidden.
        if (((SharedPrefStore) getAppPreferences()).isShowTabTracker()) {
            selectTab(this.trackerTabIndex);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // For VIP users, the ad container is hidden and the premium button is removed each
            // time the screen resumes. Any exception thrown here is caught and dropped, so
            // onResume always finishes.
            if (((SharedPrefStore) getAppPreferences()).isVip()) {
                LinearLayout linearView = ((ActivityMainBinding) getBinding()).layoutAd.getLinearView();
                AppUtils.checkNotNullMessage(linearView, "binding.layoutAd.root");
                linearView.setVisibility(View.GONE);
                ((ActivityMainBinding) getBinding()).toolBarView.hidePremiumButton();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        AppUtils.checkParameterNotNull(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // Written after super, under the same key that onInitialize reads from the restored
        // bundle.
        bundle.putInt("arg_page_main", this.currentPageIndex);
    }
}
