/*
 * Shows the detail screen for one blood sugar reading. It builds the view binding by looking up
 * every required view, puts separately inflated top and bottom parts into the wall-mounted card,
 * wires clicks, and observes the SugarDetailViewModel's LiveData to show the reading, its reminder
 * and the ad state. inflateBinding reads preference flags to choose between a first-run tutorial
 * and the rate or notification dialogs, and it decides which ad and advice panels are visible. A
 * rewarded-ad flow links the countdown in onDelayElapsed, the visibility reset in onAdLoadFailed
 * and onAdShown, which opens the advice activity for the current reading. A confirmed delete runs
 * loadData on an IO coroutine, and EventBus unit or blood type events make the view model reload
 * the detail.
 */
package app.bloodsugar.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.blood.sugar.diabetes.tracker.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.internal.ads.uk0;
import com.torvozo.bloodsugarpro.advice.DetailAdviceActivity;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.SugarDetailViewModel;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.ShareImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView24;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.VerticalTextView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.view.WallMountedView;

import app.binding.ChartFragmentBinding;
import app.binding.DialogNotificationBinding;
import app.binding.ListItemBinding;
import app.eldaro.ScrollChangeListener;
import app.dialog.file.AdvertisementCallback;
import app.export.dialog.RateUsDialogFragment;
import app.fragment.FragmentFactoryLambda;
import app.fragment.OwnerExtrasSupplier;
import app.fragment.OwnerStoreSupplier;
import app.heartrate.ui2.InfoHomeAdapter;
import app.model.DefaultHolder;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import app.reminder3.Reminder;
import app.ui.AppFactory;
import app.ui.base.ViewBindingDialogFragment;
import app.ui.dialog.NotificationDialogFragment;
import app.di.FunctionWrapper;

import events.BloodTypeEditEvent;
import datastore.FragmentOwnerProducer;
import analytics.AnalyticsEvents;
import analytics.AppFlags;
import advice.AdviceIntentFactory;
import model.BloodSugar;
import rewarded.AdLoaderBase;
import ads.AdManager;
import me.toptas.fancyshowcase.FancyShowCaseView;
import tutorial.TutorialBuilder;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.internal.Properties;
import viewbindings.LayoutAdsBinding;
import viewbindings.TopBloodSugarBinding;
import kotlin.Lazy;
import coroutines.CoroutineLauncher;
import app.util.ListUtils;
import extensions.ViewExtensions;
import appconfig.AppConfig;

import org.greenrobot.eventbus.ThreadMode;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import org.greenrobot.eventbus.Subscribe;
import androidx.fragment.app.FragmentManager;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;

/**
 * Fragment over ChartFragmentBinding that also takes ad callbacks through AdvertisementCallback
 * and delete confirmations through DeleteFileListener. Every getBinding() result is cast to
 * ChartFragmentBinding and every getSharePref() result to SharedPrefStore. The base binding and
 * the injected prefs must therefore have those runtime types, or the first cast throws a
 * ClassCastException.
 */
public final class DetailBloodSugarFragment extends HiltBaseSheet<ChartFragmentBinding> implements AdvertisementCallback, app.dialog.file.DeleteFileListener {
    /**
     * Value-selection listener for the line chart, built once with the fragment; onDataReady hands
     * this same instance to lineChart, so it lives as long as the fragment.
     */
    public final uk0 chartListener = new uk0(3, this);
    public static final int INITIAL_STATE;
    /**
     * Ad loader whose viewModel field inflateBinding points at the view model's adHolder. It is
     * dereferenced there without a null check, so it must be assigned before inflateBinding runs.
     */
    public AdLoaderBase rewardHelper;
    public boolean isAdShowing;
    public boolean hasLoadedReward;
    /**
     * Tutorial steps built in inflateBinding only when none of the three tutorial preference flags
     * is set; otherwise these fields stay null. loadingTutorial and rewardTutorial are never built
     * in this class and change only through setFancyViewChart1 and setFancyViewChart2.
     */
    public FancyShowCaseView shareTutorial;
    public FancyShowCaseView editTutorial;
    public FancyShowCaseView deleteTutorial;
    public FancyShowCaseView wallTutorial;
    public FancyShowCaseView datetimeTutorial;
    public FancyShowCaseView stateTutorial;
    public FancyShowCaseView adviceTutorial;
    public FancyShowCaseView reminderTutorial;
    public FancyShowCaseView loadingTutorial;
    public FancyShowCaseView rewardTutorial;
    /**
     * Set in inflateBinding to a queue holding only shareTutorial; stays null whenever the
     * tutorial branch is skipped.
     */
    public FancyShowCaseQueue tutorialQueue;
    /**
     * Adapter for the recommendation list, created in inflateBinding and attached to recyclerView
     * before its click listener is set.
     */
    public InfoHomeAdapter recommendAdapter;
    public FancyShowCaseQueue tutorialSequence;

    /**
     * Preference store read throughout inflateBinding; each read casts it to SharedPrefStore for
     * typed getters such as isVip() and isUnitSugarMmol() and for its raw prefs.
     */
    public SharedPrefs sharePref;
    public boolean isWatchingAd;
    /**
     * Bindings for the top and bottom layouts that inflateBinding inflates on their own and passes
     * to WallMountedView. The fields keep their tvType, tvValue and tvLabel views reachable after
     * the views have been handed over.
     */
    public TopBloodSugarBinding bindingTop;
    /**
     * Null until the first onResume; the null check there uses it as a flag so the back-press
     * callback is registered only once.
     */
    private androidx.fragment.app.BackPressCallback backPressedCallback;

    public ListItemBinding bindingBottom;
    /**
     * Lazy holder for the SugarDetailViewModel; getViewModel() reads it, and the model is created
     * on the first such read rather than in the constructor.
     */
    public final ViewModelLazy viewModelDelegate;

    /**
     * Wraps this fragment in a producer and then in a Lazy owner, and passes the same lazy owner
     * to the store, extras and factory suppliers. This gives all three the same owner when the
     * view model is first resolved.
     */
    public DetailBloodSugarFragment() {
        androidx.fragment.app.ViewModelProducer ownerFactory = new androidx.fragment.app.ViewModelProducer(this, 19);
        Lazy lazyOwner = com.google.android.gms.internal.play_billing.i0_2.u(new FragmentOwnerProducer(ownerFactory, 8));

        this.viewModelDelegate = com.bumptech.glide.d_2.d(
                this, Reflection.getOrCreateKotlinClass(SugarDetailViewModel.class),
                new OwnerStoreSupplier(lazyOwner, 7),
                new OwnerExtrasSupplier(lazyOwner, 7),
                new FragmentFactoryLambda(this, lazyOwner, 7)
        );
    }

    // Shows the given tutorial step on the main thread after a short delay.
    public static final void showTutorialDelayed(View view, DetailBloodSugarFragment fragment, FancyShowCaseView tutorial) {
        // A new main-looper Handler runs the step 200 ms later even when the caller is on another
        // thread. The runnable keeps the view, the tutorial and the fragment reachable until it
        // runs.
        new Handler(Looper.getMainLooper())
                .postDelayed(new TutorialShowCaseRunnable(view, tutorial, fragment, 0), 200L);
    }

    /**
     * Runs the base setup first, then logs the "BloodSugarDetail" screen view, sets up the
     * recommendation list and builds the wall card's parts. It then either builds the tutorial or
     * offers the rate and notification dialogs, and finally sets the ad and advice panel
     * visibility. Any missing view in the two extra layouts throws a NullPointerException naming
     * that view's resource, and in that case none of the later steps run.
     */
    @Override
    public final void inflateBinding() {
        super.inflateBinding();
        Bundle sharedBundle = AnalyticsEvents.sharedBundle;
        Context context = requireContext();
        AnalyticsEvents.logScreenView(context, "BloodSugarDetail");
        this.recommendAdapter = new InfoHomeAdapter();
        ((ChartFragmentBinding) getBinding()).recyclerView.setAdapter(this.recommendAdapter);
        InfoHomeAdapter adapter = this.recommendAdapter;
        if (adapter != null) {
            // Click handler 0 receives list item clicks; it is set right after the adapter is
            // attached, so no click can arrive before the listener exists.
            adapter.listener = new SugarDetailClickHandler(this, 0);
        }

        // Inflated with no parent and attachToRoot false, so the root's layout params are not
        // taken from a container. The view is attached only later, when WallMountedView receives
        // it through setTopContent.
        View inflate0 = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_detail_blood_sugar_top, null, false);
        // viewId always holds the id being looked up. When a lookup returns null, the throw below
        // names that view; if tvType is missing, for example, the message ends with tvType's
        // resource name.
        int viewId = R.id.tvType;
        TextView tvType = (TextView) ViewBindings.findChildViewById(inflate0, R.id.tvType);
        if (tvType != null) {
            // Moved to tvValue before its lookup, so a missing tvValue is reported under its own
            // id and not under tvType.
            viewId = R.id.tvValue;
            TextView tvValue = (TextView) ViewBindings.findChildViewById(inflate0, R.id.tvValue);
            if (tvValue != null) {
                LinearLayoutCompat root0 = (LinearLayoutCompat) inflate0;
                this.bindingTop = new TopBloodSugarBinding(root0, tvType, tvValue);
                // The bottom layout is checked on its own; a missing tvLabel is reported by the
                // throw just after the success branch, not by the outer throw.
                View inflate1 = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_detail_blood_sugar_bottom, null, false);
                TextView tvLabel = (TextView) ViewBindings.findChildViewById(inflate1, R.id.tvLabel);
                if (tvLabel != null) {
                    LinearLayoutCompat root1 = (LinearLayoutCompat) inflate1;
                    this.bindingBottom = new ListItemBinding(root1, tvLabel, 10);
                    WallMountedView wallView = ((ChartFragmentBinding) this.getBinding()).wallMountedView;
                    TopBloodSugarBinding topBinding = this.bindingTop;

                    // The top binding's root is cast to LinearLayoutCompat, so the top layout's
                    // root element must be of that type.
                    LinearLayoutCompat contentRoot = (LinearLayoutCompat) topBinding.root;
                    wallView.setTopContent(contentRoot);
                    wallView = ((ChartFragmentBinding) this.getBinding()).wallMountedView;
                    ListItemBinding bottomBinding = this.bindingBottom;

                    // The bottom root is also cast to LinearLayoutCompat. After it is set, the
                    // vertical axis label shows the mmol/L string when isUnitSugarMmol() is true
                    // and the mg/dL string when it is false.
                    contentRoot = (LinearLayoutCompat) bottomBinding.root;
                    wallView.setBottomContent(contentRoot);
                    ((ChartFragmentBinding) this.getBinding()).verticalText
                            .setText(
                                    this.getString((
                                            (SharedPrefStore) this.getSharePref())
                                            .isUnitSugarMmol() ? R.string.label_str68_mmol_l : R.string.label_str68_mg_per_dl
                                    )
                            );
                    // Links the ad loader to the view model's adHolder before any ad callback can
                    // refer to it.
                    AdLoaderBase helper = this.rewardHelper;
                    helper.viewModel = this.getViewModel().adHolder;
                    // With native ads turned off, cardTwo is set to GONE (visibility 8), so it
                    // takes no space in the layout.
                    if (!AppFlags.showNative) {
                        View watchAdLayout = ((ChartFragmentBinding) this.getBinding()).cardTwo;
                        watchAdLayout.setVisibility(8);
                    }

                    // The tutorial is built only when all three keys read false. A missing key
                    // counts as false, so on a fresh install the tutorial branch runs; if any one
                    // of the sugar, blood or BMI tutorial flags is true, the dialog branch runs.
                    if (!((SharedPrefStore) this.getSharePref()).prefs.getBoolean(
                            "show_tutorial_detail_sugar", false
                    ) && !((SharedPrefStore) this.getSharePref()).prefs.getBoolean(
                            "show_tutorial_detail_blood", false
                    ) && !((SharedPrefStore) this.getSharePref()).prefs.getBoolean(
                            "show_tutorial_detail_bmi", false
                    )) {
                        // Each step uses its own TutorialBuilder aimed at one view, with default
                        // focus and the same custom layout. Only the target, the focus padding and
                        // the click index passed to FancyViewClickListener differ between steps.
                        TutorialBuilder builder = new TutorialBuilder(
                                this.requireActivity()
                        );
                        FrameLayout targetFrame = ((ChartFragmentBinding) this.getBinding()).frameFour;
                        builder.focusOn(targetFrame);
                        builder.useDefaultFocus();
                        Properties shareConfig = builder.config;
                        // The share, edit and delete targets (frameFour, frameThree, frameTwo) use
                        // padding 90. The wall, datetime, state, advice and reminder targets use
                        // 60.
                        shareConfig.focusPadding = 90;
                        // With closeOnTouch false, a touch does not dismiss the step, so the step
                        // stays until its own custom view acts on it.
                        shareConfig.closeOnTouch = false;
                        // Index 0 goes with the first step. The eight steps receive indices 0 to 7
                        // in the same order as their fields: share, edit, delete, wall, datetime,
                        // state, advice and reminder.
                        builder.customView(
                                R.layout.layout_tutorial_record_detail_sugar,
                                new FancyViewClickListener(this, 0)
                        );
                        // Lets the highlighted view take clicks while the overlay is shown.
                        shareConfig.focusClickable = true;
                        this.shareTutorial = builder.build();
                        builder = new TutorialBuilder(this.requireActivity());
                        targetFrame = ((ChartFragmentBinding) this.getBinding()).frameThree;
                        builder.focusOn(targetFrame);
                        builder.useDefaultFocus();
                        Properties config = builder.config;
                        config.focusPadding = 90;
                        config.closeOnTouch = false;
                        builder.customView(
                                R.layout.layout_tutorial_record_detail_sugar,
                                new FancyViewClickListener(this, 1)
                        );
                        config.focusClickable = true;
                        this.editTutorial = builder.build();
                        builder = new TutorialBuilder(this.requireActivity());
                        targetFrame = ((ChartFragmentBinding) this.getBinding()).frameTwo;
                        builder.focusOn(targetFrame);
                        builder.useDefaultFocus();
                        config = builder.config;
                        config.focusPadding = 90;
                        config.closeOnTouch = false;
                        builder.customView(
                                R.layout.layout_tutorial_record_detail_sugar,
                                new FancyViewClickListener(this, 2)
                        );
                        config.focusClickable = true;
                        this.deleteTutorial = builder.build();
                        builder = new TutorialBuilder(this.requireActivity());
                        // The wall step targets the whole WallMountedView, which already holds the
                        // top and bottom contents set above, so the highlight covers the full
                        // card.
                        WallMountedView targetWall = ((ChartFragmentBinding) this.getBinding()).wallMountedView;
                        builder.focusOn(targetWall);
                        builder.useDefaultFocus();
                        config = builder.config;
                        config.focusPadding = 60;
                        config.closeOnTouch = false;
                        builder.customView(
                                R.layout.layout_tutorial_record_detail_sugar,
                                new FancyViewClickListener(this, 3)
                        );
                        config.focusClickable = true;
                        this.wallTutorial = builder.build();
                        builder = new TutorialBuilder(this.requireActivity());
                        ConstraintLayout targetDatetime = ((ChartFragmentBinding) this.getBinding()).cardOne;
                        builder.focusOn(targetDatetime);
                        builder.useDefaultFocus();
                        config = builder.config;
                        config.focusPadding = 60;
                        config.closeOnTouch = false;
                        builder.customView(
                                R.layout.layout_tutorial_record_detail_sugar,
                                new FancyViewClickListener(this, 4)
                        );
                        config.focusClickable = true;
                        this.datetimeTutorial = builder.build();
                        builder = new TutorialBuilder(this.requireActivity());
                        LinearLayout targetList = ((ChartFragmentBinding) this.getBinding()).listTwo;
                        builder.focusOn(targetList);
                        builder.useDefaultFocus();
                        config = builder.config;
                        config.focusPadding = 60;
                        config.closeOnTouch = false;
                        builder.customView(
                                R.layout.layout_tutorial_record_detail_sugar,
                                new FancyViewClickListener(this, 5)
                        );
                        config.focusClickable = true;
                        this.stateTutorial = builder.build();
                        builder = new TutorialBuilder(this.requireActivity());
                        targetList = ((ChartFragmentBinding) this.getBinding()).listOne;
                        builder.focusOn(targetList);
                        builder.useDefaultFocus();
                        config = builder.config;
                        config.focusPadding = 60;
                        config.closeOnTouch = false;
                        builder.customView(
                                R.layout.layout_tutorial_record_detail_sugar,
                                new FancyViewClickListener(this, 6)
                        );
                        config.focusClickable = true;
                        this.adviceTutorial = builder.build();
                        builder = new TutorialBuilder(this.requireActivity());
                        // The reminder step focuses the root of the adTwo binding, the same card
                        // that bindRecordInfo fills with reminder details.
                        ConstraintLayout targetReminder = ((ChartFragmentBinding) this.getBinding()).adTwo.getRoot();
                        builder.focusOn(targetReminder);
                        builder.useDefaultFocus();
                        config = builder.config;
                        config.focusPadding = 60;
                        config.closeOnTouch = false;
                        builder.customView(
                                R.layout.layout_tutorial_record_detail_sugar,
                                new FancyViewClickListener(this, 7)
                        );
                        config.focusClickable = true;
                        this.reminderTutorial = builder.build();
                        // Only shareTutorial is added before show(), so this queue shows a single
                        // step. The seven other steps are built and kept in their fields but are
                        // not queued here.
                        FancyShowCaseQueue sequence = new FancyShowCaseQueue();
                        FancyShowCaseView firstTutorial = this.shareTutorial;

                        sequence.queue.add(firstTutorial);
                        sequence.show();
                        this.tutorialQueue = sequence;
                    } else {
                        // Offers the rate dialog only when arguments exist with arg_edit_blood
                        // true, the app is not yet rated and shouldShowRate() allows it. Null
                        // arguments skip the dialog. The dialog goes to the child fragment
                        // manager, tagged with RateUsDialogFragment's simple name.
                        Bundle arguments = this.getArguments();
                        if (arguments != null && arguments.getBoolean("arg_edit_blood", false)
                                && !((SharedPrefStore) this.getSharePref()).isRateApp()
                                && ((SharedPrefStore) this.getSharePref()).shouldShowRate()) {
                            ViewBindingDialogFragment rateDialog = AppFactory.newSettingValueFragment(false);
                            rateDialog.show(this.getChildFragmentManager(), RateUsDialogFragment.class.getSimpleName());
                        }

                        // The notification dialog is shown only when AppConfig.notiStatus equals 6
                        // and the is_notification_show preference is false or missing. Both
                        // conditions are checked on every run of this branch.
                        if (6L == AppConfig.notiStatus
                                && !((SharedPrefStore) this.getSharePref()).prefs.getBoolean("is_notification_show", false)) {
                            ViewBindingDialogFragment notificationDialog = new NotificationDialogFragment();

                            // Uses the activity's support fragment manager and not the child
                            // manager, so this dialog belongs to the activity, not to this
                            // fragment.
                            FragmentManager supportManager = this.requireActivity().getSupportFragmentManager();
                            notificationDialog.show(supportManager, NotificationDialogFragment.class.getSimpleName());
                        }
                    }

                    ((ChartFragmentBinding) this.getBinding()).valueTextRunTwo.setText(
                            this.getString(R.string.label_str68_ad_is_start_in, "5")
                    );
                    // VIP users, and builds with native ads off, never see the watch-ad card. This
                    // hides cardTwo whichever branch ran above.
                    if (((SharedPrefStore) this.getSharePref()).isVip() || !AppFlags.showNative) {
                        View watchAdLayout = ((ChartFragmentBinding) this.getBinding()).cardTwo;
                        watchAdLayout.setVisibility(8);
                    }

                    // The ads root (adOne) is GONE when the user is VIP, native ads are off or
                    // isRewardChartLineSugar() is false. It stays visible only when all three
                    // checks pass.
                    if (((SharedPrefStore) this.getSharePref()).isVip() || !AppFlags.showNative || !((SharedPrefStore) this.getSharePref()).isRewardChartLineSugar()) {
                        ListUtils.setRootVisibility(((ChartFragmentBinding) this.getBinding()).adOne, "binding.layoutAds.root", 8);
                    }

                    // The two panels always take opposite states. When isInterRewardAdvice() is
                    // true, panelTwo is VISIBLE (0) and chartContainer is INVISIBLE (4), which
                    // keeps its space in the layout. Otherwise the pair is reversed, matching what
                    // onAdLoadFailed restores.
                    if (((SharedPrefStore) this.getSharePref()).isInterRewardAdvice()) {
                        View data = ((ChartFragmentBinding) this.getBinding()).panelTwo;
                        data.setVisibility(0);
                        data = ((ChartFragmentBinding) this.getBinding()).chartContainer;
                        data.setVisibility(4);
                    } else {
                        View data = ((ChartFragmentBinding) this.getBinding()).panelTwo;
                        data.setVisibility(4);
                        data = ((ChartFragmentBinding) this.getBinding()).chartContainer;
                        data.setVisibility(0);
                    }

                    // Normal exit; the throws below run only when a required view lookup returned
                    // null.
                    return;
                }

                // Reached only when the bottom layout lacks tvLabel; the message names that
                // resource.
                String labelName = inflate1.getResources().getResourceName(R.id.tvLabel);
                throw new NullPointerException("Missing required view with ID: ".concat(labelName));
            }
        }

        // Reached when tvType or tvValue is missing from the top layout; viewId names whichever
        // lookup failed.
        String resourceName = inflate0.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Attaches every click and scroll listener to the bound views. Plain click listeners use
     * SugarDetailClickListener with indices 0 to 6, and setClickAction targets use
     * SugarDetailClickHandler with indices 1 to 5, one index per view. The views must already
     * exist, because each one is read from getBinding() without null checks.
     */
    @Override
    public final void onDataReady() {
        ((ChartFragmentBinding) getBinding()).frameThree.setOnClickListener(new SugarDetailClickListener(this, 0));
        ((ChartFragmentBinding) getBinding()).frameFour.setOnClickListener(new SugarDetailClickListener(this, 1));
        ((ChartFragmentBinding) getBinding()).frameTwo.setOnClickListener(new SugarDetailClickListener(this, 2));
        ((ChartFragmentBinding) getBinding()).frameOne.setOnClickListener(new SugarDetailClickListener(this, 3));
        // headerText, chartContainer, valueText and valueTextRunTwo are wired through
        // ViewExtensions.setClickAction and not through a direct setOnClickListener.
        SizeTextView14 tvAdvice = ((ChartFragmentBinding) getBinding()).headerText;
        ViewExtensions.setClickAction(tvAdvice, new SugarDetailClickHandler(this, 1));
        ConstraintLayout btnWatchVideo = ((ChartFragmentBinding) getBinding()).chartContainer;
        ViewExtensions.setClickAction(btnWatchVideo, new SugarDetailClickHandler(this, 2));
        ((ChartFragmentBinding) getBinding()).wallMountedView.getTvState().setOnClickListener(new SugarDetailClickListener(this, 4));
        SizeTextView16 btnViewMore = ((ChartFragmentBinding) getBinding()).valueText;
        ViewExtensions.setClickAction(btnViewMore, new SugarDetailClickHandler(this, 3));
        ((ChartFragmentBinding) getBinding()).nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(2, this));
        // valueTextRunTwo is the countdown label that onDelayElapsed rewrites, so the same view
        // carries both the countdown text and click handler 4.
        SizeTextView16Run btnWatchAd = ((ChartFragmentBinding) getBinding()).valueTextRunTwo;
        ViewExtensions.setClickAction(btnWatchAd, new SugarDetailClickHandler(this, 4));
        ((ChartFragmentBinding) getBinding()).valueTextRun.setOnClickListener(new SugarDetailClickListener(this, 5));
        ((AppCompatImageView) ((ChartFragmentBinding) getBinding()).adTwo.actionView).setOnClickListener(new SugarDetailClickListener(this, 6));
        ((ChartFragmentBinding) getBinding()).lineChart.setOnChartValueSelectedListener(this.chartListener);
        // adOne's actionView is cast to ConstraintLayout here, while adTwo's actionView is cast to
        // AppCompatImageView above. The two ad bindings must therefore have different view types
        // in that slot.
        ConstraintLayout watchAdsLayout = (ConstraintLayout) ((ChartFragmentBinding) this.getBinding()).adOne.actionView;
        ViewExtensions.setClickAction(watchAdsLayout, new SugarDetailClickHandler(this, 5));
    }

    /**
     * Observes 15 LiveData streams of the view model with this fragment as the lifecycle owner.
     * Handler indices 6 to 20 each go to one stream, in the order date, time, note, status, value,
     * type, color, ad loading, interstitial loading, ad shown, detail, reminder, delete, edit and
     * message. LiveData calls an observer only while its owner is at least started and drops it
     * when the owner is destroyed. Calling this method twice would add a second observer to every
     * stream.
     */
    @Override
    public final void setupListeners() {
        LiveData liveData = this.getViewModel().dateLiveData;
        SugarDetailClickHandler handler = new SugarDetailClickHandler(this, 6);
        // Every handler is wrapped in FunctionWrapper with the same code 17, so that it can be
        // passed to observe().
        liveData.observe(this, new FunctionWrapper(17, handler));
        liveData = this.getViewModel().timeLiveData;
        handler = new SugarDetailClickHandler(this, 7);
        liveData.observe(this, new FunctionWrapper(17, handler));
        liveData = this.getViewModel().noteLiveData;
        handler = new SugarDetailClickHandler(this, 8);
        liveData.observe(this, new FunctionWrapper(17, handler));
        liveData = this.getViewModel().statusLiveData;
        handler = new SugarDetailClickHandler(this, 9);
        liveData.observe(this, new FunctionWrapper(17, handler));
        liveData = this.getViewModel().valueLiveData;
        handler = new SugarDetailClickHandler(this, 10);
        liveData.observe(this, new FunctionWrapper(17, handler));
        liveData = this.getViewModel().typeLiveData;
        handler = new SugarDetailClickHandler(this, 11);
        liveData.observe(this, new FunctionWrapper(17, handler));
        liveData = this.getViewModel().colorLiveData;
        handler = new SugarDetailClickHandler(this, 12);
        liveData.observe(this, new FunctionWrapper(17, handler));
        // The three ad streams (adLoading, interstitialLoading, adShown) get handlers 13, 14 and
        // 15 and run beside the countdown and ad callbacks below.
        liveData = this.getViewModel().adLoading;
        handler = new SugarDetailClickHandler(this, 13);
        liveData.observe(this, new FunctionWrapper(17, handler));
        liveData = this.getViewModel().interstitialLoading;
        handler = new SugarDetailClickHandler(this, 14);
        liveData.observe(this, new FunctionWrapper(17, handler));
        liveData = this.getViewModel().adShown;
        handler = new SugarDetailClickHandler(this, 15);
        liveData.observe(this, new FunctionWrapper(17, handler));
        liveData = this.getViewModel().detailRef;
        handler = new SugarDetailClickHandler(this, 16);
        liveData.observe(this, new FunctionWrapper(17, handler));
        liveData = this.getViewModel().reminderLiveData;
        handler = new SugarDetailClickHandler(this, 17);
        liveData.observe(this, new FunctionWrapper(17, handler));
        liveData = this.getViewModel().deleteLiveData;
        handler = new SugarDetailClickHandler(this, 18);
        liveData.observe(this, new FunctionWrapper(17, handler));
        liveData = this.getViewModel().editRef;
        handler = new SugarDetailClickHandler(this, 19);
        liveData.observe(this, new FunctionWrapper(17, handler));
        liveData = this.getViewModel().messageLiveData;
        handler = new SugarDetailClickHandler(this, 20);
        liveData.observe(this, new FunctionWrapper(17, handler));
    }

    /**
     * Shows the seconds left, rounded up, as millis / 1000 + 1 with integer division. With 4300 ms
     * left the label reads "5" (4 + 1). With 999 ms it reads "1", and that same call hides the
     * label and shows panelThree.
     */
    @Override
    public final void onDelayElapsed(long millis) {
        // Any exception from these view updates is printed and swallowed, so a failure here never
        // reaches the code that calls this method.
        try {
            ((ChartFragmentBinding) getBinding()).valueTextRunTwo
                    .setText(this.getString(R.string.label_str68_ad_is_start_in, String.valueOf(millis / (long) 1000 + (long) 1)));
            // Exactly 1 happens only for millis from 0 to 999. At that point valueTextRunTwo
            // becomes GONE and panelThree VISIBLE, so "1" is written but gets no time on screen.
            if (millis / (long) 1000 + (long) 1 == (long) 1) {
                TextView tb = ((ChartFragmentBinding) getBinding()).valueTextRunTwo;
                tb.setVisibility(8);
                ConstraintLayout il = ((ChartFragmentBinding) getBinding()).panelThree;
                il.setVisibility(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the same pair as the false branch at the end of inflateBinding: panelTwo INVISIBLE and
     * chartContainer VISIBLE, so the user can try again.
     */
    @Override
    public final void onAdLoadFailed() {
        View skipPanel = ((ChartFragmentBinding) this.getBinding()).panelTwo;
        skipPanel.setVisibility(4);
        View watchBtn = ((ChartFragmentBinding) this.getBinding()).chartContainer;
        watchBtn.setVisibility(0);
    }

    /**
     * A shown ad leads straight to the advice screen, which also hides the watch-ad card.
     */
    @Override
    public final void onAdShown() {
        this.openAdviceScreen();
    }

    /**
     * This resets the same visibility pair as onAdLoadFailed (panelTwo INVISIBLE, chartContainer
     * VISIBLE) and also cancels the reward countdown (timeout).
     */
    public final void hideLoadingAndCancelTimer() {
        View panel = ((ChartFragmentBinding) this.getBinding()).panelTwo;
        panel.setVisibility(4);
        panel = ((ChartFragmentBinding) this.getBinding()).chartContainer;
        panel.setVisibility(0);
        timeout.cancel();
    }

    /**
     * Returns the field as it is; callers cast the result to SharedPrefStore, so the injected
     * value must be that class.
     */
    public final SharedPrefs getSharePref() {
        return this.sharePref;
    }

    // The rewarded interstitial shown before the advice screen (RewardBaseFragment's rewardInter).
    // The two steps of the chart tutorial (loadingTutorial, rewardTutorial) under the names the Kotlin helpers use.
    public final FancyShowCaseView getFancyViewChart1() {
        return this.loadingTutorial;
    }

    public final void setFancyViewChart1(FancyShowCaseView view) {
        this.loadingTutorial = view;
    }

    public final FancyShowCaseView getFancyViewChart2() {
        return this.rewardTutorial;
    }

    public final void setFancyViewChart2(FancyShowCaseView view) {
        this.rewardTutorial = view;
    }

    /** Whether the rewarded ad was watched to the end (the advice is then unlocked). */
    public final boolean isRewardEarned() {
        return this.isWatchingAd;
    }

    /**
     * Gives the inherited getRewardInter() result under the AdManager type.
     */
    public final AdManager getAdManager() {
        return getRewardInter();
    }

    /**
     * The first call creates the view model through the suppliers set up in the constructor, and
     * later calls return the same instance. inflateBinding reads adHolder through this getter.
     */
    public final SugarDetailViewModel getViewModel() {
        return (SugarDetailViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Fills the reminder card (adTwo) from one Reminder; a null reminder leaves the card
     * unchanged. Every requireContext() call needs the fragment to be attached, or it throws
     * IllegalStateException.
     */
    public final void bindRecordInfo(Reminder reminder) {
        if (reminder != null) {
            ((SizeTextView20Run) ((ChartFragmentBinding) this.getBinding()).adTwo.titleView).setText(reminder.title);
            SizeTextView16 infoView = (SizeTextView16) ((ChartFragmentBinding) this.getBinding()).adTwo.countView;
            // The count is the size of the reminder's times list. With three times the string gets
            // 3, and with an empty list it gets 0.
            infoView.setText(this.requireContext().getString(R.string.label_str68_time_per_day, Integer.valueOf(reminder.times.size())));
            infoView = (SizeTextView16) ((ChartFragmentBinding) this.getBinding()).adTwo.nextTimeView;
            Context context = this.requireContext();
            Object[] formatArgs = new Object[1];
            Context formatContext = this.requireContext();
            // The next reminder time is formatted first and then placed as the only argument of
            // the next-time string.
            formatArgs[0] = CoroutineLauncher.formatNextRemindTime(formatContext, reminder);
            infoView.setText(context.getString(R.string.label_str68_next_time_remind, formatArgs));
            ((AppCompatImageView) ((ChartFragmentBinding) this.getBinding()).adTwo.actionView).setSelected(reminder.isEnableReminder);
            ((ChartFragmentBinding) this.getBinding()).adTwo.getRoot().setSelected(reminder.isEnableReminder);
            // Text enabled state is the inverse of isEnableReminder, while the selected state
            // matches it. An enabled reminder therefore has a selected card and icon but disabled
            // title, count and next-time texts.
            boolean enabled = reminder.isEnableReminder;
            TextView textView = (SizeTextView20Run) ((ChartFragmentBinding) this.getBinding()).adTwo.titleView;
            textView.setEnabled(!enabled);
            textView = (SizeTextView16) ((ChartFragmentBinding) this.getBinding()).adTwo.countView;
            textView.setEnabled(!enabled);
            textView = (SizeTextView16) ((ChartFragmentBinding) this.getBinding()).adTwo.nextTimeView;
            textView.setEnabled(!enabled);
            // Glide loads the icon chosen for this reminder into iconView, with the request bound
            // to the fragment's context.
            com.bumptech.glide.Glide.with(this.requireContext()).load(CoroutineLauncher.getReminderIcon(reminder)).into(
                    (AppCompatImageView) ((ChartFragmentBinding) this.getBinding()).adTwo.iconView
            );
        }
    }

    /**
     * Opens the advice activity for the current reading. The value is read once from valueLiveData
     * and passed on as it is; if nothing has been set yet it is null.
     */
    public final void openAdviceScreen() {
        View watchAdLayout = ((ChartFragmentBinding) this.getBinding()).cardTwo;
        // The watch-ad card is hidden before the advice screen starts, so it is already gone when
        // the user comes back.
        watchAdLayout.setVisibility(8);
        int adviceDefault = DetailAdviceActivity.DEFAULT_VALUE;
        Context context = this.requireContext();
        // Only the context, the reading and the final flag 14 are passed; the other three intent
        // arguments are null.
        this.startActivity(AdviceIntentFactory.createIntent(context, null, null, null, (BloodSugar) this.getViewModel().valueLiveData.getValue(), 14));
    }

    /**
     * Delete confirmed in the delete dialog: after the interstitial, loadData removes the reading
     * and closes the screen.
     */
    @Override
    public final void onDeleteFile() {
        // The block runs through withBaseActivity and returns Unit.INSTANCE because it stands in
        // for a Kotlin function that returns Unit.
        withBaseActivity(() -> {
            loadData();
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Starts DetailRefreshCoroutine on the fragment's lifecycleScope with the IO dispatcher. The
     * work is cancelled when that lifecycle is destroyed and never runs on the main thread. The
     * lambda passes its continuation through unchanged.
     */
    public final void loadData() {
        CoroutineLauncher.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), (s, c) -> new DetailRefreshCoroutine(this).invoke((kotlin.coroutines.Continuation) c), 2);
    }

    /**
     * EventBus delivers this on the main thread. The event's contents are ignored; any
     * DefaultHolder event reloads the detail so that values show in the current unit.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onChangeUnit(DefaultHolder event) {
        this.getViewModel().loadSugarDetail();
    }

    /**
     * Also delivered on the main thread; an edited blood type reloads the whole detail and not
     * only the type field.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEditBloodTypeEvent(BloodTypeEditEvent event) {
        this.getViewModel().loadSugarDetail();
    }

    /**
     * The callback is registered with the activity once, with this fragment as owner, and the
     * dispatcher re-enables it on each start of that owner.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Without this check, every resume would register another callback, and a back press would
        // reach the newest one first.
        if (this.backPressedCallback == null) {
            this.backPressedCallback = new androidx.fragment.app.BackPressCallback(7, this);
            this.requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        }
    }


    /**
     * Inflates the detail layout with no parent and checks required views one by one, nesting each
     * lookup inside the success of the one before. Every lookup must succeed, including those
     * whose views are not passed to the constructor; removing tvTrend or text2 from the layout,
     * for example, also throws. The resulting binding owns the inflated root, cast to
     * ConstraintLayout.
     */
    @Override
    public final ChartFragmentBinding provideBinding() {
        View viewInflate = getLayoutInflater()
                .inflate(R.layout.fragment_detail_blood_sugar, null, false);

        // id is updated before each lookup, so when the chain stops, id holds the first missing
        // view. If btnDelete is absent, id is R.id.btnDelete and the message below names it.
        int id = R.id.appCompatImageView;
        RotationImageView imageView = (RotationImageView) ViewBindings.findChildViewById(viewInflate, R.id.appCompatImageView);
        if (imageView != null) {
            id = R.id.btnBack;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.btnBack);
            if (frameLayout != null) {
                id = R.id.btnCancelAds;
                SizeTextView16Run textView = (SizeTextView16Run) ViewBindings.findChildViewById(viewInflate, R.id.btnCancelAds);
                if (textView != null) {
                    id = R.id.btnDay;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.btnDay);
                    if (linearLayout != null) {
                        id = R.id.btnDelete;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.btnDelete);
                        if (frameLayout2 != null) {
                            id = R.id.btnEdit;
                            FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.btnEdit);
                            if (frameLayout3 != null) {
                                id = R.id.btnShare;
                                FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.btnShare);
                                if (frameLayout4 != null) {
                                    id = R.id.btnTime;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.btnTime);
                                    if (linearLayout2 != null) {
                                        id = R.id.btnViewMore;
                                        SizeTextView16 textView2 = (SizeTextView16) ViewBindings.findChildViewById(viewInflate, R.id.btnViewMore);
                                        if (textView2 != null) {
                                            id = R.id.btnWatchAd;
                                            SizeTextView16Run textView3 = (SizeTextView16Run) ViewBindings.findChildViewById(viewInflate, R.id.btnWatchAd);
                                            if (textView3 != null) {
                                                id = R.id.btnWatchVideo;
                                                ConstraintLayout constraintLayout0 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.btnWatchVideo);
                                                if (constraintLayout0 != null) {
                                                    id = R.id.chartRange;
                                                    LineChart lineChart = (LineChart) ViewBindings.findChildViewById(viewInflate, R.id.chartRange);
                                                    if (lineChart != null) {
                                                        id = R.id.column01;
                                                        Guideline guideline0 = (Guideline) ViewBindings.findChildViewById(viewInflate, R.id.column01);
                                                        if (guideline0 != null) {
                                                            id = R.id.cslGroupDetail;
                                                            ConstraintLayout constraintLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.cslGroupDetail);
                                                            if (constraintLayout1 != null) {
                                                                id = R.id.cslLoadInterReward;
                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.cslLoadInterReward);
                                                                if (constraintLayout2 != null) {
                                                                    id = R.id.cslLoading;
                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.cslLoading);
                                                                    if (constraintLayout3 != null) {
                                                                        id = R.id.groupChart;
                                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.groupChart);
                                                                        if (constraintLayout4 != null) {
                                                                            id = R.id.guidelineAds;
                                                                            Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(viewInflate, R.id.guidelineAds);
                                                                            if (guideline1 != null) {
                                                                                id = R.id.ivLoading;
                                                                                AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivLoading);
                                                                                if (imageView2 != null) {
                                                                                    id = R.id.iv_share;
                                                                                    ShareImageView imageView3 = (ShareImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_share);
                                                                                    if (imageView3 != null) {
                                                                                        id = R.id.layoutAds;
                                                                                        // layoutAds is looked up as a plain View and passed
                                                                                        // to LayoutAdsBinding.bindAds, which builds its own
                                                                                        // nested binding from that view.
                                                                                        View viewU = ViewBindings.findChildViewById(viewInflate, R.id.layoutAds);
                                                                                        if (viewU != null) {
                                                                                            LayoutAdsBinding layoutAdsBinding = LayoutAdsBinding.bindAds(viewU);
                                                                                            id = R.id.layoutAdvice;
                                                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.layoutAdvice);
                                                                                            if (linearLayout3 != null) {
                                                                                                id = R.id.layoutChart;
                                                                                                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.layoutChart);
                                                                                                if (constraintLayout5 != null) {
                                                                                                    id = R.id.layoutDatetime;
                                                                                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.layoutDatetime);
                                                                                                    if (constraintLayout6 != null) {
                                                                                                        id = R.id.layoutHeader;
                                                                                                        ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.layoutHeader);
                                                                                                        if (constraintLayout7 != null) {
                                                                                                            id = R.id.layoutReminder;
                                                                                                            // layoutReminder uses the same binding type but is
                                                                                                            // built through bindReminder, so the two included
                                                                                                            // layouts are bound in different ways.
                                                                                                            View viewU2 = ViewBindings.findChildViewById(viewInflate, R.id.layoutReminder);
                                                                                                            if (viewU2 != null) {
                                                                                                                LayoutAdsBinding layoutAdsBinding2 = LayoutAdsBinding.bindReminder(viewU2);
                                                                                                                id = R.id.layoutState;
                                                                                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.layoutState);
                                                                                                                if (linearLayout4 != null) {
                                                                                                                    id = R.id.layoutSuggestion;
                                                                                                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, R.id.layoutSuggestion);
                                                                                                                    if (linearLayoutCompat != null) {
                                                                                                                        id = R.id.layoutWatchAd;
                                                                                                                        ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.layoutWatchAd);
                                                                                                                        if (constraintLayout8 != null) {
                                                                                                                            id = R.id.rvInfoRecommend;
                                                                                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.rvInfoRecommend);
                                                                                                                            if (recyclerView != null) {
                                                                                                                                id = R.id.scrollView;
                                                                                                                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(viewInflate, R.id.scrollView);
                                                                                                                                if (nestedScrollView != null) {
                                                                                                                                    id = R.id.text1;
                                                                                                                                    VerticalTextView verticalTextView = (VerticalTextView) ViewBindings.findChildViewById(viewInflate, R.id.text1);
                                                                                                                                    if (verticalTextView != null) {
                                                                                                                                        id = R.id.text2;
                                                                                                                                        AppCompatTextView appCompatTextView0 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.text2);
                                                                                                                                        if (appCompatTextView0 != null) {
                                                                                                                                            id = R.id.tvAdvice;
                                                                                                                                            SizeTextView14 textView4 = (SizeTextView14) ViewBindings.findChildViewById(viewInflate, R.id.tvAdvice);
                                                                                                                                            if (textView4 != null) {
                                                                                                                                                id = R.id.tvDataAdvice;
                                                                                                                                                AppCompatTextView appCompatTextView1 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.tvDataAdvice);
                                                                                                                                                if (appCompatTextView1 != null) {
                                                                                                                                                    id = R.id.tvDateChartDetail;
                                                                                                                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.tvDateChartDetail);
                                                                                                                                                    if (appCompatTextView2 != null) {
                                                                                                                                                        id = R.id.tvDay;
                                                                                                                                                        SizeTextView16 textView5 = (SizeTextView16) ViewBindings.findChildViewById(viewInflate, R.id.tvDay);
                                                                                                                                                        if (textView5 != null) {
                                                                                                                                                            id = R.id.tvMeasureAlarm;
                                                                                                                                                            SizeTextView16 textView6 = (SizeTextView16) ViewBindings.findChildViewById(viewInflate, R.id.tvMeasureAlarm);
                                                                                                                                                            if (textView6 != null) {
                                                                                                                                                                id = R.id.tvRecommend;
                                                                                                                                                                SizeTextView16 textView7 = (SizeTextView16) ViewBindings.findChildViewById(viewInflate, R.id.tvRecommend);
                                                                                                                                                                if (textView7 != null) {
                                                                                                                                                                    id = R.id.tvStateChartDetail;
                                                                                                                                                                    SizeTextView16 textView8 = (SizeTextView16) ViewBindings.findChildViewById(viewInflate, R.id.tvStateChartDetail);
                                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                                        id = R.id.tv_state_value;
                                                                                                                                                                        SizeTextView16 textView9 = (SizeTextView16) ViewBindings.findChildViewById(viewInflate, R.id.tv_state_value);
                                                                                                                                                                        if (textView9 != null) {
                                                                                                                                                                            id = R.id.tvTapToSee;
                                                                                                                                                                            SizeTextView16Run textView10 = (SizeTextView16Run) ViewBindings.findChildViewById(viewInflate, R.id.tvTapToSee);
                                                                                                                                                                            if (textView10 != null) {
                                                                                                                                                                                id = R.id.tvTime;
                                                                                                                                                                                SizeTextView16 textView11 = (SizeTextView16) ViewBindings.findChildViewById(viewInflate, R.id.tvTime);
                                                                                                                                                                                if (textView11 != null) {
                                                                                                                                                                                    id = R.id.tvTrend;
                                                                                                                                                                                    SizeTextView16 textView12 = (SizeTextView16) ViewBindings.findChildViewById(viewInflate, R.id.tvTrend);
                                                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                                                        id = R.id.tvUnitDetail;
                                                                                                                                                                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.tvUnitDetail);
                                                                                                                                                                                        if (appCompatTextView3 != null) {
                                                                                                                                                                                            id = R.id.tvValue;
                                                                                                                                                                                            SizeTextView24 textView13 = (SizeTextView24) ViewBindings.findChildViewById(viewInflate, R.id.tvValue);
                                                                                                                                                                                            if (textView13 != null) {
                                                                                                                                                                                                id = R.id.wallMountedView;
                                                                                                                                                                                                WallMountedView wallMountedView = (WallMountedView) ViewBindings.findChildViewById(viewInflate, R.id.wallMountedView);
                                                                                                                                                                                                if (wallMountedView != null) {
                                                                                                                                                                                                    // Reached only when all lookups succeed. The
                                                                                                                                                                                                    // constructor gets the root and a fixed, ordered
                                                                                                                                                                                                    // list of views, so the argument order must match
                                                                                                                                                                                                    // ChartFragmentBinding's parameters.
                                                                                                                                                                                                    return new ChartFragmentBinding(
                                                                                                                                                                                                            (ConstraintLayout) viewInflate, frameLayout, textView,
                                                                                                                                                                                                            frameLayout2, frameLayout3, frameLayout4, textView2,
                                                                                                                                                                                                            textView3, constraintLayout0, lineChart, constraintLayout1,
                                                                                                                                                                                                            constraintLayout2, constraintLayout3, constraintLayout4,
                                                                                                                                                                                                            layoutAdsBinding, linearLayout3, constraintLayout6, layoutAdsBinding2,
                                                                                                                                                                                                            linearLayout4, constraintLayout8, recyclerView, nestedScrollView,
                                                                                                                                                                                                            verticalTextView, textView4, appCompatTextView1, appCompatTextView2,
                                                                                                                                                                                                            textView5, textView6, textView8, textView9, textView10,
                                                                                                                                                                                                            textView11, appCompatTextView3, textView13, wallMountedView
                                                                                                                                                                                                    );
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

        // Turns the first missing view into a NullPointerException whose message ends with that
        // view's full resource name.
        String resourceName = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        // INITIAL_STATE is set once here in the static initializer, to 0.
        INITIAL_STATE = 0;
    }
}
