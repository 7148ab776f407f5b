/*
 * Drives a blood sugar analysis screen: a line chart of readings over a chosen date range, a pie
 * chart whose four slices are shown as percentages, and two ad panels tied to those charts.
 * provideBinding resolves every required view up front, inflateBinding sets the first view state
 * and the ad-panel visibility, onDataReady attaches click handlers, and setupListeners observes
 * the shared BloodSugarViewModel, whose LiveData changes come back through AddRecordCallback
 * instances. The event-bus handlers and onOrderSelected push changes into that same view model.
 * rewardHelper and preferences must be assigned before inflateBinding runs, because that method
 * throws when either is unset.
 */
package app.bloodsugar.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;

import com.blood.sugar.diabetes.tracker.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.internal.ads.uk0;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarViewModel;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView24;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.VerticalTextView;

import bloodsugar.adapter.BloodSugarTypeAdapter;
import rewarded.AdLoaderBase;
import androidx.viewbinding.ViewBinding;
import app.binding.AnalysisDetailBinding;
import app.binding.ListItemBinding;
import chartdata.PieData;
import chartdata.PieDataSet;
import chartdata.PieEntry;
import app.bloodpressure.task.AppUtils;
import core.LazyValue;
import app.util2.DateUtils;
import org.greenrobot.eventbus.Subscribe;
import extensions.ViewExtensions;
import app.dialog.file.ViewModelFactory;
import layouts.LayoutAdsBinding;
import listeners.AnchorClickListener;
import math.MathUtils;
import app.model.DefaultHolder;
import app.model.SugarRecordEvent;
import app.di.FunctionWrapper;
import me.toptas.fancyshowcase.internal.Properties;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import order.OrderRecord;
import app.util.collection.Reflection;
import me.toptas.fancyshowcase.FancyShowCaseView;
import tutorial.TutorialBuilder;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import updates.UpdateBloodEvent;
import views.ViewHelpers;
import app.helpers.ListUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import androidx.fragment.app.FragmentActivity;

/**
 * The type argument ties getBinding() to the AnalysisDetailBinding that provideBinding returns;
 * the casts throughout restate that type.
 */
public final class AnalysisDetailFragment extends HiltBaseDetailFragment<AnalysisDetailBinding> {
    public static final int startPosition = 0;
    /**
     * Ad loader for the rewarded-ad panels; inflateBinding throws if it is still null, and
     * otherwise points its viewModel at the view model's adHolder.
     */
    public AdLoaderBase rewardHelper;
    /**
     * Backing value for getRewardChartIndex and setRewardChartIndex; it starts at 0.
     */
    public int selectedIndex;
    public PopupWindow tipPopup;
    /**
     * Read through getPreferences, which throws when it is unset, or through getSharePref, which
     * does no check; every use here casts it to SharedPrefStore.
     */
    public SharedPrefs preferences;
    /**
     * Queue built and started by showTutorials; it is assigned only after start() has been called
     * on it.
     */
    public FancyShowCaseQueue tutorialSequence;
    /**
     * Overlay on chartRange, built by showTutorials and the only overlay it puts in the queue.
     */
    public FancyShowCaseView firstTutorial;
    /**
     * Overlay on cslGroupDetail, built by showTutorials but not added to the queue there;
     * getFancyView2 exposes it.
     */
    public FancyShowCaseView secondTutorial;
    /**
     * Back-press handler registered in onResume; it is kept so the next onResume can remove it
     * before adding a fresh one.
     */
    private androidx.fragment.app.BackPressCallback backCallback;

    /** The two tutorial overlays under the names TaskRunnable 22 compares with. */
    public final FancyShowCaseView getFancyView1() {
        return this.firstTutorial;
    }

    public final FancyShowCaseView getFancyView2() {
        return this.secondTutorial;
    }
    /**
     * Lazy holder for the type adapter; inflateBinding and onDataReady both read its value as a
     * BloodSugarTypeAdapter, one to set the item-click handler and the other to set the
     * selection-change handler.
     */
    public final LazyValue chartStyleLazy = new LazyValue(app.common.TypeAdapterFactory.INSTANCE);
    /**
     * Lazily resolved BloodSugarViewModel; ViewModelLazy caches the instance after the first
     * access, so every getViewModel call in this fragment reaches the same model.
     */
    public final ViewModelLazy viewModelDelegate = com.bumptech.glide.d_2.d(this, Reflection.kotlinClassOf(BloodSugarViewModel.class), new androidx.fragment.app.ViewModelProducer(this, 20), new ViewModelFactory(this, 6), new androidx.fragment.app.ViewModelProducer(this, 21));
    /**
     * Value-selected listener that onDataReady attaches to chartRange.
     */
    public final uk0 chartSelectionListener = new uk0(4, this);

    @Override
    public final boolean usesEventBus() {
        return true;
    }

    /**
     * Inflates the layout and looks up each required child in a fixed order. i always holds the id
     * of the lookup in progress, so the first missing view stops the chain and its resource name
     * goes into the exception. Several views, such as the guideline, the cards, the header texts
     * and the toolbar, are only checked for presence and are not passed into the binding.
     */
    @Override
    public final AnalysisDetailBinding provideBinding() {
        // A null parent with attachToRoot false returns the inflated root unattached, with no
        // parent layout params applied.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_detail_analysis_blood_sugar, null, false);
        int i = R.id.btn_back;
        FrameLayout frameLayout = (FrameLayout) ViewHelpers.findChildViewById(inflate, R.id.btn_back);
        if (frameLayout != null) {
            i = R.id.btnPrint;
            FrameLayout frameLayout2 = (FrameLayout) ViewHelpers.findChildViewById(inflate, R.id.btnPrint);
            if (frameLayout2 != null) {
                i = R.id.chartPie;
                PieChart pieChart = (PieChart) ViewHelpers.findChildViewById(inflate, R.id.chartPie);
                if (pieChart != null) {
                    i = R.id.chartRange;
                    LineChart lineChart = (LineChart) ViewHelpers.findChildViewById(inflate, R.id.chartRange);
                    if (lineChart != null) {
                        i = R.id.column01;
                        if (((Guideline) ViewHelpers.findChildViewById(inflate, R.id.column01)) != null) {
                            i = R.id.cslGroupDetail;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewHelpers.findChildViewById(inflate, R.id.cslGroupDetail);
                            if (constraintLayout != null) {
                                i = R.id.cvDiabetes;
                                if (((CardView) ViewHelpers.findChildViewById(inflate, R.id.cvDiabetes)) != null) {
                                    i = R.id.cvNormal;
                                    if (((CardView) ViewHelpers.findChildViewById(inflate, R.id.cvNormal)) != null) {
                                        i = R.id.cvPredia;
                                        if (((CardView) ViewHelpers.findChildViewById(inflate, R.id.cvPredia)) != null) {
                                            i = R.id.cvSlow;
                                            if (((CardView) ViewHelpers.findChildViewById(inflate, R.id.cvSlow)) != null) {
                                                i = R.id.groupChart;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewHelpers.findChildViewById(inflate, R.id.groupChart);
                                                if (constraintLayout2 != null) {
                                                    i = R.id.groupChartPie;
                                                    if (((ConstraintLayout) ViewHelpers.findChildViewById(inflate, R.id.groupChartPie)) != null) {
                                                        i = R.id.ivBack;
                                                        if (((RotationImageView) ViewHelpers.findChildViewById(inflate, R.id.ivBack)) != null) {
                                                            i = R.id.ivDrop;
                                                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewHelpers.findChildViewById(inflate, R.id.ivDrop);
                                                            if (appCompatImageView != null) {
                                                                i = R.id.ivPrint;
                                                                if (((AppCompatImageView) ViewHelpers.findChildViewById(inflate, R.id.ivPrint)) != null) {
                                                                    i = R.id.layoutAdsLine;
                                                                    View findChildViewById = ViewHelpers.findChildViewById(inflate, R.id.layoutAdsLine);
                                                                    if (findChildViewById != null) {
                                                                        // Both ad panels are included layouts, so each gets
                                                                        // its own LayoutAdsBinding; layoutAdsLine and
                                                                        // layoutAdsPie therefore expose separate cslWatchAds
                                                                        // views.
                                                                        LayoutAdsBinding bind = LayoutAdsBinding.bind(findChildViewById);
                                                                        i = R.id.layoutAdsPie;
                                                                        View findChildViewById2 = ViewHelpers.findChildViewById(inflate, R.id.layoutAdsPie);
                                                                        if (findChildViewById2 != null) {
                                                                            LayoutAdsBinding bind2 = LayoutAdsBinding.bind(findChildViewById2);
                                                                            i = R.id.layoutAnalysis;
                                                                            if (((LinearLayout) ViewHelpers.findChildViewById(inflate, R.id.layoutAnalysis)) != null) {
                                                                                i = R.id.layoutChart;
                                                                                if (((ConstraintLayout) ViewHelpers.findChildViewById(inflate, R.id.layoutChart)) != null) {
                                                                                    i = R.id.layoutChartPie;
                                                                                    if (((ConstraintLayout) ViewHelpers.findChildViewById(inflate, R.id.layoutChartPie)) != null) {
                                                                                        i = R.id.layoutTotal;
                                                                                        View findChildViewById3 = ViewHelpers.findChildViewById(inflate, R.id.layoutTotal);
                                                                                        if (findChildViewById3 != null) {
                                                                                            // layoutTotal is bound as a whole through
                                                                                            // ListItemBinding.bindTotalRecord instead of being
                                                                                            // kept as a single view.
                                                                                            ListItemBinding bindTotalRecord = ListItemBinding.bindTotalRecord(findChildViewById3);
                                                                                            i = R.id.layout_type;
                                                                                            FrameLayout frameLayout3 = (FrameLayout) ViewHelpers.findChildViewById(inflate, R.id.layout_type);
                                                                                            if (frameLayout3 != null) {
                                                                                                i = R.id.none;
                                                                                                if (((AppCompatImageView) ViewHelpers.findChildViewById(inflate, R.id.none)) != null) {
                                                                                                    i = R.id.rlGroupTimePick;
                                                                                                    CardView cardView = (CardView) ViewHelpers.findChildViewById(inflate, R.id.rlGroupTimePick);
                                                                                                    if (cardView != null) {
                                                                                                        i = R.id.scrollView;
                                                                                                        ScrollView scrollView = (ScrollView) ViewHelpers.findChildViewById(inflate, R.id.scrollView);
                                                                                                        if (scrollView != null) {
                                                                                                            i = R.id.spinnerType;
                                                                                                            SizeTextView16Run sizeTextView16Run = (SizeTextView16Run) ViewHelpers.findChildViewById(inflate, R.id.spinnerType);
                                                                                                            if (sizeTextView16Run != null) {
                                                                                                                i = R.id.text1;
                                                                                                                VerticalTextView verticalTextView = (VerticalTextView) ViewHelpers.findChildViewById(inflate, R.id.text1);
                                                                                                                if (verticalTextView != null) {
                                                                                                                    i = R.id.text2;
                                                                                                                    if (((AppCompatTextView) ViewHelpers.findChildViewById(inflate, R.id.text2)) != null) {
                                                                                                                        i = R.id.toolbar;
                                                                                                                        if (((ConstraintLayout) ViewHelpers.findChildViewById(inflate, R.id.toolbar)) != null) {
                                                                                                                            i = R.id.tvDateChartDetail;
                                                                                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewHelpers.findChildViewById(inflate, R.id.tvDateChartDetail);
                                                                                                                            if (appCompatTextView != null) {
                                                                                                                                i = R.id.tvDiabetes;
                                                                                                                                SizeTextView16 sizeTextView16 = (SizeTextView16) ViewHelpers.findChildViewById(inflate, R.id.tvDiabetes);
                                                                                                                                if (sizeTextView16 != null) {
                                                                                                                                    i = R.id.tv_drop_down;
                                                                                                                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewHelpers.findChildViewById(inflate, R.id.tv_drop_down);
                                                                                                                                    if (appCompatImageView2 != null) {
                                                                                                                                        i = R.id.tvHeader;
                                                                                                                                        if (((SizeTextView20) ViewHelpers.findChildViewById(inflate, R.id.tvHeader)) != null) {
                                                                                                                                            i = R.id.tvNormal;
                                                                                                                                            SizeTextView16 sizeTextView162 = (SizeTextView16) ViewHelpers.findChildViewById(inflate, R.id.tvNormal);
                                                                                                                                            if (sizeTextView162 != null) {
                                                                                                                                                i = R.id.tvPick;
                                                                                                                                                SizeTextView14Run sizeTextView14Run = (SizeTextView14Run) ViewHelpers.findChildViewById(inflate, R.id.tvPick);
                                                                                                                                                if (sizeTextView14Run != null) {
                                                                                                                                                    i = R.id.tvPreDia;
                                                                                                                                                    SizeTextView16 sizeTextView163 = (SizeTextView16) ViewHelpers.findChildViewById(inflate, R.id.tvPreDia);
                                                                                                                                                    if (sizeTextView163 != null) {
                                                                                                                                                        i = R.id.tvSlow;
                                                                                                                                                        SizeTextView16 sizeTextView164 = (SizeTextView16) ViewHelpers.findChildViewById(inflate, R.id.tvSlow);
                                                                                                                                                        if (sizeTextView164 != null) {
                                                                                                                                                            i = R.id.tvStateChartDetail;
                                                                                                                                                            SizeTextView16 sizeTextView165 = (SizeTextView16) ViewHelpers.findChildViewById(inflate, R.id.tvStateChartDetail);
                                                                                                                                                            if (sizeTextView165 != null) {
                                                                                                                                                                i = R.id.tvStatistics;
                                                                                                                                                                if (((SizeTextView16) ViewHelpers.findChildViewById(inflate, R.id.tvStatistics)) != null) {
                                                                                                                                                                    i = R.id.tvTapToSee;
                                                                                                                                                                    SizeTextView16Run sizeTextView16Run2 = (SizeTextView16Run) ViewHelpers.findChildViewById(inflate, R.id.tvTapToSee);
                                                                                                                                                                    if (sizeTextView16Run2 != null) {
                                                                                                                                                                        i = R.id.tvTrend;
                                                                                                                                                                        if (((SizeTextView16) ViewHelpers.findChildViewById(inflate, R.id.tvTrend)) != null) {
                                                                                                                                                                            i = R.id.tvUnitDetail;
                                                                                                                                                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewHelpers.findChildViewById(inflate, R.id.tvUnitDetail);
                                                                                                                                                                            if (appCompatTextView2 != null) {
                                                                                                                                                                                i = R.id.tvValue;
                                                                                                                                                                                SizeTextView24 sizeTextView24 = (SizeTextView24) ViewHelpers.findChildViewById(inflate, R.id.tvValue);
                                                                                                                                                                                if (sizeTextView24 != null) {
                                                                                                                                                                                    // The argument order must match the
                                                                                                                                                                                    // AnalysisDetailBinding constructor, and the root is
                                                                                                                                                                                    // cast to FrameLayout, so the layout's top-level
                                                                                                                                                                                    // element has to be one.
                                                                                                                                                                                    return new AnalysisDetailBinding((FrameLayout) inflate, frameLayout, frameLayout2, pieChart, lineChart, constraintLayout, constraintLayout2, appCompatImageView, bind, bind2, bindTotalRecord, frameLayout3, cardView, scrollView, sizeTextView16Run, verticalTextView, appCompatTextView, sizeTextView16, appCompatImageView2, sizeTextView162, sizeTextView14Run, sizeTextView163, sizeTextView164, sizeTextView165, sizeTextView16Run2, appCompatTextView2, sizeTextView24);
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
        // Reached only after a lookup returns null; for example, if tvPick is absent, i equals
        // R.id.tvPick and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Sets the starting view state: spinnerType is disabled and the pie chart ignores touches from
     * the start.
     */
    @Override
    public final void inflateBinding() {
        setStatusBarStyle(R.color.heart_high_intensity, true);
        ((AnalysisDetailBinding) getBinding()).spinnerType.setEnabled(false);
        ((AnalysisDetailBinding) getBinding()).chartPie.setTouchEnabled(false);
        ((BloodSugarTypeAdapter) this.chartStyleLazy.getValue()).setOnItemClick(new TypeSelectAction(this, 0));
        // The pick label shows the view model's current order formatted as a date range, the same
        // text that onOrderSelected writes after a change.
        OrderRecord order = getViewModel().order;
        TextView textView = ((AnalysisDetailBinding) getBinding()).tvPick;
        Context requireContext = requireContext();
        // checkNotNullMessage rejects a null context, using the given label, before
        // describeDateRange uses it.
        AppUtils.checkNotNullMessage(requireContext, "requireContext()");
        textView.setText(DateUtils.describeDateRange(order, requireContext));
        AdLoaderBase adLoaderBase = this.rewardHelper;
        if (adLoaderBase == null) {
            // If throwUninitialized returns, throw null raises a NullPointerException, so an unset
            // rewardHelper ends this method with an exception either way.
            AppUtils.throwUninitialized("rewardHelper");
            throw null;
        }
        // Points the ad loader at the view model's adHolder, so from here on both refer to the
        // same object.
        adLoaderBase.viewModel = getViewModel().adHolder;
        // Visibility values are View constants, where 0 is VISIBLE and 8 is GONE; the line panel
        // shows only while shouldShowLineAds is true.
        if (((SharedPrefStore) getPreferences()).shouldShowLineAds()) {
            ListUtils.setVisibility(((AnalysisDetailBinding) getBinding()).layoutAdsLine, "binding.layoutAdsLine.root", 0);
        } else {
            ListUtils.setVisibility(((AnalysisDetailBinding) getBinding()).layoutAdsLine, "binding.layoutAdsLine.root", 8);
        }
        // The pie panel shows while reward_chart_pie_sugar is true; a key that was never written
        // counts as true, so the panel shows by default.
        if ((((SharedPrefStore) getPreferences()).prefs.getBoolean("reward_chart_pie_sugar", true))) {
            ListUtils.setVisibility(((AnalysisDetailBinding) getBinding()).layoutAdsPie, "binding.layoutAdsPie.root", 0);
        } else {
            ListUtils.setVisibility(((AnalysisDetailBinding) getBinding()).layoutAdsPie, "binding.layoutAdsPie.root", 8);
        }
        // VIP status overrides both checks above and hides both panels, so this block must run
        // after them or they would show the panels again. For example, with shouldShowLineAds true
        // and a VIP user, the line panel is set VISIBLE and then GONE.
        if (((SharedPrefStore) getPreferences()).isVip()) {
            View root = ((AnalysisDetailBinding) getBinding()).layoutAdsLine.getRoot();
            AppUtils.checkNotNullMessage(root, "binding.layoutAdsLine.root");
            root.setVisibility(8);
            ListUtils.setVisibility(((AnalysisDetailBinding) getBinding()).layoutAdsPie, "binding.layoutAdsPie.root", 8);
        }
    }

    /**
     * Wires the click handlers. AddRecordCallback and TypeSelectClickListener are each built with
     * this fragment and a mode number from 0 to 2, and the mode picks which action the shared
     * class runs.
     */
    @Override
    public final void onDataReady() {
        FrameLayout frameLayout = ((AnalysisDetailBinding) getBinding()).btnBack;
        AppUtils.checkNotNullMessage(frameLayout, "binding.btnBack");
        // The back button and both watch-ad buttons go through setOnClickListenerSafe, while the
        // other views get plain setOnClickListener.
        ViewExtensions.setOnClickListenerSafe(frameLayout, new AddRecordCallback(this, 0));
        // spinnerType is held as a plain View because it serves twice: as the argument given to
        // AnchorClickListener mode 7, which becomes the adapter's selection-change handler, and as
        // the view that gets TypeSelectClickListener mode 0.
        View view = ((AnalysisDetailBinding) getBinding()).spinnerType;
        ((BloodSugarTypeAdapter) this.chartStyleLazy.getValue()).setOnSelectionChanged(new AnchorClickListener(this, 7, view));
        view.setOnClickListener(new TypeSelectClickListener(this, 0));
        ((AnalysisDetailBinding) getBinding()).rlGroupTimePick.setOnClickListener(new TypeSelectClickListener(this, 1));
        ((AnalysisDetailBinding) getBinding()).chartRange.setOnChartValueSelectedListener(this.chartSelectionListener);
        ((AnalysisDetailBinding) getBinding()).cslGroupDetail.setOnClickListener(new TypeSelectClickListener(this, 2));
        // Each ad panel binding exposes its own cslWatchAds; AddRecordCallback mode 1 handles the
        // line panel and mode 2 handles the pie panel.
        ConstraintLayout constraintLayout = (ConstraintLayout) ((AnalysisDetailBinding) getBinding()).layoutAdsLine.cslWatchAds;
        AppUtils.checkNotNullMessage(constraintLayout, "binding.layoutAdsLine.cslWatchAds");
        ViewExtensions.setOnClickListenerSafe(constraintLayout, new AddRecordCallback(this, 1));
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ((AnalysisDetailBinding) getBinding()).layoutAdsPie.cslWatchAds;
        AppUtils.checkNotNullMessage(constraintLayout2, "binding.layoutAdsPie.cslWatchAds");
        ViewExtensions.setOnClickListenerSafe(constraintLayout2, new AddRecordCallback(this, 2));
    }

    /**
     * Observes the view model's LiveData with this fragment as the lifecycle owner, so callbacks
     * run only while the fragment is at least STARTED and stop when it is destroyed. Each observer
     * is an AddRecordCallback in one of modes 3 to 9, wrapped in a FunctionWrapper, with one mode
     * per stream.
     */
    @Override
    public final void setupListeners() {
        getViewModel().dayListLiveData.observe(this, new FunctionWrapper(18, new AddRecordCallback(this, 3)));
        getViewModel().sugarList.observe(this, new FunctionWrapper(18, new AddRecordCallback(this, 4)));
        getViewModel().sugars.observe(this, new FunctionWrapper(18, new AddRecordCallback(this, 5)));
        getViewModel().selectedItem.observe(this, new FunctionWrapper(18, new AddRecordCallback(this, 6)));
        getViewModel().interstitialLoading.observe(this, new FunctionWrapper(18, new AddRecordCallback(this, 7)));
        getViewModel().adShown.observe(this, new FunctionWrapper(18, new AddRecordCallback(this, 8)));
        getViewModel().adLoading.observe(this, new FunctionWrapper(18, new AddRecordCallback(this, 9)));
    }

    /**
     * The drop-down icon's selected state mirrors whether the popup is open.
     */
    @Override
    public final void setPopupVisible(boolean z) {
        ((AnalysisDetailBinding) getBinding()).ivDrop.setSelected(z);
    }

    /**
     * Updates the view model first and then shows the same date-range text that inflateBinding
     * writes; checkParameterNotNull rejects a null order before either step.
     */
    @Override
    public final void onOrderSelected(OrderRecord orderBloodPressure) {
        AppUtils.checkParameterNotNull(orderBloodPressure, "orderBloodPressure");
        getViewModel().setOrder(orderBloodPressure);
        TextView textView = ((AnalysisDetailBinding) getBinding()).tvPick;
        Context requireContext = requireContext();
        AppUtils.checkNotNullMessage(requireContext, "requireContext()");
        textView.setText(DateUtils.describeDateRange(orderBloodPressure, requireContext));
    }

    /**
     * Returns the assigned preferences or throws with the label sharePref; the throw null after
     * that call runs only if throwUninitialized returns.
     */
    public final SharedPrefs getPreferences() {
        SharedPrefs sharedPrefs = this.preferences;
        if (sharedPrefs != null) {
            return sharedPrefs;
        }
        AppUtils.throwUninitialized("sharePref");
        throw null;
    }

    // The chart a rewarded ad unlocks (0 line, 1 pie) and the preferences, as the Kotlin helpers read them.
    public final int getRewardChartIndex() {
        return this.selectedIndex;
    }

    public final void setRewardChartIndex(int index) {
        this.selectedIndex = index;
    }

    /**
     * Unlike getPreferences, this does no null check: an unset field yields null, and a
     * preferences object that is not a SharedPrefStore makes the cast throw ClassCastException.
     */
    public final SharedPrefStore getSharePref() {
        return (SharedPrefStore) this.preferences;
    }

    /**
     * Reads the lazy delegate; the first call creates or fetches the model, and later calls return
     * the cached one.
     */
    public final BloodSugarViewModel getViewModel() {
        return (BloodSugarViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Shows a placeholder pie: all four percentage labels read 0.0%, and the chart is rebuilt from
     * fixed values that do not depend on any readings.
     */
    public final void resetChart() {
        ((AnalysisDetailBinding) getBinding()).tvNormal.setText("0.0%");
        ((AnalysisDetailBinding) getBinding()).tvSlow.setText("0.0%");
        ((AnalysisDetailBinding) getBinding()).tvPreDia.setText("0.0%");
        ((AnalysisDetailBinding) getBinding()).tvDiabetes.setText("0.0%");
        // A single entry of value 100 gives one slice that covers the whole circle, whatever the
        // real totals were.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new PieEntry(100.0f));
        PieDataSet pieDataSet = new PieDataSet(arrayList);
        pieDataSet.k(14.0f);
        pieDataSet.j();
        ArrayList arrayList2 = new ArrayList();
        // The data set gets a one-item list holding one fixed parsed color, so that single slice
        // is drawn in that color.
        arrayList2.add(Integer.valueOf(Color.parseColor("#989595")));
        pieDataSet.a = arrayList2;
        ((AnalysisDetailBinding) getBinding()).chartPie.getDescription().f = "";
        ((AnalysisDetailBinding) getBinding()).chartPie.getDescription().a();
        ((AnalysisDetailBinding) getBinding()).chartPie.setCenterTextRadiusPercent(0.0f);
        ((AnalysisDetailBinding) getBinding()).chartPie.setDrawHoleEnabled(true);
        ((AnalysisDetailBinding) getBinding()).chartPie.getLegend().a = false;
        ((AnalysisDetailBinding) getBinding()).chartPie.getDescription().a = false;
        ((AnalysisDetailBinding) getBinding()).chartPie.setClickable(false);
        // setData followed by invalidate makes the placeholder replace whatever the chart last
        // drew on its next draw.
        PieData pieData = new PieData(pieDataSet);
        ((AnalysisDetailBinding) getBinding()).chartPie.setData(pieData);
        ((AnalysisDetailBinding) getBinding()).chartPie.invalidate();
    }

    /**
     * Any unit-change event triggers a full view-model refresh on the main thread; the event is
     * not read beyond the null check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onChangUnitSugarEvent(DefaultHolder event) {
        AppUtils.checkParameterNotNull(event, "event");
        getViewModel().refreshAll();
    }

    /**
     * A recorded reading triggers the same full refresh as a unit change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRecordSugarEvent(SugarRecordEvent event) {
        AppUtils.checkParameterNotNull(event, "event");
        getViewModel().refreshAll();
    }

    /**
     * Removing the old callback before adding a new one keeps a single back handler from this
     * fragment across repeated resumes, and passing this as the owner also drops it when the
     * fragment is destroyed.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.backCallback != null) {
            this.backCallback.remove();
        }
        // BackPressCallback is built with mode 8 and this fragment; the mode selects its action
        // inside that class.
        this.backCallback = new androidx.fragment.app.BackPressCallback(8, this);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backCallback);
    }

    /**
     * Gives the same full refresh as the other two event handlers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUpdateBloodEvent(UpdateBloodEvent event) {
        AppUtils.checkParameterNotNull(event, "event");
        getViewModel().refreshAll();
    }

    // Builds the chart tutorial overlays unless they were already shown, then starts the first one.
    public static final void showTutorials(AnalysisDetailFragment analysisDetailFragment) {
        // Nothing is built when the chart-sugar tutorial flag is already set; this method only
        // reads the flag and never writes it.
        if (!((SharedPrefStore) analysisDetailFragment.getPreferences()).isShowTutorialChartSugar()) {
            FragmentActivity requireActivity = analysisDetailFragment.requireActivity();
            AppUtils.checkNotNullMessage(requireActivity, "requireActivity()");
            TutorialBuilder tutorialBuilder = new TutorialBuilder(requireActivity);
            LineChart lineChart = ((AnalysisDetailBinding) analysisDetailFragment.getBinding()).chartRange;
            AppUtils.checkNotNullMessage(lineChart, "binding.chartRange");
            tutorialBuilder.setTarget(lineChart);
            tutorialBuilder.prepare();
            Properties tutorialConfig = tutorialBuilder.config;
            // The first highlight is a circle of radius 60 around chartRange; the second, set
            // below, uses radius 90 with circle false around cslGroupDetail.
            tutorialConfig.radius = 60;
            tutorialConfig.circle = true;
            // Both overlays use the same content layout; FancyViewClickListener3 in mode 0 or mode
            // 1 tells its handler which overlay it belongs to.
            tutorialBuilder.setContent(R.layout.layout_tutorial_chart_sugar, new FancyViewClickListener3(analysisDetailFragment, 0));
            // The config fields are changed after setContent but before build, so build sees them.
            tutorialConfig.autoAdvance = true;
            // The built overlay is stored before the second builder starts, so getFancyView1
            // already returns it while the second one is still being set up.
            analysisDetailFragment.firstTutorial = tutorialBuilder.build();
            FragmentActivity requireActivity2 = analysisDetailFragment.requireActivity();
            AppUtils.checkNotNullMessage(requireActivity2, "requireActivity()");
            TutorialBuilder tutorialBuilder2 = new TutorialBuilder(requireActivity2);
            ConstraintLayout constraintLayout = ((AnalysisDetailBinding) analysisDetailFragment.getBinding()).cslGroupDetail;
            AppUtils.checkNotNullMessage(constraintLayout, "binding.cslGroupDetail");
            tutorialBuilder2.setTarget(constraintLayout);
            tutorialBuilder2.prepare();
            tutorialBuilder2.config.radius = 90;
            Properties tutorialConfig2 = tutorialBuilder2.config;
            tutorialConfig2.circle = false;
            tutorialBuilder2.setContent(R.layout.layout_tutorial_chart_sugar, new FancyViewClickListener3(analysisDetailFragment, 1));
            tutorialConfig2.autoAdvance = true;
            analysisDetailFragment.secondTutorial = tutorialBuilder2.build();
            // Only the first overlay is queued, and the queue is stored on the fragment only after
            // start() has run.
            FancyShowCaseQueue tutorialSequence = new FancyShowCaseQueue();
            FancyShowCaseView fancyView = analysisDetailFragment.firstTutorial;
            if (fancyView != null) {
                tutorialSequence.fancyViews.add(fancyView);
                tutorialSequence.start();
                analysisDetailFragment.tutorialSequence = tutorialSequence;
                return;
            }
            // Reached only if build returned null for the first overlay.
            AppUtils.throwUninitialized("fancyView1");
            throw null;
        }
    }

    /**
     * Scales by 10, rounds with MathUtils.round, then divides by 10.0f; for example, 3.14 becomes
     * 31.4, rounds to 31 under round-to-nearest, and comes back as 3.1.
     */
    public final float roundToOneDecimal(float f) {
        return MathUtils.round(f * 10) / 10.0f;
    }
}
