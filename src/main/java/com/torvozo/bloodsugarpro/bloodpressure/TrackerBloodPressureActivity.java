/*
 * Runs the blood pressure tracker screen: it inflates and checks the layout, restores the saved
 * range type from shared preferences into an OrderRecord with matching start and end times, and
 * posts it to the view model's orderData. On init, if the repository holds no records, it loads
 * them on a background coroutine and hands that coroutine the tab setup action; otherwise it runs
 * the tab setup at once. EventBus ValueHolder events re-run the filter on the view model's current
 * order. On resume it hides the ad for VIP users and shows the first-record reminder dialog, and a
 * reminder change clears that flag and may start a one-step tutorial on the alarm button.
 */
package com.torvozo.bloodsugarpro.bloodpressure;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import ao.Dispatchers;

import app.model.ValueHolder;

import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;

import c0.ViewBindings;

import app.util2.DateUtils;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.material.tabs.TabLayout;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

import ee.AdviceIntentFactory;

import androidx.viewbinding.ViewBinding;

import app.pressure.BloodPressureRepository;

import app.binding.BloodPressureBinding2;
import app.binding.ListItemBinding;

import kotlin.Pair;

import app.di.ActivityViewModelProvider;
import app.di.FactoryLambda;
import app.di.FunctionWrapper;
import app.di.HiltActivityBase;

import java.util.ArrayList;

import jc.ViewExtensions;

import me.toptas.fancyshowcase.FancyShowCaseView;
import lo.TutorialBuilder;
import me.toptas.fancyshowcase.FancyShowCaseQueue;

import m6.CoroutineLauncher;

import me.toptas.fancyshowcase.internal.Properties;

import org.greenrobot.eventbus.ThreadMode;

import bloodpressure.ui.FancyViewClickListener;
import bloodpressure.ui.OrderLabelUpdater;
import bloodpressure.ui.TabSetupAction;
import bloodpressure.ui.TrackerActionClickListener;

import app.util.collection.Reflection;

import order.OrderRecord;

import app.bloodpressure.task.AppUtils;
import app.bloodpressure.task.ApplyFilterCoroutine;
import app.bloodpressure.task.StoreRecordsCoroutine;

import app.reminder2.ReminderAddDialogFragment;
import app.reminder2.ReminderChangeListener;

import y.CursorUtils;

import org.greenrobot.eventbus.Subscribe;

public final class TrackerBloodPressureActivity extends HiltActivityBase implements ReminderChangeListener {

    public ArrayList items;

    /**
     * Shared prefs helper that stores the information of the application
     */
    public SharedPrefs sharePref;

    /**
     * the fancyView class that is used to create the tutorial feature
     */
    public FancyShowCaseView fancyView, fancyView1, fancyView2;
    /**
     * tutorial sequence that organizes the order of tutorials run
     */
    public FancyShowCaseQueue tutorialSequence, pendingSequence;

    /**
     * Resolved on first use; getViewModel casts each result to BloodPressureViewModel, so nothing
     * is built until a method first asks for the view model.
     */
    public final ViewModelLazy viewModelLazy;
    public final BloodPressureViewModel getViewModel() {
        return (BloodPressureViewModel) viewModelLazy.getValue();
    }

    public static final AdviceIntentFactory companion;
    // The detail screen reaches the same companion under its Kotlin name.
    public static final AdviceIntentFactory Companion;
    static {
        // Both static fields point to this one instance, so code that uses either name shares the
        // same factory.
        companion = new AdviceIntentFactory(20, 0);
        Companion = companion;
    }


    /**
     * Sets up the lazy view model from the class reference, two view model providers and a factory
     * lambda; the view model itself is not created here.
     */
    public TrackerBloodPressureActivity() {
        super(4);
        ActivityViewModelProvider factoryLambda = new ActivityViewModelProvider(this, 6);
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BloodPressureViewModel.class),
                new ActivityViewModelProvider(this, 7), factoryLambda, new FactoryLambda(this, 3));
    }




    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached, so the returned root can be cast to
        // ConstraintLayout and owned by the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_tracker_blood_pressure, null, false);
        // id of the view that is checked, reported when it is missing
        int id = R.id.btn_alarm;
        // Before each lookup, id is set to the view about to be checked, so when a lookup returns
        // null the id names the view that is missing; for example, if btn_back is absent the
        // exception message ends with the resource name of btn_back.
        FrameLayout btnAlarm = (FrameLayout) ViewBindings.findChildViewById(view, R.id.btn_alarm);
        if (btnAlarm != null) {
            id = R.id.btn_back;
            FrameLayout btnBack = (FrameLayout) ViewBindings.findChildViewById(view, R.id.btn_back);
            if (btnBack != null) {
                id = R.id.frame_full_screen;
                FrameLayout frameFullScreen = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame_full_screen);
                if (frameFullScreen != null) {
                    id = R.id.img_alarm;
                    // Some views, such as img_alarm, img_back, layout_title, none and tvTitle, are
                    // only required to exist and are not passed into the binding.
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_alarm) != null) {
                        id = R.id.img_back;
                        if ((RotationImageView) ViewBindings.findChildViewById(view, R.id.img_back) != null) {
                            id = R.id.ivDrop;
                            AppCompatImageView ivDrop = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivDrop);
                            if (ivDrop != null) {
                                id = R.id.layout_ad;
                                View layoutAdView = ViewBindings.findChildViewById(view, R.id.layout_ad);
                                if (layoutAdView != null) {
                                    ListItemBinding layoutAd = ListItemBinding.bind(layoutAdView);
                                    id = R.id.layout_title;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_title) != null) {
                                        id = R.id.none;
                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.none) != null) {
                                            id = R.id.rlGroupTimePick;
                                            CardView rlGroupTimePick = (CardView) ViewBindings.findChildViewById(view, R.id.rlGroupTimePick);
                                            if (rlGroupTimePick != null) {
                                                id = R.id.tabSelector;
                                                TabLayout tabSelector = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabSelector);
                                                if (tabSelector != null) {
                                                    id = R.id.tvPick;
                                                    SizeTextView14Run tvPick = (SizeTextView14Run) ViewBindings.findChildViewById(view, R.id.tvPick);
                                                    if (tvPick != null) {
                                                        id = R.id.tvTitle;
                                                        if ((SizeTextView20) ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                                                            id = R.id.vpData;
                                                            ViewPager2 vpData = (ViewPager2) ViewBindings.findChildViewById(view, R.id.vpData);
                                                            if (vpData != null) {
                                                                return new BloodPressureBinding2((ConstraintLayout) view, btnAlarm, btnBack,
                                                                        frameFullScreen, ivDrop, layoutAd, rlGroupTimePick, tabSelector, tvPick, vpData);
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
        // Reached only when one lookup failed; by then id holds the resource id of the first
        // missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final ListItemBinding createBannerBinding() {
        // Depends on the binding already being created, since the ad banner binding is taken from
        // the inflated layout's layout_ad include.
        ListItemBinding listItemBinding = ((BloodPressureBinding2) getBinding()).layoutAd;


        AppUtils.checkNotNullMessage(listItemBinding, "binding.layoutAd");


        return listItemBinding;
    }

    @Override
    public final void onInitialize(Bundle savedInstanceState) {
        // The status bar is colored before any data work, with the flag passed as true.
        final int backgroundColor = R.color.info_blood_sugar_6;
        final boolean isVisible = true;
        setStatusBarColor(backgroundColor, isVisible);



        BloodPressureViewModel viewModel = getViewModel();



        TabSetupAction TabSetupAction1 = new TabSetupAction(this, 0);


        // The record is filled in below and only then posted to orderData, so observers never see
        // it half-filled.
        OrderRecord orderRecord = new OrderRecord();
        SharedPrefStore sharedPrefs = (SharedPrefStore) viewModel.sharePref;


        SharedPreferences sharedPreferences = sharedPrefs.prefs;

        AppUtils.checkParameterNotNull(sharedPreferences, "<this>");


        // The value 2 is used when nothing is saved, so a first launch shows the current month.
        int lastOrderPressure = sharedPreferences.getInt("order_blood_pressure", 2);


        /**
         * keep the saved order type in both the record and the view model
         */
        viewModel.orderType = orderRecord.rangeType = lastOrderPressure;


        // Range types map as follows: 1 gives the repository's day range, 2 the current month, 3
        // the current week, and any other value the custom start and end times saved in
        // preferences. For example, a saved value of 4 reads blood_start_time and blood_end_time,
        // each falling back to 0 when absent.
        if (lastOrderPressure != 1) {
            if (lastOrderPressure == 2) {
                Pair monthRange = DateUtils.getCurrentMonthRange();


                orderRecord.startTime = ((Number) monthRange.getFirst()).longValue();


                orderRecord.endTime = ((Number) DateUtils.getCurrentMonthRange().getSecond()).longValue();

            } else if (lastOrderPressure != 3) {
                SharedPreferences sharedPreferences2 = sharedPrefs.prefs;
                orderRecord.startTime = sharedPreferences2.getLong("blood_start_time", 0);
                orderRecord.endTime = sharedPreferences2.getLong("blood_end_time", 0);
            } else {


                orderRecord.startTime = ((Number) DateUtils.getCurrentWeekRange().getFirst()).longValue();
                orderRecord.endTime = ((Number) DateUtils.getCurrentWeekRange().getSecond()).longValue();
            }
        } else {
            orderRecord.startTime = ((Number) BloodPressureRepository.dayRange().getFirst()).longValue();
            orderRecord.endTime = ((Number) BloodPressureRepository.dayRange().getSecond()).longValue();
        }


        viewModel.orderData.setValue(orderRecord);


        // With no cached records, the records are first loaded on the IO dispatcher, and the tab
        // setup action goes to that coroutine instead of running here; the early return keeps it
        // from also running now.
        if (BloodPressureRepository.records.isEmpty()) {
            CoroutineLauncher.launch(CursorUtils.viewModelScope(viewModel), Dispatchers.IO, new StoreRecordsCoroutine(viewModel, TabSetupAction1, null), 2);

            return;
        }


        // Records are already in memory, so the tabs can be set up right away.
        TabSetupAction1.invoke();
    }

    @Override
    public final void onPostInit() {
        FrameLayout btnAlarm = ((BloodPressureBinding2) getBinding()).btnAlarm;


        AppUtils.checkNotNullMessage(btnAlarm,"binding.btnAlarm");



        // The alarm and back buttons share one listener class; the second constructor argument
        // picks which action each instance performs.
        OrderLabelUpdater listener = new OrderLabelUpdater(this, 0);
        ViewExtensions.setOnClick(btnAlarm, listener);

        FrameLayout btnBack = ((BloodPressureBinding2) getBinding()).btnBack;


        AppUtils.checkNotNullMessage(btnBack,"binding.btnBack");


        OrderLabelUpdater listener2 = new OrderLabelUpdater(this, 1);
        ViewExtensions.setOnClick(btnBack, listener2);


        ((BloodPressureBinding2) getBinding()).rlGroupTimePick.setOnClickListener(new TrackerActionClickListener(this, 0));
    }

    @Override
    public final void setupViews() {
        BloodPressureViewModel viewModel =getViewModel();



        MutableLiveData liveData = viewModel.orderData;



        OrderLabelUpdater listener = new OrderLabelUpdater(this, 2);

        // The observer is tied to this activity's lifecycle, so label updates arrive only while
        // the activity is active and stop once it is destroyed.
        liveData.observe(this, new FunctionWrapper(3, listener));
    }

    /**
     * Delivered on the main thread. The event's content is only null-checked; any ValueHolder post
     * makes the list filter again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ValueHolder event) {


        AppUtils.checkParameterNotNull(event, "event");
        BloodPressureViewModel viewModel = getViewModel();


        // The filter uses currentOrder rather than the value held in orderData.
        OrderRecord order = viewModel.currentOrder;


        AppUtils.checkParameterNotNull(order, "order");




        ApplyFilterCoroutine coroutine1 = new ApplyFilterCoroutine(viewModel, order, null);
        // Filtering runs on the IO dispatcher inside the view model's scope, so it is not tied to
        // this activity's lifecycle.
        CoroutineLauncher.launch(CursorUtils.viewModelScope(viewModel), Dispatchers.IO, coroutine1, 2);
        return;

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The value 8 is View.GONE, so VIP users lose the ad space in the layout rather than just
        // seeing it hidden.
        if (((SharedPrefStore) this.getSharePref()).isVip()) {


            View linearView = ((BloodPressureBinding2) this.getBinding()).layoutAd.getLinearView();


            AppUtils.checkNotNullMessage(linearView, "binding.layoutAd.root");
            linearView.setVisibility(8);
        }



        // As long as the first-record flag for blood stays true, a resume with no copy open shows
        // the reminder dialog again. The flag is cleared only in onReminderChanged.
        if (((SharedPrefStore) this.getSharePref()).prefs.getBoolean("is_first_record_blood", true)
                && getSupportFragmentManager().findFragmentByTag("first_record_reminder") == null) {
            // The same tag is used to show the dialog and to look it up, which stops a second copy
            // from being added while one is still attached.
            ReminderAddDialogFragment reminderFragment = new ReminderAddDialogFragment();
            Pair[] fragmentArgs = {
                    new Pair("arg_type_reminder", 0)
            };


            reminderFragment.setArguments(CursorUtils.bundleOf(fragmentArgs));
            FragmentManager manager = getSupportFragmentManager();
            AppUtils.checkNotNullMessage(manager, "supportFragmentManager");
            reminderFragment.show(manager, "first_record_reminder");
        }
    }


    /**
     * Callers need sharePref to be assigned first; if it is still null, throwUninitialized is
     * called with the field's name.
     */
    public final SharedPrefs getSharePref() {
        SharedPrefs sharedPreference = sharePref;
        if (sharedPreference != null) return sharedPreference;


        AppUtils.throwUninitialized("sharePref");
        throw null;
    }

    @Override
    public final void onReminderChanged() {


        // Outcomes: if the sugar flag is true and the blood flag is true, the blood flag is
        // cleared and the alarm tutorial shows. If the sugar flag is true but the blood flag is
        // already false, nothing happens. If the sugar flag is false, only the blood flag is
        // cleared, with no tutorial. In every branch that changes it, the blood flag ends up
        // false, so the next onResume no longer shows the reminder dialog.
        if (((SharedPrefStore) this.getSharePref()).prefs.getBoolean("is_first_record_sugar", true)) {


            if (((SharedPrefStore) this.getSharePref()).prefs.getBoolean("is_first_record_blood", true)) {
                ((SharedPrefStore) this.getSharePref()).edit().putBoolean("is_first_record_blood", false).apply();
                // The flag was cleared just above with apply(), which updates the in-memory value
                // at once, so a resume during the tutorial does not show the reminder again.
                TutorialBuilder tutorialBuilder = new TutorialBuilder(this);


                FrameLayout btnAlarm = ((BloodPressureBinding2) this.getBinding()).btnAlarm;


                AppUtils.checkNotNullMessage(btnAlarm, "binding.btnAlarm");
                tutorialBuilder.focusOn(btnAlarm);
                // config is the builder's own Properties object, so setting closeOnTouch and
                // focusClickable here still counts as long as it happens before build().
                Properties config = tutorialBuilder.config;
                config.closeOnTouch = false;


                tutorialBuilder.customView(R.layout.layout_tutorial_set_alarm, new FancyViewClickListener(this, 2));
                config.focusClickable = true;
                this.fancyView = tutorialBuilder.build();
                FancyShowCaseQueue tutorialSequence = new FancyShowCaseQueue();


                FancyShowCaseView fancyView1 = this.fancyView;
                // The view was assigned just above; this check only guards against build()
                // returning null.
                if (fancyView1 == null) {


                    AppUtils.throwUninitialized("fancyView");
                    throw null;
                }
                // The queue holds just this one view; it is kept in tutorialSequence so the
                // activity keeps a reference to the running tutorial.
                tutorialSequence.views.add(fancyView1);
                tutorialSequence.show();
                this.tutorialSequence = tutorialSequence;
            }
        } else {
            ((SharedPrefStore) this.getSharePref()).edit().putBoolean("is_first_record_blood", false).apply();
        }
    }

}
