package heartrate.ui2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.blood.sugar.diabetes.tracker.R;
import com.github.mikephil.charting.charts.LineChart;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateDetailViewModel;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;

import ads.LayoutAdsBinding;
import app.binding.PressureStatsBinding;
import app.dialog.file.DeleteFileListener;
import app.heartrate2.HeartRateRepository;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import app.reminder3.Reminder;
import app.stress.model.AdviceStyle;
import app.util.AppUtils;
import bmi.BmiInfo;
import colors.ColorResolver;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;
import records.HeartRateRecordWrapper;
import rewarded.AdLoaderBase;
import values.LazyValue;

/**
 * One heart-rate record (HeartRateActivity after saving, HeartRateDetailActivity from the lists):
 * its bpm, time, zone and type, the zone info dialog, edit (the host's reload), delete, share (a
 * one-row report), and the measure reminder. The record is the activity view model's
 * currentHeartRate.
 */
public class HeartRateDetailFragment extends HiltBindingBaseFragment<PressureStatsBinding> implements DeleteFileListener {
    public static final int DEFAULT_STATE = 0;

    public SharedPrefs sharePref;
    public AdLoaderBase rewardHelper;
    /** Which reward the watched ad unlocks (DetailUiLambda kinds 1, 2 and 4). */
    public boolean isAdShown;
    public DetailPopup detailPopup;
    public BmiInfo bmiInfo;
    public FancyShowCaseView fancyView;
    public FancyShowCaseQueue tutorialSequence;
    public final Lazy adHeightPxLazy = new LazyValue(new ChartDimenProvider(this, 0));
    private boolean backCallbackAdded;

    /** The host activity's HeartRateViewModel (activityViewModels). */
    public final Lazy<HeartRateViewModel> heartRateViewModelLazy = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this,
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HeartRateViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory());

    /** This screen's HeartRateDetailViewModel (viewModels, Hilt's factory). */
    public final Lazy<HeartRateDetailViewModel> detailViewModelLazy = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this,
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HeartRateDetailViewModel.class),
            () -> getViewModelStore(),
            () -> getDefaultViewModelCreationExtras(),
            () -> getDefaultViewModelProviderFactory());

    public final SharedPrefs getSharePref() {
        SharedPrefs prefs = this.sharePref;
        if (prefs != null) {
            return prefs;
        }
        AppUtils.throwUninitialized("sharePref");
        throw null;
    }

    public final HeartRateViewModel getHeartRateViewModel() {
        return this.heartRateViewModelLazy.getValue();
    }

    public final HeartRateDetailViewModel getDetailViewModel() {
        return this.detailViewModelLazy.getValue();
    }

    @Override
    public void inflateBinding() {
        setStatusBarStyle(R.color.color_bg_record, true);
        this.bmiInfo = ((SharedPrefStore) getSharePref()).getInfoBmi();
        bindDetailInfo();
        // The measure reminder: shown when one is stored (DetailUiLambda kind 11).
        getDetailViewModel().dataStateLive.observe(getViewLifecycleOwner(), new app.bmi.dialog.IndexedFunctionAdapter(13, new DetailUiLambda(this, 11)));
        // A record edited on the edit screen comes back through mutableMessage (manual entry) or
        // mutableSelected (NewHeartRateRecordFragment).
        getHeartRateViewModel().mutableMessage.observe(getViewLifecycleOwner(), new app.bmi.dialog.IndexedFunctionAdapter(13, new DetailUiLambda(this, 8)));
        getHeartRateViewModel().mutableSelected.observe(getViewLifecycleOwner(), new app.bmi.dialog.IndexedFunctionAdapter(13, new DetailUiLambda(this, 8)));
        // The reward-ad flow of the watch-ad panel: loading, failed, reward granted.
        getHeartRateViewModel().adLoading.observe(getViewLifecycleOwner(), new app.bmi.dialog.IndexedFunctionAdapter(13, new DetailUiLambda(this, 5)));
        getHeartRateViewModel().interstitialLoading.observe(getViewLifecycleOwner(), new app.bmi.dialog.IndexedFunctionAdapter(13, new DetailUiLambda(this, 6)));
        getHeartRateViewModel().adShown.observe(getViewLifecycleOwner(), new app.bmi.dialog.IndexedFunctionAdapter(13, new DetailUiLambda(this, 7)));
        // The zones chart: the record's readings (trend) are built into the chart data (DetailUiLambda
        // kind 9), which is drawn when it comes (kind 10).
        getDetailViewModel().trend.observe(getViewLifecycleOwner(), new app.bmi.dialog.IndexedFunctionAdapter(13, new DetailUiLambda(this, 9)));
        getDetailViewModel().selection.observe(getViewLifecycleOwner(), new app.bmi.dialog.IndexedFunctionAdapter(13, new DetailUiLambda(this, 10)));
        loadZones();
    }

    /** The saved record changed the database (an edit): the zones chart is built again. */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public final void onRecordHeartEvent(app.model.HeartRateRecordEvent event) {
        loadZones();
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    /** Loads the readings of the current record's kind and month for the zones chart. */
    public final void loadZones() {
        HeartRateRecordWrapper wrapper = getHeartRateViewModel().currentHeartRate;
        if (wrapper != null && wrapper.record != null) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(getDetailViewModel()), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> app.heartrate.chart.FilterHeartRateCoroutineKt.filterHeartRates(getDetailViewModel(), wrapper.record, continuation));
        }
    }

    @Override
    public void onDataReady() {
        PressureStatsBinding binding = (PressureStatsBinding) getBinding();
        binding.frameOne.setOnClickListener(new HeartRateClickListener2(this, 3));
        binding.frameTwo.setOnClickListener(view -> edit());
        binding.frameThree.setOnClickListener(new HeartRateClickListener2(this, 4));
        binding.frameFour.setOnClickListener(new HeartRateClickListener2(this, 1));
        binding.panelTwo.setOnClickListener(new HeartRateClickListener2(this, 0));
        binding.layoutReminder.getRoot().setOnClickListener(new HeartRateClickListener2(this, 2));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back closes the screen as its back button (frameOne) does.
        if (!backCallbackAdded) {
            backCallbackAdded = true;
            requireActivity().getOnBackPressedDispatcher().addCallback(this, new app.heartrate.ui.StressFinishCallback(this, 0));
        }
    }

    /** Shows the current record: bpm, time, type and zone (DetailUiLambda's summary). */
    public final void bindDetailInfo() {
        HeartRateRecordWrapper wrapper = getHeartRateViewModel().currentHeartRate;
        if (wrapper == null || wrapper.record == null) {
            return;
        }
        new DetailUiLambda(this, 13).invoke(wrapper);
        PressureStatsBinding binding = (PressureStatsBinding) getBinding();
        binding.textNine.setText(wrapper.record.tag == 999 ? R.string.label_str68_exercise : R.string.label_str68_resting);
    }

    /** The reminder card: its title and whether it is on. */
    public final void bindReminder(Reminder reminder) {
        if (reminder == null) {
            return;
        }
        LayoutAdsBinding card = ((PressureStatsBinding) getBinding()).layoutReminder;
        if (card.titleView instanceof TextView) {
            ((TextView) card.titleView).setText(reminder.title != null ? reminder.title : reminder.name);
        }
        if (card.countView instanceof TextView) {
            ((TextView) card.countView).setText(reminder.description);
        }
        if (card.actionView != null) {
            card.actionView.setActivated(reminder.isEnableReminder);
        }
    }

    /** Runs action after the interstitial the host may show (BaseFragment.withBaseActivity). */
    public final void dispatch(Function0 action) {
        withBaseActivity(action);
    }

    /** Opens the edit screen of the record (the host's reload). */
    public final void edit() {
        FragmentActivity activity = requireActivity();
        if (activity instanceof Reloadable) {
            ((Reloadable) activity).reload();
        }
    }

    /** Closes the host activity. */
    public final void finishHostActivity() {
        requireActivity().finish();
    }

    /** Delete tapped in DeleteFileDialog: the record's heart rate leaves the database and the lists. */
    @Override
    public void onDeleteFile() {
        HeartRateRecordWrapper wrapper = getHeartRateViewModel().currentHeartRate;
        if (wrapper == null || wrapper.record == null) {
            return;
        }
        // As the history deletes: the row loses its pulse (a blood pressure reading stays).
        getHeartRateViewModel().saveDetails(app.bloodsugar.detail.CollectionUtils.toArrayList(new records.BloodPressureRecord[]{wrapper.record}), false);
        org.greenrobot.eventbus.EventBus.getDefault().post(app.model.HeartRateRecordEvent.INSTANCE);
        requireActivity().finish();
    }

    @Override
    public PressureStatsBinding provideBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_heart_rate_detail, null, false);
        int[] ids = {R.id.frameOne, R.id.frameTwo, R.id.frameThree, R.id.fl_share, R.id.titleBig, R.id.constraintOne,
                R.id.chartRange, R.id.cslGroupDetail, R.id.panelTwo, R.id.panelThree, R.id.layoutAd, R.id.layoutAds,
                R.id.layoutReminder, R.id.listSection, R.id.recycler, R.id.textOne, R.id.textTwo, R.id.textTitle,
                R.id.textThree, R.id.textFour, R.id.bigValue, R.id.textFive, R.id.textSix, R.id.tvMeasureAlarm,
                R.id.textEight, R.id.textNine, R.id.tvTapToSee, R.id.textTen};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = androidx.viewbinding.ViewBindings.findChildViewById(view, ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new PressureStatsBinding((FrameLayout) view, (FrameLayout) v[0], (FrameLayout) v[1], (FrameLayout) v[2],
                (FrameLayout) v[3], (SizeTextView20) v[4], (ConstraintLayout) v[5], (LineChart) v[6], (ConstraintLayout) v[7],
                (ConstraintLayout) v[8], (ConstraintLayout) v[9], (FrameLayout) v[10], LayoutAdsBinding.bind(v[11]),
                layouts.LayoutAdsBinding.bindReminder(v[12]), (LinearLayout) v[13], (RecyclerView) v[14], (SizeTextView16) v[15],
                (SizeTextView16) v[16], (AppCompatTextView) v[17], (SizeTextView16) v[18], (SizeTextView16) v[19],
                (SizeTextView36) v[20], (SizeTextView16) v[21], (SizeTextView16) v[22], (TextView) v[23], (SizeTextView16) v[24],
                (SizeTextView16) v[25], (SizeTextView16Run) v[26], (SizeTextView16) v[27]);
    }
}
