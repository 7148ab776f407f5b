/*
 * Shows a list of stress history records backed by a HeartRateViewModel that is built lazily on
 * first use. createBinding inflates the layout and checks that each required child view exists.
 * onInitialize then sets the time-range label, loads and refreshes the view model and attaches a
 * HeartAdapter to the list, and onPostInit and setupViews wire the controls and observe the view
 * model's LiveData. Sort and filter choices arrive through onItemSelected and run on a background
 * coroutine, while onDeleteFile passes either the selected rows or one latest record to
 * saveDetails. The sharePref field must hold a value before onInitialize runs, since preference
 * reads go through getSharePref.
 */
package com.torvozo.bloodsugarpro.stress.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;

import app.bloodsugar.detail.CollectionUtils;

import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.ShareImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;

import launch.MultiModeDelegate;

import app.binding.ListItemBinding;
import app.binding.StressHistoryBinding;

import app.di.HiltActivityBase;
import app.di.FactoryLambda;

import app.stress.history.StressHistoryHandler;
import app.stress.history.FunctionObserver;
import app.stress.history.StressHistoryClickListener;

import java.util.ArrayList;

import extensions.ViewExtensions;

import adapter.HeartAdapter;

import heartrate.ui.ViewModelProviderLambda;

import app.dialogs.OnItemSelectedListener;

import bmi.BmiInfo;

import app.util.collection.Reflection;

import app.dialog.file.AdvertisementCallback;

import app.bloodpressure.task.AppUtils;

import app.dispatch.Dispatchers;

import app.viewutil.ViewBindings;

import analytics.AnalyticsEvents;

import androidx.viewbinding.ViewBinding;

import app.heartrate.chart.HeartRateSortUpdater;

import app.coroutines.CoroutineLauncher;

import records.BloodPressureRecord;

import app.model.HeartRateRecordEvent;

import app.lifecycle.CursorUtils;

import org.greenrobot.eventbus.Subscribe;

import app.manager.NativeManager;

import app.format.DateFormats;

import app.listeners.CheckedListener;
import app.dialog.file.DeleteFileListener;

import org.greenrobot.eventbus.ThreadMode;

public final class StressHistoryActivity extends HiltActivityBase implements OnItemSelectedListener, AdvertisementCallback, DeleteFileListener {
    public static final MultiModeDelegate defaultConfig = new MultiModeDelegate(2, 0);
    /**
     * Final and set to true, so isBloodPressureTracker reports true for every instance of this
     * screen.
     */
    public final boolean enabled = true;
    /**
     * Created in onInitialize; onDeleteFile reads its selected records, and it throws an
     * uninitialized error if that happens before onInitialize.
     */
    public HeartAdapter heartAdapter;
    /**
     * Read from preferences in onInitialize, which stops with an exception if the stored value is
     * null.
     */
    public BmiInfo bmiInfo;
    /**
     * Must hold a value before onInitialize or onResume run, because every preference read in this
     * class goes through getSharePref, which refuses null.
     */
    public SharedPrefs sharePref;
    /**
     * ViewModelLazy builds the HeartRateViewModel on the first getValue call and hands back that
     * same instance on later calls.
     */
    public final ViewModelLazy viewModelDelegate;

    public StressHistoryActivity() {
        super(28);
        ViewModelProviderLambda factoryProducer = new ViewModelProviderLambda(this, 20);
        // ViewModelLazy takes the class, then the store producer, then the factory producer, then
        // the creation-extras producer, so variant 21 supplies the store, variant 20 the factory
        // and FactoryLambda variant 25 the extras; nothing is created during construction.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HeartRateViewModel.class), new ViewModelProviderLambda(this, 21), factoryProducer, new FactoryLambda(this, 25));
    }

    /**
     * Returns the final enabled flag, so the answer is true for this screen.
     */
    @Override
    public final boolean isBloodPressureTracker() {
        return this.enabled;
    }

    /**
     * Never returns null: on an unset field the helper is called, and the trailing throw null
     * still raises a NullPointerException if the helper happens to return.
     */
    public final SharedPrefs getSharePref() {
        SharedPrefs sharedpreferences = this.sharePref;

        if (sharedpreferences != null) {
            return sharedpreferences;
        } else {
            AppUtils.throwUninitialized("sharePref");
            throw null;
        }
    }

    /**
     * Every call goes through the lazy delegate, so the first call creates the view model and
     * later calls reuse it; the cast matches the class given to the delegate.
     */
    public final HeartRateViewModel getHeartRateViewModel() {
        return (HeartRateViewModel) this.viewModelDelegate.getValue();
    }

    // 0: custom range, 1: all time, 2: this month, otherwise this week
    public final void updateTimeRangeLabel() {
        TextView textview;
        // The legacy filter code picks the label branch; any value other than 0, 1 or 2, such as 3
        // or -1, falls through to the this-week label.
        int code = ((SharedPrefStore) this.getSharePref()).getHeartModeFilerLegacy();
        switch (code) {
            case 0: {
                TextView textview1 = ((StressHistoryBinding) this.getBinding()).tvPick;
                Object[] args = new Object[2];
                // A date that formats to null becomes an empty string. With a start time that
                // formats and an end time that does not, the second format argument is empty
                // rather than the text null.
                String dateVal = DateFormats.formatDate(((SharedPrefStore) this.getSharePref()).getHeartStartTime());

                if (dateVal == null) {
                    dateVal = "";
                }

                args[0] = dateVal;
                String dateVal2 = DateFormats.formatDate(((SharedPrefStore) this.getSharePref()).getHeartEndTime());

                if (dateVal2 == null) {
                    dateVal2 = "";
                }

                args[1] = dateVal2;
                textview = textview1;
                textview.setText(this.getString(com.blood.sugar.diabetes.tracker.R.string.label_str68_format_from_to, args));

                break;
            }
            case 1:
                ((StressHistoryBinding) this.getBinding()).tvPick.setText(this.getString(com.blood.sugar.diabetes.tracker.R.string.label_str68_all_time));

                break;
            case 2:
                ((StressHistoryBinding) this.getBinding()).tvPick.setText(this.getString(com.blood.sugar.diabetes.tracker.R.string.label_str68_this_month));

                break;
            default:
                ((StressHistoryBinding) this.getBinding()).tvPick.setText(this.getString(com.blood.sugar.diabetes.tracker.R.string.label_str68_this_week));
        }

        // The returned view model is discarded; the call's only effect here is to make sure the
        // lazy view model exists before the static setCategory call below.
        this.getHeartRateViewModel();
        // The category is taken from the label text just set, so it holds the resource string
        // shown to the user, not the numeric filter code.
        HeartRateViewModel.setCategory(((StressHistoryBinding) this.getBinding()).tvPick.getText().toString());
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and without attaching; the root is later cast to LinearLayout,
        // so the layout's root element must be one.
        View view = this.getLayoutInflater().inflate(com.blood.sugar.diabetes.tracker.R.layout.activity_stress_history, null, false);

        // position always holds the id about to be looked up, so when a lookup returns null the
        // exception at the end names exactly that view.
        int position = com.blood.sugar.diabetes.tracker.R.id.btn_back;
        // Each lookup runs only if all earlier ones succeeded; the first missing view ends the
        // chain and drops to the exception.
        FrameLayout framelayout = (FrameLayout) ViewBindings.findChildView(view, com.blood.sugar.diabetes.tracker.R.id.btn_back);
        if (framelayout != null) {
            position = com.blood.sugar.diabetes.tracker.R.id.btnDelete;
            FrameLayout framelayout1 = (FrameLayout) ViewBindings.findChildView(view, com.blood.sugar.diabetes.tracker.R.id.btnDelete);
            if (framelayout1 != null) {
                position = com.blood.sugar.diabetes.tracker.R.id.btnSelectAll;
                CheckBox checkbox  = (CheckBox) ViewBindings.findChildView(view, com.blood.sugar.diabetes.tracker.R.id.btnSelectAll);
                if (checkbox != null) {
                    position = com.blood.sugar.diabetes.tracker.R.id.btnShare;
                    FrameLayout framelayout2 = (FrameLayout) ViewBindings.findChildView(view, com.blood.sugar.diabetes.tracker.R.id.btnShare);
                    if (framelayout2 != null) {
                        position = com.blood.sugar.diabetes.tracker.R.id.btn_sort;
                        CardView cardview  = (CardView) ViewBindings.findChildView(view, com.blood.sugar.diabetes.tracker.R.id.btn_sort);
                        if (cardview != null) {
                            position = com.blood.sugar.diabetes.tracker.R.id.frameSelected;
                            FrameLayout framelayout3 = (FrameLayout) ViewBindings.findChildView(view, com.blood.sugar.diabetes.tracker.R.id.frameSelected);
                            if (framelayout3 != null) {
                                position = com.blood.sugar.diabetes.tracker.R.id.img_back;
                                RotationImageView imageview  = (RotationImageView) ViewBindings.findChildView(view, com.blood.sugar.diabetes.tracker.R.id.img_back);
                                if (imageview != null) {
                                    position = com.blood.sugar.diabetes.tracker.R.id.iv_delete;
                                    AppCompatImageView appcompatimageview  = (AppCompatImageView) ViewBindings.findChildView(view, com.blood.sugar.diabetes.tracker.R.id.iv_delete);
                                    if (appcompatimageview != null) {
                                        position = com.blood.sugar.diabetes.tracker.R.id.ivDrop;
                                        AppCompatImageView appcompatimageview1  = (AppCompatImageView) ViewBindings.findChildView(view, com.blood.sugar.diabetes.tracker.R.id.ivDrop);
                                        if (appcompatimageview1 != null) {
                                            position = com.blood.sugar.diabetes.tracker.R.id.iv_share;
                                            ShareImageView shareimageview  = (ShareImageView) ViewBindings.findChildView(view, com.blood.sugar.diabetes.tracker.R.id.iv_share);
                                            if (shareimageview != null) {
                                                position = com.blood.sugar.diabetes.tracker.R.id.layoutAd;
                                                View layout = ViewBindings.findChildView(view, com.blood.sugar.diabetes.tracker.R.id.layoutAd);
                                                if (layout != null) {
                                                    // The ad area is wrapped in its own ListItemBinding
                                                    // instead of a plain view; createBannerBinding and
                                                    // onResume both reach it through this binding.
                                                    ListItemBinding _layout = ListItemBinding.bindShimmer(layout);
                                                    position = com.blood.sugar.diabetes.tracker.R.id.layoutLoading;
                                                    FrameLayout framelayout4  = (FrameLayout) ViewBindings.findChildView(view, com.blood.sugar.diabetes.tracker.R.id.layoutLoading);
                                                    if (framelayout4 != null) {
                                                        position = com.blood.sugar.diabetes.tracker.R.id.layoutOption;
                                                        LinearLayout linearlayout = (LinearLayout) ViewBindings.findChildView(view, com.blood.sugar.diabetes.tracker.R.id.layoutOption);
                                                        if (linearlayout != null) {
                                                            position = com.blood.sugar.diabetes.tracker.R.id.layout_title;
                                                            ConstraintLayout constraintlayout  = (ConstraintLayout) ViewBindings.findChildView(view, com.blood.sugar.diabetes.tracker.R.id.layout_title);
                                                            if (constraintlayout != null) {
                                                                position = com.blood.sugar.diabetes.tracker.R.id.layoutTool;
                                                                ConstraintLayout constraintlayout1  = (ConstraintLayout) ViewBindings.findChildView(view, com.blood.sugar.diabetes.tracker.R.id.layoutTool);
                                                                if (constraintlayout1 != null) {
                                                                    position = com.blood.sugar.diabetes.tracker.R.id.none;
                                                                    AppCompatImageView appcompatimageview2 = (AppCompatImageView) ViewBindings.findChildView(view, com.blood.sugar.diabetes.tracker.R.id.none);
                                                                    if (appcompatimageview2 != null) {
                                                                        position = com.blood.sugar.diabetes.tracker.R.id.rcvHistory;
                                                                        RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildView(view, com.blood.sugar.diabetes.tracker.R.id.rcvHistory);
                                                                        if (recyclerview != null) {
                                                                            position = com.blood.sugar.diabetes.tracker.R.id.rlGroupTimePick;
                                                                            CardView cardview1 = (CardView) ViewBindings.findChildView(view, com.blood.sugar.diabetes.tracker.R.id.rlGroupTimePick);
                                                                            if (cardview1 != null) {
                                                                                position = com.blood.sugar.diabetes.tracker.R.id.tv_delete;
                                                                                SizeTextView16 sizetextview16 = (SizeTextView16) ViewBindings.findChildView(view, com.blood.sugar.diabetes.tracker.R.id.tv_delete);
                                                                                if (sizetextview16 != null) {
                                                                                    position = com.blood.sugar.diabetes.tracker.R.id.tv_lan;
                                                                                    SizeTextView20 sizetextview20 = (SizeTextView20) ViewBindings.findChildView(view, com.blood.sugar.diabetes.tracker.R.id.tv_lan);
                                                                                    if (sizetextview20 != null) {
                                                                                        position = com.blood.sugar.diabetes.tracker.R.id.tvNoRecord;
                                                                                        SizeTextView20 sizetextview201 = (SizeTextView20) ViewBindings.findChildView(view, com.blood.sugar.diabetes.tracker.R.id.tvNoRecord);
                                                                                        if (sizetextview201 != null) {
                                                                                            position = com.blood.sugar.diabetes.tracker.R.id.tvPick;
                                                                                            SizeTextView14Run sizetextview14run  = (SizeTextView14Run) ViewBindings.findChildView(view, com.blood.sugar.diabetes.tracker.R.id.tvPick);
                                                                                            if (sizetextview14run != null) {
                                                                                                position = com.blood.sugar.diabetes.tracker.R.id.tv_share;
                                                                                                SizeTextView16 sizetextview161 = (SizeTextView16) ViewBindings.findChildView(view, com.blood.sugar.diabetes.tracker.R.id.tv_share);
                                                                                                if (sizetextview161 != null) {
                                                                                                    // Only some of the checked views go into the
                                                                                                    // binding; the rest still have to be present in the
                                                                                                    // layout for this line to be reached.
                                                                                                    return new StressHistoryBinding((LinearLayout) view, framelayout, framelayout1, checkbox, framelayout2, cardview, framelayout3, appcompatimageview1, _layout, framelayout4, constraintlayout1, recyclerview, cardview1, sizetextview201, sizetextview14run);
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

        // Reached only when a lookup returned null; getResourceName turns the last stored id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(position)));
    }

    @Override
    public final ListItemBinding createBannerBinding() {
        // Relies on getBinding already holding the result of createBinding.
        ListItemBinding listitembinding = ((StressHistoryBinding) this.getBinding()).layoutAd;
        return listitembinding;
    }

    @Override
    public final void onInitialize(Bundle bundle) {
        this.applyWindowStyle(com.blood.sugar.diabetes.tracker.R.color.color_stress, true);
        AnalyticsEvents.logScreenView(this, "StressHistory");
        // The range label, and with it the view model's category, is set before preferences are
        // loaded and the data refreshed.
        this.updateTimeRangeLabel();
        this.getHeartRateViewModel().loadPreferences(true);
        this.getHeartRateViewModel().refresh(true);
        this.bmiInfo = ((SharedPrefStore) this.getSharePref()).getInfoBmi();
        ((SharedPrefStore) this.getSharePref()).getHeartModeFilter();
        // A missing stored BMI info ends initialisation with an exception before the adapter is
        // created, so in that case the list never gets an adapter.
        if (bmiInfo == null) {
            AppUtils.throwUninitialized("bmiInfo");
            throw null;
        }
        HeartAdapter heartadapter = new HeartAdapter(false, false, 24);
        this.heartAdapter = heartadapter;
        // Each adapter callback gets its own StressHistoryHandler over this activity, told apart
        // by the integers 0, 1 and 2.
        heartadapter.onDeleteClick = new StressHistoryHandler(this, 0);
        heartadapter.onSelectionChanged = new StressHistoryHandler(this, 1);
        heartadapter.onItemClick = new StressHistoryHandler(this, 2);

        RecyclerView recyclerview = ((StressHistoryBinding) this.getBinding()).rcvHistory;
        HeartAdapter heartadapter1 = this.heartAdapter;
        if (heartadapter1 == null) {
            AppUtils.throwUninitialized("heartAdapter");
            throw null;
        }
        recyclerview.setAdapter(heartadapter1);
    }

    /**
     * Each control gets a StressHistoryClickListener with its own integer, 0 to 5. The select-all
     * box gets both a checked-change listener and a click listener, so one tap on it can reach
     * both.
     */
    @Override
    public final void onPostInit() {
        ((StressHistoryBinding) this.getBinding()).rlGroupTimePick.setOnClickListener(new StressHistoryClickListener(this, 3));

        ((StressHistoryBinding) this.getBinding()).btnBack.setOnClickListener(new StressHistoryClickListener(this, 4));

        ((StressHistoryBinding) this.getBinding()).btnSort.setOnClickListener(new StressHistoryClickListener(this, 5));

        ((StressHistoryBinding) this.getBinding()).btnSelectAll.setOnCheckedChangeListener(new CheckedListener(1, this));

        ((StressHistoryBinding) this.getBinding()).btnSelectAll.setOnClickListener(new StressHistoryClickListener(this, 0));

        ((StressHistoryBinding) this.getBinding()).btnDelete.setOnClickListener(new StressHistoryClickListener(this, 1));

        ((StressHistoryBinding) this.getBinding()).btnShare.setOnClickListener(new StressHistoryClickListener(this, 2));
    }

    @Override
    public final void setupViews() {
        // Observing with this activity as lifecycle owner means updates arrive only while the
        // activity is started, and the observer is removed when it is destroyed.
        LiveData livedata = NativeManager.getInstance().statusData;
        StressHistoryHandler stresshistorybindernative = new StressHistoryHandler(this, 7);
        livedata.observe(this, new FunctionObserver(0, stresshistorybindernative));

        // Each LiveData is wrapped in a FunctionObserver around a StressHistoryHandler. Variants 3
        // to 7 are used here, separate from the adapter's 0 to 2.
        LiveData livedata1 = this.getHeartRateViewModel().mutableMessage;
        StressHistoryHandler stresshistorybinder = new StressHistoryHandler(this, 3);
        livedata1.observe(this, new FunctionObserver(0, stresshistorybinder));

        LiveData livedata2 = this.getHeartRateViewModel().mutableLoading;
        StressHistoryHandler stresshistorybinderloading = new StressHistoryHandler(this, 4);
        livedata2.observe(this, new FunctionObserver(0, stresshistorybinderloading));

        LiveData livedata3 = this.getHeartRateViewModel().detailList;
        StressHistoryHandler stresshistorybinderdetail = new StressHistoryHandler(this, 5);
        livedata3.observe(this, new FunctionObserver(0, stresshistorybinderdetail));

        // mutableLoading is observed a second time, so every loading value reaches both handler 4
        // and handler 6.
        LiveData livedata4 = this.getHeartRateViewModel().mutableLoading;
        StressHistoryHandler stresshistorybinderisLoading = new StressHistoryHandler(this, 6);
        livedata4.observe(this, new FunctionObserver(0, stresshistorybinderisLoading));
    }

    @Override
    public final void onItemSelected(int filterIndex, boolean sortDescending) {
        // The filter index and sort direction go into a HeartRateSortUpdater that runs on the IO
        // dispatcher in the view model's coroutine scope, so this method returns before the update
        // finishes.
        final HeartRateViewModel HeartRateViewModel = this.getHeartRateViewModel();

        CoroutineLauncher.launch(
            CursorUtils.viewModelScope(HeartRateViewModel),
            Dispatchers.IO,
            new HeartRateSortUpdater(HeartRateViewModel, sortDescending, filterIndex, null),
            2
        );
    }

    @Override
    public final void onDeleteFile() {
        ArrayList list;
        // With no latest record set, the records currently selected in the adapter are deleted.
        // Otherwise only that single latest record is deleted, and the selection is ignored.
        if (this.getHeartRateViewModel().latestBlood == null) {
            final HeartRateViewModel HeartRateViewModel = this.getHeartRateViewModel();

            // An adapter that was never created makes this branch throw instead of passing an
            // empty list.
            HeartAdapter heartadapter = this.heartAdapter;
            if (heartadapter != null) {
                list = heartadapter.getSelectedRecords();

                // The true flag is the same in both branches, so one saveDetails path handles both
                // the bulk and the single-record case.
                HeartRateViewModel.saveDetails(list, true);
            } else {
                AppUtils.throwUninitialized("heartAdapter");
                throw null;
            }
        } else {
            final HeartRateViewModel mHeartRateViewModel = this.getHeartRateViewModel();

            // The field is read again here, and nothing is deleted if it is null at this read.
            BloodPressureRecord record5 = getHeartRateViewModel().latestBlood;

            if (record5 == null) {
                return;
            }
            // The single record is wrapped in a one-element list so it goes through the same
            // saveDetails call as the selected rows.
            list = CollectionUtils.toList(new BloodPressureRecord[]{record5});

            mHeartRateViewModel.saveDetails(list, true);
        }
    }

    /**
     * EventBus delivers this on the main thread, and only while this object is registered with the
     * bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRecordHeartEvent(final HeartRateRecordEvent event) {
        // The event must be non-null; beyond that check its contents are not read, and any such
        // event triggers a full refresh.
        AppUtils.checkParameterNotNull(event, "event");
        HeartRateViewModel heartratedetailviewmodel1 = this.getHeartRateViewModel();
        heartratedetailviewmodel1.refresh(true);
    }

    @Override
    public final void onResume() {
        // super.onResume runs first, as Android requires for lifecycle callbacks.
        super.onResume();
        SharedPrefs sharedpreferences = this.getSharePref();

        // Only VIP users get the ad container's root shown here; for other users onResume leaves
        // its visibility as it was.
        if (((SharedPrefStore) sharedpreferences).isVip()) {
            LinearLayout linearlayout = ((StressHistoryBinding) this.getBinding()).layoutAd.getLinearView();
            // The root view must be non-null, and the check names binding.layoutAd.root in its
            // message if it is not.
            AppUtils.checkNotNullMessage(linearlayout, "binding.layoutAd.root");
            ViewExtensions.showView(linearlayout);
        }
    }
}
