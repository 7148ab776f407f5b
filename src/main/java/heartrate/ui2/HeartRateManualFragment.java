/*
 * Lets the user enter a heart rate by hand on two ViewPager2 pages, resting and exercise, and
 * shows the zone text, rule and advice for the chosen bpm. inflateBinding fills calendar,
 * heartRateType and selectedBpm from the arguments, the stored profile and, in edit mode, the view
 * model's current record, then builds the pages and tabs. onDataReady then wires the buttons.
 * onRestingRateChanged and onRangeSelected store the bpm under that page's preference key, redraw
 * through showResult and set heartRateType and selectedBpm. refreshTabData also calls them.
 * Changing age or gender saves the profile, posts an event for the current type and re-rates the
 * visible page.
 */
package heartrate.ui2;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;
import com.torvozo.bloodsugarpro.heartrate.HeartRateActivity;
import com.torvozo.bloodsugarpro.heartrate.activities.HeartRateDetailActivity;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;

import java.util.ArrayList;
import java.util.Calendar;

import analytics.AnalyticsEvents;
import app.binding.FragmentNewHeartRateRecordBinding;
import app.dialog.AgeGenderDialog;
import app.dialog.DialogCallback;
import app.eldaro.AddRecordDateSetListener;
import app.eldaro.AddRecordTimeSetListener;
import app.event.ExerciseSavedEvent;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import app.stress.model.AdviceStyle;
import app.stress.model.HeartMeasurement;
import app.stress.model.HeartRecord;
import app.ui2.TabFragmentAdapter;
import app.util.AppUtils;
import bmi.BmiInfo;
import events.RestingSavedEvent;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import records.HeartRateRecordWrapper;

import org.greenrobot.eventbus.EventBus;

/**
 * Manual heart-rate entry (HeartRateActivity without extras, AppFactory.newPulseFragment): the
 * resting and exercise pages with their bpm pickers, the zone of the chosen bpm for the user's age
 * and gender, date and time pickers, and save (DialogClickListener2 kind 1, then LoadDataSuspend
 * and PublishResultSuspend hand the record to the host). Arguments: "arg_for_edit" (edit the
 * view model's current record), "arg_default_pulse".
 */
public final class HeartRateManualFragment extends HiltBaseDialogFragment<FragmentNewHeartRateRecordBinding>
        implements RestingRateListener, OnRangeSelectedListener, DialogCallback {
    public static final int DEFAULT_VALUE = 0;
    public static final int $r8$clinit = 0;

    public SharedPrefs sharePref;
    public BmiInfo bmiInfo;
    public boolean isEditMode;
    /** 998 resting, 999 exercise: the page that last reported a value. */
    public int heartRateType = 998;
    /**
     * The bpm shown in tvResult. It starts from arg_default_pulse or the stored resting input, and
     * each reported value replaces it.
     */
    public int selectedBpm;
    /**
     * Set in onAttach only when the host context implements OnRecordPickedListener, and stays null
     * otherwise.
     */
    public OnRecordPickedListener callback;
    public FancyShowCaseQueue tutorialSequence;
    /**
     * Date and time of the record. It starts at the current time, or at the edited record's date
     * in edit mode, and only updateDateTime shows it.
     */
    public final Calendar calendar = Calendar.getInstance();
    public final AddRecordTimeSetListener actionHandler = new AddRecordTimeSetListener(4, this);
    public final AddRecordDateSetListener resultHandler = new AddRecordDateSetListener(4, this);
    private final OnBackPressedCallback backCallback = new BackPressCallback(this, 0);
    /** The host activity's HeartRateViewModel (activityViewModels). */
    public final kotlin.Lazy<HeartRateViewModel> viewModelLazy = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this,
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HeartRateViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory());

    public final HeartRateViewModel getViewModel() {
        return this.viewModelLazy.getValue();
    }

    /**
     * Fails through AppUtils.throwUninitialized when the field was never injected. The throw null
     * that follows is reached only if that call returns.
     */
    public final SharedPrefs getSharePref() {
        SharedPrefs prefs = this.sharePref;
        if (prefs != null) {
            return prefs;
        }
        AppUtils.throwUninitialized("sharePref");
        throw null;
    }

    @Override
    public void inflateBinding() {
        AnalyticsEvents.logScreenView(requireContext(), "HeartRateAddManual");
        setStatusBarStyle(R.color.color_bg_record, true);
        Bundle arguments = getArguments();
        // A missing argument bundle, or arg_for_edit absent or false, means a new record.
        this.isEditMode = arguments != null && arguments.getBoolean("arg_for_edit", false);
        SharedPrefStore prefs = (SharedPrefStore) getSharePref();
        this.bmiInfo = prefs.getInfoBmi();
        // arg_default_pulse counts only when it holds an Integer. Any other type, or its absence,
        // falls back to the stored resting input.
        Object defaultPulse = arguments != null ? arguments.get("arg_default_pulse") : null;
        this.selectedBpm = defaultPulse instanceof Integer ? (Integer) defaultPulse : prefs.getHeartInputResting();
        HeartRateRecordWrapper current = getViewModel().currentHeartRate;
        // Edit mode needs a record. It takes calendar, type and bpm from that record and writes
        // its pulse under its type's key (998 resting, else exercise) before the page arguments
        // below are read from the same preferences.
        if (this.isEditMode && current != null && current.record != null) {
            this.calendar.setTimeInMillis(current.record.date);
            this.heartRateType = current.record.tag;
            this.selectedBpm = current.record.pulse;
            prefs.putInt(this.heartRateType == 998 ? "heart_input_resting" : "heart_input_exercise", current.record.pulse);
        }
        FragmentNewHeartRateRecordBinding binding = (FragmentNewHeartRateRecordBinding) getBinding();
        // Shows selectedBpm before any page reports a value.
        binding.tvResult.setText(String.valueOf(this.selectedBpm));
        // Resting is position 0 and exercise is position 1. The tab titles, icons and
        // refreshTabData all rely on this order.
        ArrayList<Fragment> pages = new ArrayList<>();
        RestingRateDialogFragment resting = new RestingRateDialogFragment();
        Bundle restingArgs = new Bundle();
        restingArgs.putInt("arg_bpm_last", prefs.getHeartInputResting());
        resting.setArguments(restingArgs);
        pages.add(resting);
        HeartRateInputFragment exercise = new HeartRateInputFragment();
        Bundle exerciseArgs = new Bundle();
        // The exercise page opens at 60 when no exercise value is stored.
        exerciseArgs.putInt("arg_bpm_last", prefs.prefs.getInt("heart_input_exercise", 60));
        exercise.setArguments(exerciseArgs);
        pages.add(exercise);
        // A limit equal to the page count keeps both pages created, so refreshTabData can find
        // either one by tag.
        binding.vpPressureInput.setOffscreenPageLimit(pages.size());
        binding.vpPressureInput.setAdapter(new TabFragmentAdapter(getChildFragmentManager(), getLifecycle(), pages));
        String[] titles = {getString(R.string.label_str68_resting), getString(R.string.label_str68_exercise)};
        // Titles are indexed by tab position and follow the page order above.
        new TabLayoutMediator(binding.tabSelector, binding.vpPressureInput, (tab, position) -> tab.setText(titles[position])).attach();
        TabLayout.Tab restingTab = binding.tabSelector.getTabAt(0);
        if (restingTab != null) {
            restingTab.setIcon(R.drawable.ic_resting);
        }
        TabLayout.Tab exerciseTab = binding.tabSelector.getTabAt(1);
        if (exerciseTab != null) {
            exerciseTab.setIcon(R.drawable.ic_exercise);
        }
        // Each page change re-rates the newly visible page, so heartRateType follows it once that
        // page has a zone.
        binding.vpPressureInput.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                refreshTabData(position);
            }
        });
        updateDateTime();
        // Edit mode with a wrapper hands it to DispatchRunnable 200 ms after posting. Otherwise
        // the stored age and gender are shown and the current page is rated at once.
        if (this.isEditMode && current != null) {
            binding.getRoot().postDelayed(new app.heartrate.tutorial.DispatchRunnable(this, 6, current), 200L);
        } else {
            applyAgeGender(this.bmiInfo.age, this.bmiInfo.gender);
        }
    }

    @Override
    public void onDataReady() {
        FragmentNewHeartRateRecordBinding binding = (FragmentNewHeartRateRecordBinding) getBinding();
        // Click kinds: 1 save, 3 back, 0 question, 2 age, 4 gender. DialogClickListener2 acts on
        // the kind.
        binding.btnSave.setOnClickListener(new DialogClickListener2(this, 1));
        binding.btnBack.setOnClickListener(new DialogClickListener2(this, 3));
        binding.tvQuestion.setOnClickListener(new DialogClickListener2(this, 0));
        binding.tvAge.setOnClickListener(new DialogClickListener2(this, 2));
        binding.tvGender.setOnClickListener(new DialogClickListener2(this, 4));
        // The time and day pickers use debounced clicks, so quick repeated taps do not open
        // several pickers.
        extensions.ViewExtensions.setDebouncedClickListener(binding.btnTime, new PickerClickHandler(this, 0));
        extensions.ViewExtensions.setDebouncedClickListener(binding.btnDay, new PickerClickHandler(this, 1));
    }

    public final void updateDateTime() {
        FragmentNewHeartRateRecordBinding binding = (FragmentNewHeartRateRecordBinding) getBinding();
        // The time is shown in 24-hour form, for example 14:05.
        binding.tvDay.setText(AppUtils.formatDate(this.calendar.getTimeInMillis()));
        binding.tvTime.setText(AppUtils.formatTimeEnglish(this.calendar.getTimeInMillis(), "HH:mm"));
    }

    /** Shows and stores the age and gender, then re-rates the visible page. */
    public final void applyAgeGender(int age, int gender) {
        FragmentNewHeartRateRecordBinding binding = (FragmentNewHeartRateRecordBinding) getBinding();
        SpannableString ageText = new SpannableString(getString(R.string.label_str68_age_value, String.valueOf(age)));
        // The underline spans the whole text, from 0 to its length.
        ageText.setSpan(new UnderlineSpan(), 0, ageText.length(), 0);
        binding.tvAge.setText(ageText);
        // Gender 0 is male, 1 is female, and any other value is other.
        int genderRes = gender == 0 ? R.string.label_str68_gender_male : gender == 1 ? R.string.label_str68_gender_female : R.string.label_str68_gender_other;
        SpannableString genderText = new SpannableString(getString(genderRes));
        genderText.setSpan(new UnderlineSpan(), 0, genderText.length(), 0);
        binding.tvGender.setText(genderText);
        // The profile object is changed in place and saved, so the stored profile matches what is
        // shown.
        this.bmiInfo.age = age;
        this.bmiInfo.gender = gender;
        ((SharedPrefStore) getSharePref()).saveBmiInfo(this.bmiInfo);
        // The event follows the type that last reported, not the visible page: 998 posts
        // RestingSavedEvent and any other value posts ExerciseSavedEvent.
        EventBus.getDefault().post(this.heartRateType == 998 ? new RestingSavedEvent() : new ExerciseSavedEvent());
        refreshTabData(binding.vpPressureInput.getCurrentItem());
    }

    /** Re-rates the page at position (its fragment has the tag "f" + position). */
    public final void refreshTabData(int position) {
        // A page not yet created gives null, which matches neither branch, so nothing is updated.
        Fragment page = getChildFragmentManager().findFragmentByTag("f" + position);
        SharedPrefStore prefs = (SharedPrefStore) getSharePref();
        if (page instanceof RestingRateDialogFragment) {
            HeartMeasurement zone = ((RestingRateDialogFragment) page).getCurrentZone();
            // A page without a zone yet is skipped. The bpm comes from the preference that page
            // last stored.
            if (zone != null) {
                onRestingRateChanged(zone, prefs.getHeartInputResting());
            }
        } else if (page instanceof HeartRateInputFragment) {
            HeartRecord zone = ((HeartRateInputFragment) page).readSavedRange();
            if (zone != null) {
                onRangeSelected(zone, prefs.prefs.getInt("heart_input_exercise", 60));
            }
        }
    }

    /**
     * low and high are the zone bounds. style.kind chooses which of them the rule message
     * receives.
     */
    private void showResult(int bpm, int low, int high, AdviceStyle style) {
        FragmentNewHeartRateRecordBinding binding = (FragmentNewHeartRateRecordBinding) getBinding();
        binding.tvResult.setText(String.valueOf(bpm));
        binding.tvQuestion.setBackgroundResource(style.backgroundRes);
        binding.tvQuestion.setTextColor(ContextCompat.getColor(requireContext(), style.colorRes));
        binding.tvQuestion.setText(getString(style.textRes));
        switch (style.kind) {
            // Kinds 1 and 4 name only high plus one. For example, high 59 is shown as 60.
            case 1:
            case 4:
                binding.tvRule.setText(getString(style.messageRes, String.valueOf(high + 1)));
                break;
            // Kinds 3 and 7 name only the lower bound.
            case 3:
            case 7:
                binding.tvRule.setText(getString(style.messageRes, String.valueOf(low)));
                break;
            default:
                // Other kinds name both bounds. Kind 2 adds one to high, so low 60 and high 99
                // read 60 and 100. Other kinds keep 99.
                binding.tvRule.setText(getString(style.messageRes, String.valueOf(low), String.valueOf(style.kind == 2 ? high + 1 : high)));
                break;
        }
        binding.tvCmt.setText(getString(style.ruleRes));
    }

    @Override
    public void onRestingRateChanged(HeartMeasurement measurement, int bpm) {
        ((SharedPrefStore) getSharePref()).putInt("heart_input_resting", bpm);
        // The measurement's pulse and oxygen fields serve as the zone's low and high bounds.
        showResult(bpm, measurement.pulse, measurement.oxygen, measurement.heartState);
        // This type and bpm are what the age and gender event and the save path read next.
        this.heartRateType = 998;
        this.selectedBpm = bpm;
    }

    @Override
    public void onRangeSelected(HeartRecord range, int bpm) {
        ((SharedPrefStore) getSharePref()).putInt("heart_input_exercise", bpm);
        // The range's heartRate and heartStatus fields serve as the zone's low and high bounds.
        showResult(bpm, range.heartRate, range.heartStatus, range.heartState);
        this.heartRateType = 999;
        this.selectedBpm = bpm;
    }

    /** The age and gender dialog. */
    public final void showInfoDialog() {
        AgeGenderDialog dialog = new AgeGenderDialog();
        dialog.show(getChildFragmentManager(), AgeGenderDialog.class.getSimpleName());
    }

    /**
     * Closing the dialog without a change needs no update.
     */
    @Override
    public void onDismissed2() {
    }

    @Override
    public void onValueChanged(int age, int gender) {
        // A value from the age and gender dialog goes through the same path as the start-up
        // profile: it is shown, saved and the page re-rated.
        applyAgeGender(age, gender);
    }

    /** Leaves the screen: back to the record (detail screens) or out of HeartRateActivity. */
    public final void closeScreen() {
        FragmentActivity activity = requireActivity();
        // Detail hosts always go back through handleBack. HeartRateActivity goes back only when
        // editing, and otherwise finishes. Any other host is left as it is.
        if (activity instanceof HeartRateDetailActivity) {
            ((HeartRateDetailActivity) activity).handleBack();
        } else if (activity instanceof HeartRateActivity) {
            if (this.isEditMode) {
                ((HeartRateActivity) activity).handleBack();
            } else {
                activity.finish();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnRecordPickedListener) {
            this.callback = (OnRecordPickedListener) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing first keeps repeated resumes from adding the callback twice. Tying it to this
        // fragment drops it when the fragment is destroyed.
        this.backCallback.remove();
        requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backCallback);
    }

    @Override
    public FragmentNewHeartRateRecordBinding provideBinding() {
        // Inflated without a parent. The root is cast to FrameLayout below.
        View view = getLayoutInflater().inflate(R.layout.fragment_new_heart_rate_record_new, null, false);
        // The ID order matches the binding constructor's arguments, and views[i] is cast by that
        // position.
        int[] ids = {R.id.btnBack, R.id.btnDay, R.id.btnSave, R.id.btnTime, R.id.line1, R.id.tabSelector, R.id.tvAge,
                R.id.tvCmt, R.id.tvDay, R.id.tvGender, R.id.tvQuestion, R.id.tv_result, R.id.tvRule, R.id.tvTime, R.id.vpPressureInput};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The first missing view stops the binding and names its resource ID.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new FragmentNewHeartRateRecordBinding((FrameLayout) view, (FrameLayout) views[0], (LinearLayout) views[1],
                (SizeTextView20) views[2], (LinearLayout) views[3], views[4], (TabLayout) views[5], (SizeTextView16) views[6],
                (SizeTextView16) views[7], (SizeTextView16) views[8], (SizeTextView16) views[9], (SizeTextView20Run) views[10],
                (TextView) views[11], (SizeTextView14) views[12], (SizeTextView16) views[13], (ViewPager2) views[14]);
    }
}
