/*
 * Shows the stress tracker list screen backed by HeartRateViewModel. setupUI logs a screen view,
 * refreshes the view model and records a visit in prefs. setupListeners routes the three measure
 * and add buttons and the icon to click handlers. observeData binds the view model into the
 * data-binding layout and observes the native ad, detail list, loading and record streams on the
 * view lifecycle. The hosting context is cast to ResultListener on attach, and each
 * StressTrackerCallback index from 0 to 6 picks the action or update it handles.
 */
package app.heartrate.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;

import ads.NativeViewManager;

import analytics.AnalyticsEvents;

import app.binding.HeartRateBinding;
import app.binding.HeartRateStressBinding;
import app.bloodpressure.task.AppUtils;
import app.bloodsugar.detail.CollectionUtils;
import app.dialog.file.ActivityExtrasProducer;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import app.stress.history.FunctionObserver;
import app.ui.handlers.ClickDispatcher;
import app.util.collection.ClassReflection;

import java.util.List;

import producers.FragmentProducer;

import extensions.ViewExtensions;
import androidx.databinding.ViewDataBinding;

public final class StressTrackerFragment extends HiltFragmentBaseAlt<HeartRateBinding> {
  public static final int DEFAULT_FLAG;

  /**
   * Created lazily on the first getHeartRateViewModel call; the three producers supply its owner,
   * its creation extras and its factory.
   */
  public final ViewModelLazy heartRateViewModel = com.bumptech.glide.d_2.d(this, ClassReflection.getKotlinClass(HeartRateViewModel.class), new FragmentProducer(this, 14), new ActivityExtrasProducer(this, 26), new FragmentProducer(this, 15));

  public SharedPrefs prefs;

  /**
   * Callback from the host; stays null when the context does not implement ResultListener.
   */
  public ResultListener listener;

  public final HeartRateViewModel getHeartRateViewModel() {
    return (HeartRateViewModel) this.heartRateViewModel.getValue();
  }

  @Override
  public final List getNativeItems() {
    // A single-element list holding the native ad view from the binding.
    return CollectionUtils.listOf(((HeartRateBinding) getBinding()).nativeAd);
  }

  @Override
  public final void setupUI() {
    Bundle bundle = AnalyticsEvents.sharedBundle;
    Context context = requireContext();
    AppUtils.checkNotNullMessage(context, "requireContext()");
    AnalyticsEvents.logScreenView(context, "StressTracker");
    // refresh(true) runs every time setupUI does, before the visit is recorded.
    getHeartRateViewModel().refresh(true);
    // prefs must be injected by now; otherwise this throws instead of recording the visit.
    SharedPrefs sharedPrefs = this.prefs;
    if (sharedPrefs == null) {
      AppUtils.throwUninitialized("sharePref");
      throw null;
    }
    ((SharedPrefStore) sharedPrefs).recordVisit();
  }

  @Override
  public final void setupListeners() {
    ExtendedFloatingActionButton btnMeasure = ((HeartRateBinding) getBinding()).btnMeasure;
    AppUtils.checkNotNullMessage(btnMeasure, "binding.btnMeasure");
    // The three buttons use the view extension's click wrapper with callbacks 0, 1 and 2, while
    // the icon gets a plain OnClickListener.
    ViewExtensions.setSafeClickListener(btnMeasure, new StressTrackerCallback(this, 0));
    ExtendedFloatingActionButton btnMeasureEmpty = ((HeartRateBinding) getBinding()).btnMeasureEmpty;
    AppUtils.checkNotNullMessage(btnMeasureEmpty, "binding.btnMeasureEmpty");
    ViewExtensions.setSafeClickListener(btnMeasureEmpty, new StressTrackerCallback(this, 1));
    ExtendedFloatingActionButton btnAddManualEmpty = ((HeartRateBinding) getBinding()).btnAddManualEmpty;
    AppUtils.checkNotNullMessage(btnAddManualEmpty, "binding.btnAddManualEmpty");
    ViewExtensions.setSafeClickListener(btnAddManualEmpty, new StressTrackerCallback(this, 2));
    ((HeartRateBinding) getBinding()).iconView.setOnClickListener(new ClickDispatcher(28, this));
  }

  @Override
  public final void observeData() {
    // The native ad LiveData is observed on the fragment's view lifecycle, like the view model data
    // below.
    LiveData nativeAdLiveData = NativeViewManager.getInstance().nativeAdLiveData;
    StressTrackerCallback nativeAdCallback = new StressTrackerCallback(this, 3);
    nativeAdLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(6, nativeAdCallback));
    HeartRateBinding heartRateBinding = (HeartRateBinding) getBinding();
    HeartRateViewModel model = getHeartRateViewModel();
    // This is the same object as heartRateBinding, cast to its generated implementation so the
    // viewModel field and dirty flags can be set directly.
    HeartRateStressBinding bindingImpl = (HeartRateStressBinding) heartRateBinding;
    bindingImpl.viewModel = model;
    // Marks the view model variable dirty so the binding rebinds it
    synchronized (bindingImpl) {
      bindingImpl.dirtyFlags |= 0x10L;
    }
    // The change is announced and a rebind requested after the dirty flag is set.
    bindingImpl.notifyChange();
    bindingImpl.invalidateAll();
    ((HeartRateBinding) getBinding()).setLifecycleOwner(getViewLifecycleOwner());
    LiveData detailList = getHeartRateViewModel().detailList;
    StressTrackerCallback detailCallback = new StressTrackerCallback(this, 4);
    detailList.observe(getViewLifecycleOwner(), new FunctionObserver(6, detailCallback));
    LiveData mutableLoading = getHeartRateViewModel().mutableLoading;
    StressTrackerCallback loadingCallback = new StressTrackerCallback(this, 5);
    mutableLoading.observe(getViewLifecycleOwner(), new FunctionObserver(6, loadingCallback));
    LiveData records = getHeartRateViewModel().records;
    StressTrackerCallback recordsCallback = new StressTrackerCallback(this, 6);
    records.observe(getViewLifecycleOwner(), new FunctionObserver(6, recordsCallback));
  }

  @Override
  public final void onAttach(Context context) {
    AppUtils.checkParameterNotNull(context, "context");
    super.onAttach(context);
    try {
      // A host that does not implement ResultListener throws ClassCastException here; it is caught
      // and printed, and listener stays null.
      this.listener = (ResultListener) context;
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  @Override
  public final HeartRateBinding provideBinding() {
    LayoutInflater layoutInflater = getLayoutInflater();
    int layoutFlag = HeartRateBinding.LAYOUT_FLAG;
    DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
    // Inflated with no parent and not attached; the cast assumes the layout's generated binding is
    // a HeartRateBinding.
    HeartRateBinding heartRateBinding = (HeartRateBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_stress_tracker, null, false);
    AppUtils.checkNotNullMessage(heartRateBinding, "inflate(layoutInflater)");
    return heartRateBinding;
  }

  static {
    DEFAULT_FLAG = 0;
  }
}
