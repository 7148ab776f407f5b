/*
 * Lets the user enter one blood pressure reading (systolic, diastolic and pulse pickers, body
 * position, arm, tag, date and time) and hands it to AddRecordViewModel for saving. Lazy holders
 * supply the view binding and the view model. onInitialize loads the record passed in the intent,
 * or a default one, into the view model, and builds a first-visit tutorial. onPostInit attaches
 * click and value-change listeners, each tagged with its own integer, and setupViews observes the
 * view model's level and currentRecord. onConfirm2 starts the save and then runs a follow-up
 * action.
 */
package com.torvozo.bloodsugarpro.bloodpressure.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.BackPressCallback;
import androidx.lifecycle.ViewModelLazy;

import binding.AddRecordBinding;
import app.binding.EmptyStateBinding;
import app.binding.ListItemBinding;
import androidx.viewbinding.ViewBinding;
import app.eldaro.AddRecordClickHandler;
import app.eldaro.AddRecordDateSetListener;
import app.eldaro.AddRecordSelectionListener;
import app.eldaro.AddRecordTimeSetListener;
import app.eldaro.FancyViewQueueRunnable;
import app.eldaro.PlusAddRecordAction;
import app.eldaro.PlusAddRecordClickListener;
import app.eldaro.PlusAddRecordClickListener2;
import app.bloodpressure.task.SaveRecordContinuation;
import app.di.ActivityViewModelProvider;
import app.di.FactoryLambda;
import app.di.FunctionWrapper;
import app.di.HiltActivityBase;
import file.FileDialogListener;
import app.heartrate3.InfoContent;
import app.info.model.TypePressure;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import app.tasks.TaskRunnable;
import dialog.ActionListener;
import app.ui.dialog.ConfirmListener;
import app.ui.dialog.FeedbackActivityCompanion;
import reflection.KotlinClasses;

import views.ViewFinder;

import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.AddRecordViewModel;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView12;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView24Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.view.CustomScroll;
import com.torvozo.bloodsugarpro.info.activities.InfoDetailActivity;

import lazy.LazyValue;

import java.util.Calendar;

import extensions.ViewExtensions;

import me.toptas.fancyshowcase.FancyShowCaseView;
import tutorial.TutorialBuilder;
import me.toptas.fancyshowcase.FancyShowCaseQueue;

import coroutines.CoroutineLauncher;

import me.toptas.fancyshowcase.internal.Properties;

import records.BloodPressureRecord;

import utils.CursorUtils;

import dispatch.DispatcherPool;

import app.pressure.BloodPressureRepository;
import androidx.lifecycle.LiveData;

/**
 * Also serves as the listener for file dialog, confirm and action callbacks, so dialogs shown from
 * here can call back into onConfirm2 and onPressureInfoClick.
 */
public final class PlusAddRecordActivity extends HiltActivityBase implements FileDialogListener, ConfirmListener, ActionListener {
    /**
     * Fixed at 0 by the static initializer below; nothing in this class reads it.
     */
    public static final int defaultIndex;
    /**
     * Taken from the "bundle_back_chart" intent extra in onInitialize and false when that extra is
     * absent.
     */
    public boolean backToChart;

    /**
     * Preference store read through SharedPrefStore.prefs for the "show_tutorial_record" flag. It
     * is not assigned in this class and must be set before onInitialize or showTutorialIfNeeded
     * run.
     */
    public SharedPrefs sharePref;

    /**
     * Holds the binding factory; the PlusAddRecordAction it wraps is only invoked when the value
     * is first needed.
     */
    public final LazyValue bindingLazy;
    public final ViewModelLazy viewModelLazy;
    /**
     * Set only in onInitialize, and only when the tutorial flag is unset; otherwise it stays null.
     */
    public FancyShowCaseQueue queue;
    /**
     * Makes showTutorialIfNeeded act at most once per activity instance.
     */
    public boolean tutorialChecked;
    /**
     * Tutorial step built around cslLayoutAddRecord. It is stored here, not queued, so other code
     * can show it later.
     */
    public FancyShowCaseView fancyView4;
    /**
     * Tutorial step built around lnGroupAssure; like fancyView4 it is kept for later rather than
     * queued.
     */
    public FancyShowCaseView fancyView2;
    /**
     * Tutorial step built around vpPressureInput; it is the only view placed in the queue that
     * onInitialize shows.
     */
    public FancyShowCaseView fancyView1;
    /**
     * Captured with Calendar.getInstance at construction, so it starts at the current time in the
     * default time zone.
     */
    public final Calendar calendar;
    /**
     * Created with this activity as an argument and tag 0; it receives the time picked in a time
     * dialog.
     */
    public final AddRecordTimeSetListener timeSetListener;
    /**
     * Same pattern as timeSetListener, for the date picked in a date dialog.
     */
    public final AddRecordDateSetListener dateSetListener;

    // Read by the listeners as a class-init marker.
    public static final int INIT_MARKER = 0;
    /**
     * Constant 0 with no reader in this class.
     */
    public static final int companionMarker = 0;

    static {
        // Static final fields must be assigned exactly once before class initialization ends; this
        // block does it for defaultIndex.
        defaultIndex = 0;
    }

    /**
     * Only wires up lazy holders and listeners. The binding, the view model and the layout are not
     * created until first use.
     */
    public PlusAddRecordActivity() {
        // Passes 6 to HiltActivityBase.
        super(6);
        this.bindingLazy = new LazyValue(new PlusAddRecordAction(this, 0));

        // By the androidx ViewModelLazy argument order (class, store producer, factory producer,
        // extras producer), provider 13 supplies the ViewModelStore, provider 12 supplies the
        // factory and FactoryLambda supplies the creation extras.
        ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 12);
        // The AddRecordViewModel is created, or fetched from the store, on the first getValue call
        // made through getViewModel.
        this.viewModelLazy = new ViewModelLazy(
                KotlinClasses.of(AddRecordViewModel.class),
                new ActivityViewModelProvider(this, 13),
                factoryProducer,
                new FactoryLambda(this, 6)
        );
        // One Calendar instance shared for this activity's lifetime, ready for the date and time
        // listeners to adjust in place.
        this.calendar = Calendar.getInstance();
        this.timeSetListener = new AddRecordTimeSetListener(0, this);
        this.dateSetListener = new AddRecordDateSetListener(0, this);
    }

    /**
     * Static, so callers pass the activity in. A TaskRunnable built from the view, the showcase
     * and the activity is posted to the main thread 200 ms later, so it runs after the current
     * frame instead of during the caller's click or layout pass.
     */
    public static final void setupFancyView(View view, PlusAddRecordActivity activity, FancyShowCaseView fancyView) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable delayedTask = new TaskRunnable(18, view, fancyView, activity);
        // postDelayed only queues the task. If the activity finishes within those 200 ms, the
        // runnable still runs unless the handler is cleared.
        handler.postDelayed(delayedTask, 200L);
    }

    /**
     * Plain accessor; callers cast the result to SharedPrefStore to reach its prefs field.
     */
    public final SharedPrefs getSharePref() {
        return sharePref;
    }

    /**
     * First call triggers view model creation through viewModelLazy; later calls return the same
     * instance.
     */
    public final AddRecordViewModel getViewModel() {
        return (AddRecordViewModel) viewModelLazy.getValue();
    }

    /**
     * Starts the tutorial queue only while "show_tutorial_record" is false, reading missing as
     * false. Once it has run it sets tutorialChecked, so later calls do nothing even if the flag
     * is still false.
     */
    public final void showTutorialIfNeeded() {
        if (!tutorialChecked) {
            // The flag is read afresh from preferences on each unchecked call, so a change made
            // after onInitialize is seen here.
            if (!((SharedPrefStore) getSharePref()).prefs.getBoolean("show_tutorial_record", false)) {
                this.startTutorialQueue();
            }
            tutorialChecked = true;
        }
    }

    /**
     * Requires queue to be non-null, which holds only if onInitialize built the tutorial. Any step
     * still showing is cancelled, and 500 ms later a FancyViewQueueRunnable with tag 0 runs on the
     * main looper to carry the sequence on.
     */
    public final void startTutorialQueue() {
        FancyShowCaseQueue sequence = queue;
        // Cancelling first clears the current overlay before the next step is posted, so two
        // showcases are not on screen at once.
        sequence.cancel();
        new Handler(Looper.getMainLooper()).postDelayed(new FancyViewQueueRunnable(this, 0), 500L);
    }

    // Looks up each required view in turn; the id of the first missing one is reported.
    @Override
    public final ViewBinding createBinding() {
        // Inflated with a null parent and attachToRoot false. The root keeps its layout parameters
        // from the XML but is not attached; the base class decides where it goes.
        View rootView = this.getLayoutInflater().inflate(com.blood.sugar.diabetes.tracker.R.layout.act_add_record_plus, null, false);

        // resourceId is always set to the id about to be looked up before each lookup. When a
        // lookup returns null, every nested if is skipped and control reaches the throw with that
        // id. For example, if ivSit is absent, resourceId holds R.id.ivSit.
        int resourceId = com.blood.sugar.diabetes.tracker.R.id.btnNext;
        SizeTextView20 btnNext = (SizeTextView20) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.btnNext);
        if (btnNext != null) {
            resourceId = com.blood.sugar.diabetes.tracker.R.id.cslLayoutAddRecord;
            ConstraintLayout cslLayoutAddRecord = (ConstraintLayout) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.cslLayoutAddRecord);
            if (cslLayoutAddRecord != null) {
                resourceId = com.blood.sugar.diabetes.tracker.R.id.guideline;
                // Guidelines, paperclip icons, lnGroupTime, rlGroup1, rlGroup2, tv1, tv2,
                // tvDiastolic, tvPulse, tvSystolic and tvTag are only checked for presence. They
                // must exist in the layout but are not passed to the binding.
                if ((Guideline) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.guideline) != null) {
                    resourceId = com.blood.sugar.diabetes.tracker.R.id.guideline1;
                    if ((Guideline) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.guideline1) != null) {
                        resourceId = com.blood.sugar.diabetes.tracker.R.id.ic_record_paperclip1;
                        if ((AppCompatImageView) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.ic_record_paperclip1) != null) {
                            resourceId = com.blood.sugar.diabetes.tracker.R.id.ic_record_paperclip2;
                            if ((AppCompatImageView) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.ic_record_paperclip2) != null) {
                                resourceId = com.blood.sugar.diabetes.tracker.R.id.ivBad;
                                AppCompatImageView ivBad = (AppCompatImageView) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.ivBad);
                                if (ivBad != null) {
                                    resourceId = com.blood.sugar.diabetes.tracker.R.id.ivHandLeft;
                                    AppCompatImageView ivHandLeft = (AppCompatImageView) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.ivHandLeft);
                                    if (ivHandLeft != null) {
                                        resourceId = com.blood.sugar.diabetes.tracker.R.id.ivHandRight;
                                        AppCompatImageView ivHandRight = (AppCompatImageView) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.ivHandRight);
                                        if (ivHandRight != null) {
                                            resourceId = com.blood.sugar.diabetes.tracker.R.id.ivSit;
                                            AppCompatImageView ivSit = (AppCompatImageView) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.ivSit);
                                            if (ivSit != null) {
                                                resourceId = com.blood.sugar.diabetes.tracker.R.id.ivStand;
                                                AppCompatImageView ivStand = (AppCompatImageView) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.ivStand);
                                                if (ivStand != null) {
                                                    resourceId = com.blood.sugar.diabetes.tracker.R.id.layout_ad;
                                                    View layoutAd = ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.layout_ad);
                                                    if (layoutAd != null) {
                                                        // layout_ad is wrapped in its own ListItemBinding
                                                        // through bindShimmer; createBannerBinding later
                                                        // returns this same object.
                                                        ListItemBinding layoutAdBinding = ListItemBinding.bindShimmer(layoutAd);
                                                        resourceId = com.blood.sugar.diabetes.tracker.R.id.lnGroupAssure;
                                                        LinearLayout lnGroupAssure = (LinearLayout) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.lnGroupAssure);
                                                        if (lnGroupAssure != null) {
                                                            resourceId = com.blood.sugar.diabetes.tracker.R.id.lnGroupTime;
                                                            if ((LinearLayout) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.lnGroupTime) != null) {
                                                                resourceId = com.blood.sugar.diabetes.tracker.R.id.numberPickDiastolic;
                                                                NumberPicker numberPickDiastolic = (NumberPicker) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.numberPickDiastolic);
                                                                if (numberPickDiastolic != null) {
                                                                    resourceId = com.blood.sugar.diabetes.tracker.R.id.numberPickPulse;
                                                                    NumberPicker numberPickPulse = (NumberPicker) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.numberPickPulse);
                                                                    if (numberPickPulse != null) {
                                                                        resourceId = com.blood.sugar.diabetes.tracker.R.id.numberPickSystolic;
                                                                        NumberPicker numberPickSystolic = (NumberPicker) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.numberPickSystolic);
                                                                        if (numberPickSystolic != null) {
                                                                            resourceId = com.blood.sugar.diabetes.tracker.R.id.rlGroup1;
                                                                            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.rlGroup1) != null) {
                                                                                resourceId = com.blood.sugar.diabetes.tracker.R.id.rlGroup2;
                                                                                if ((RelativeLayout) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.rlGroup2) != null) {
                                                                                    resourceId = com.blood.sugar.diabetes.tracker.R.id.scrollView;
                                                                                    CustomScroll scrollView = (CustomScroll) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.scrollView);
                                                                                    if (scrollView != null) {
                                                                                        resourceId = com.blood.sugar.diabetes.tracker.R.id.spinnerTag;
                                                                                        SizeTextView12 spinnerTag = (SizeTextView12) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.spinnerTag);
                                                                                        if (spinnerTag != null) {
                                                                                            resourceId = com.blood.sugar.diabetes.tracker.R.id.toolbar;
                                                                                            View toolbar = ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.toolbar);
                                                                                            if (toolbar != null) {
                                                                                                // The toolbar include becomes an EmptyStateBinding;
                                                                                                // onInitialize and onPostInit reach tvTitle and
                                                                                                // btnBack through it.
                                                                                                EmptyStateBinding toolbarBinding = EmptyStateBinding.bind(toolbar);
                                                                                                resourceId = com.blood.sugar.diabetes.tracker.R.id.tv1;
                                                                                                if ((SizeTextView16) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.tv1) != null) {
                                                                                                resourceId = com.blood.sugar.diabetes.tracker.R.id.tv2;
                                                                                                if ((SizeTextView16) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.tv2) != null) {
                                                                                                resourceId = com.blood.sugar.diabetes.tracker.R.id.tvBodyPositionOutput;
                                                                                                SizeTextView12 tvBodyPositionOutput = (SizeTextView12) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.tvBodyPositionOutput);
                                                                                                if (tvBodyPositionOutput != null) {
                                                                                                resourceId = com.blood.sugar.diabetes.tracker.R.id.tvCmt;
                                                                                                SizeTextView14 tvCmt = (SizeTextView14) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.tvCmt);
                                                                                                if (tvCmt != null) {
                                                                                                resourceId = com.blood.sugar.diabetes.tracker.R.id.tvDate;
                                                                                                SizeTextView16Run tvDate = (SizeTextView16Run) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.tvDate);
                                                                                                if (tvDate != null) {
                                                                                                resourceId = com.blood.sugar.diabetes.tracker.R.id.tvDiastolic;
                                                                                                if ((SizeTextView16) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.tvDiastolic) != null) {
                                                                                                resourceId = com.blood.sugar.diabetes.tracker.R.id.tvMeasuredOutput;
                                                                                                SizeTextView12 tvMeasuredOutput = (SizeTextView12) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.tvMeasuredOutput);
                                                                                                if (tvMeasuredOutput != null) {
                                                                                                resourceId = com.blood.sugar.diabetes.tracker.R.id.tvPulse;
                                                                                                if ((SizeTextView16) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.tvPulse) != null) {
                                                                                                resourceId = com.blood.sugar.diabetes.tracker.R.id.tvQuestion;
                                                                                                SizeTextView20Run tvQuestion = (SizeTextView20Run) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.tvQuestion);
                                                                                                if (tvQuestion != null) {
                                                                                                resourceId = com.blood.sugar.diabetes.tracker.R.id.tvRule;
                                                                                                SizeTextView14 tvRule = (SizeTextView14) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.tvRule);
                                                                                                if (tvRule != null) {
                                                                                                resourceId = com.blood.sugar.diabetes.tracker.R.id.tvSystolic;
                                                                                                if ((SizeTextView16) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.tvSystolic) != null) {
                                                                                                resourceId = com.blood.sugar.diabetes.tracker.R.id.tvTag;
                                                                                                if ((SizeTextView16) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.tvTag) != null) {
                                                                                                resourceId = com.blood.sugar.diabetes.tracker.R.id.tvTime;
                                                                                                SizeTextView16Run tvTime = (SizeTextView16Run) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.tvTime);
                                                                                                if (tvTime != null) {
                                                                                                resourceId = com.blood.sugar.diabetes.tracker.R.id.vpPressureInput;
                                                                                                LinearLayout vpPressureInput = (LinearLayout) ViewFinder.findChildViewById(rootView, com.blood.sugar.diabetes.tracker.R.id.vpPressureInput);
                                                                                                if (vpPressureInput != null) {
                                                                                                // Reached only when all of the lookups above
                                                                                                // succeed. The root is cast to ConstraintLayout, so
                                                                                                // the layout's top-level element must be one.
                                                                                                return new AddRecordBinding(
                                                                                                        (ConstraintLayout) rootView,
                                                                                                        btnNext,
                                                                                                        cslLayoutAddRecord,
                                                                                                        ivBad,
                                                                                                        ivHandLeft,
                                                                                                        ivHandRight,
                                                                                                        ivSit,
                                                                                                        ivStand,
                                                                                                        layoutAdBinding,
                                                                                                        lnGroupAssure,
                                                                                                        numberPickDiastolic,
                                                                                                        numberPickPulse,
                                                                                                        numberPickSystolic,
                                                                                                        scrollView,
                                                                                                        spinnerTag,
                                                                                                        toolbarBinding,
                                                                                                        tvBodyPositionOutput,
                                                                                                        tvCmt,
                                                                                                        tvDate,
                                                                                                        tvMeasuredOutput,
                                                                                                        tvQuestion,
                                                                                                        tvRule,
                                                                                                        tvTime,
                                                                                                        vpPressureInput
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

        // getResourceName gives the full "package:id/name" form, so the message names the exact
        // missing view, for example one ending in "id/ivSit".
        String resourceName = rootView.getResources().getResourceName(resourceId);
        // Inflating a layout that lacks any required id ends the activity's setup here; no partial
        // binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final ListItemBinding createBannerBinding() {
        // Goes through getBinding, so it relies on createBinding having produced an
        // AddRecordBinding; the cast fails for any other binding type.
        ListItemBinding adBinding = ((AddRecordBinding) getBinding()).layoutAd;
        return adBinding;
    }

    @Override
    public final void onInitialize(Bundle savedInstanceState) {
        // Window styling uses the record background color; the meaning of the true flag is defined
        // by the base class.
        applyWindowStyle(com.blood.sugar.diabetes.tracker.R.color.color_bg_record, true);
        ((SizeTextView24Run) ((AddRecordBinding) getBinding()).toolbar.tvTitle)
                .setText(getString(com.blood.sugar.diabetes.tracker.R.string.label_str68_new_record));
        // Missing extra defaults to false.
        this.backToChart = getIntent().getBooleanExtra("bundle_back_chart", false);
        // getParcelableExtra returns null when "bundle_blood_pressure" is absent, which is the
        // new-record case handled in the else branch.
        BloodPressureRecord record = (BloodPressureRecord) getIntent().getParcelableExtra("bundle_blood_pressure");
        // Editing an existing reading: the record and the level computed from it by
        // BloodPressureRepository.levelOf are pushed into the view model's LiveData, which the
        // observers from setupViews react to.
        if (record != null) {
            AddRecordViewModel viewModel = getViewModel();
            viewModel.currentRecord.setValue(record);
            viewModel.level.setValue(BloodPressureRepository.levelOf(record));
        } else {
            // With no record passed in, the view model builds its default record instead, so
            // currentRecord is not left empty.
            AddRecordViewModel.createDefaultRecord(getViewModel());
        }
        ((AddRecordBinding) getBinding()).tvCmt.setMovementMethod(new ScrollingMovementMethod());
        // Same flag and default as showTutorialIfNeeded: only when "show_tutorial_record" is false
        // or missing are the steps built and queue assigned.
        if (!((SharedPrefStore) getSharePref()).prefs.getBoolean("show_tutorial_record", false)) {
            // First visit: build the three tutorial steps and start the queue with the first one.
            ((AddRecordBinding) getBinding()).scrollView.setScrolling(false);
            TutorialBuilder builder = new TutorialBuilder(this);
            LinearLayout vpPressureInput = ((AddRecordBinding) getBinding()).vpPressureInput;
            builder.focusOn(vpPressureInput);
            builder.useRoundedFocus();
            // config is the builder's own Properties object, so the changes below apply to the
            // view returned by build().
            Properties config = builder.config;
            // 90 is the padding added around the focused view; the second step uses the same
            // value, but without highlightFocus.
            config.focusPadding = 90;
            config.highlightFocus = true;
            // All three steps share the same content layout. Only the tag given to
            // PlusAddRecordClickListener2 (0, 1, 2) tells their click handling apart.
            builder.setContentLayout(com.blood.sugar.diabetes.tracker.R.layout.layout_tutorial_add_record_blood, new PlusAddRecordClickListener2(this, 0));
            // With closeOnTouch off, touching the overlay does not dismiss the step; moving on is
            // left to the content layout's listener.
            config.closeOnTouch = false;
            FancyShowCaseView fancyView = builder.build();
            fancyView1 = fancyView;

            TutorialBuilder builder2 = new TutorialBuilder(this);
            LinearLayout lnGroupAssure = ((AddRecordBinding) getBinding()).lnGroupAssure;
            builder2.focusOn(lnGroupAssure);
            builder2.useRoundedFocus();
            Properties config2 = builder2.config;
            config2.focusPadding = 90;
            builder2.setContentLayout(com.blood.sugar.diabetes.tracker.R.layout.layout_tutorial_add_record_blood, new PlusAddRecordClickListener2(this, 1));
            config2.closeOnTouch = false;
            FancyShowCaseView fancyView2 = builder2.build();
            this.fancyView2 = fancyView2;

            TutorialBuilder builder3 = new TutorialBuilder(this);
            ConstraintLayout cslLayoutAddRecord = ((AddRecordBinding) getBinding()).cslLayoutAddRecord;
            builder3.focusOn(cslLayoutAddRecord);
            builder3.useRoundedFocus();
            Properties config3 = builder3.config;
            config3.focusPadding = 90;
            config3.highlightFocus = true;
            builder3.setContentLayout(com.blood.sugar.diabetes.tracker.R.layout.layout_tutorial_add_record_blood, new PlusAddRecordClickListener2(this, 2));
            config3.closeOnTouch = false;
            FancyShowCaseView fancyView3 = builder3.build();
            fancyView4 = fancyView3;

            // Only the first step is added and shown here; fancyView2 and fancyView4 stay outside
            // the queue for other code to show.
            FancyShowCaseQueue sequence = new FancyShowCaseQueue();
            sequence.views.add(fancyView1);
            sequence.show();
            queue = sequence;
        } else {
            ((AddRecordBinding) getBinding()).scrollView.setScrolling(true);
        }

        ((AddRecordBinding) getBinding()).numberPickSystolic.setMaxValue(300);
        ((AddRecordBinding) getBinding()).numberPickSystolic.setMinValue(20);
        ((AddRecordBinding) getBinding()).numberPickSystolic.setValue(119);
        ((AddRecordBinding) getBinding()).numberPickDiastolic.setMaxValue(300);
        ((AddRecordBinding) getBinding()).numberPickDiastolic.setMinValue(20);
        ((AddRecordBinding) getBinding()).numberPickDiastolic.setValue(79);
        ((AddRecordBinding) getBinding()).numberPickPulse.setMaxValue(200);
        ((AddRecordBinding) getBinding()).numberPickPulse.setMinValue(20);
        ((AddRecordBinding) getBinding()).numberPickPulse.setValue(62);
    }

    @Override
    public final void onPostInit() {
        // Every listener here captures this activity. The integer given to AddRecordClickHandler
        // (0 to 5) separates back, question, next, tag, date and time; 6 and 7 are used in
        // setupViews.
        FrameLayout btnBack = (FrameLayout) ((AddRecordBinding) getBinding()).toolbar.btnBack;
        ViewExtensions.setOnClick(btnBack, new AddRecordClickHandler(this, 0));
        SizeTextView20Run tvQuestion = ((AddRecordBinding) getBinding()).tvQuestion;
        ViewExtensions.setOnClick(tvQuestion, new AddRecordClickHandler(this, 1));
        SizeTextView20 btnNext = ((AddRecordBinding) getBinding()).btnNext;
        ViewExtensions.setOnClick(btnNext, new AddRecordClickHandler(this, 2));
        ((AddRecordBinding) getBinding()).numberPickSystolic.setOnValueChangedListener(new AddRecordSelectionListener(this, 0));
        ((AddRecordBinding) getBinding()).numberPickDiastolic.setOnValueChangedListener(new AddRecordSelectionListener(this, 1));
        ((AddRecordBinding) getBinding()).numberPickPulse.setOnValueChangedListener(new AddRecordSelectionListener(this, 2));
        SizeTextView12 spinnerTag = ((AddRecordBinding) getBinding()).spinnerTag;
        ViewExtensions.setOnClick(spinnerTag, new AddRecordClickHandler(this, 3));
        ((AddRecordBinding) getBinding()).ivStand.setOnClickListener(new PlusAddRecordClickListener(this, 0));
        ((AddRecordBinding) getBinding()).ivSit.setOnClickListener(new PlusAddRecordClickListener(this, 1));
        ((AddRecordBinding) getBinding()).ivBad.setOnClickListener(new PlusAddRecordClickListener(this, 2));
        SizeTextView16Run tvDate = ((AddRecordBinding) getBinding()).tvDate;
        ViewExtensions.setOnClick(tvDate, new AddRecordClickHandler(this, 4));
        SizeTextView16Run tvTime = ((AddRecordBinding) getBinding()).tvTime;
        ViewExtensions.setOnClick(tvTime, new AddRecordClickHandler(this, 5));
        ((AddRecordBinding) getBinding()).ivHandLeft.setOnClickListener(new PlusAddRecordClickListener(this, 3));
        ((AddRecordBinding) getBinding()).ivHandRight.setOnClickListener(new PlusAddRecordClickListener(this, 4));
        // Registered with this activity as lifecycle owner, so the dispatcher enables the callback
        // only while the activity is started and removes it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(3, this));
    }

    @Override
    public final void setupViews() {
        // Both observers are bound to this activity's lifecycle. They get updates only while it is
        // at least started and stop on destroy.
        LiveData level = getViewModel().level;
        // FunctionWrapper with 6 adapts AddRecordClickHandler tag 6 to an Observer for the level
        // LiveData.
        level.observe(this, new FunctionWrapper(6, new AddRecordClickHandler(this, 6)));

        LiveData currentRecord = getViewModel().currentRecord;
        // Tag 7 handles changes to the record. Values set in onInitialize are delivered to this
        // observer once it is active, because LiveData replays its latest value to a new observer.
        currentRecord.observe(this, new FunctionWrapper(6, new AddRecordClickHandler(this, 7)));
    }

    @Override
    public final void onConfirm2() {
        AddRecordViewModel viewModel = getViewModel();
        CoroutineLauncher.launch(CursorUtils.scopeOf(viewModel), DispatcherPool.io, new SaveRecordContinuation(viewModel, null), 2);
        // The follow-up action is started right after the launch call and does not wait for the
        // save to finish.
        runAction(new PlusAddRecordAction(this, 2));
    }

    @Override
    public final void onPressureInfoClick(TypePressure type) {
        int i = InfoDetailActivity.NO_VALUE;
        Intent intent = FeedbackActivityCompanion.newIntent(this, InfoContent.pressureInfoCard2, InfoContent.indexOfPressureType(type), false, null, true, false, 88);
        // Started as a plain activity, with no result expected back here.
        startActivity(intent);
    }
}
