/*
 * Applies a new list of stress records to StressHomeFragment. p starts StatisticsUpdateSuspend
 * with the IO dispatcher and switches between the empty layout and the data layout with its action
 * icon. It then asks the view model to insert placeholders into a copy of the records and puts the
 * result into the fragment's HeartAdapter. It throws if the fragment's heartAdapter or bmiInfo,
 * both set by inflateBinding, is still null.
 */
package app.ads.refresh;

import android.content.Context;
import android.view.View;

import kotlinx.coroutines.CoroutineScope;

import app.binding.AbstractTrackerHomeBinding;
import app.bloodpressure.task.AppUtils;
import bmi.BmiInfo;
import app.prefs.SharedPrefStore;
import adapter.HeartAdapter;
import app.tracker.home.StatisticsUpdateSuspend;
import app.util.coroutine.CoroutineLauncher;
import extensions.ViewExtensions;

import com.google.android.gms.internal.play_billing.i0_2;
import com.torvozo.bloodsugarpro.tracker.viewmodel.TrackerHomeViewModel;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class StressRecordsRefreshSuspend extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final StressHomeFragment fragment;
    public final ArrayList records;

    public StressRecordsRefreshSuspend(StressHomeFragment stressHomeFragment, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.fragment = stressHomeFragment;
        this.records = arrayList;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((StressRecordsRefreshSuspend) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new StressRecordsRefreshSuspend(this.fragment, this.records, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        int defaultFlag = StressHomeFragment.DEFAULT_FLAG;
        StressHomeFragment stressHomeFragment = this.fragment;
        TrackerHomeViewModel viewModel = stressHomeFragment.getViewModel();
        Context contextRequireContext = stressHomeFragment.requireContext();
        AppUtils.checkNotNullMessage(contextRequireContext, "requireContext()");
        ((SharedPrefStore) viewModel.sharePref).getInfoBmi();
        ArrayList arrayList = new ArrayList();
        boolean z = false;
        // StatisticsUpdateSuspend gets the view model, a fresh empty list and the context. The
        // launch result is neither kept nor awaited here, so the layout work below does not wait
        // for it.
        CoroutineLauncher.launch(i0_2.a(Dispatchers.getIO()), null, new StatisticsUpdateSuspend(viewModel, arrayList, contextRequireContext, null), 3);
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = this.records;
        // The copy is what gets passed on, so this.records itself is only read, never handed to
        // the view model.
        arrayList2.addAll(arrayList3);
        // Empty records show rowLayoutC and hide rowLayoutB and the action icon; otherwise the
        // reverse. Visibility 0 is VISIBLE and 8 is GONE.
        if (arrayList3.isEmpty()) {
            View view = ((AbstractTrackerHomeBinding) stressHomeFragment.getBinding()).rowLayoutC;
            AppUtils.checkNotNullMessage(view, "binding.layoutEmpty");
            view.setVisibility(0);
            View view2 = ((AbstractTrackerHomeBinding) stressHomeFragment.getBinding()).rowLayoutB;
            AppUtils.checkNotNullMessage(view2, "binding.layoutData");
            view2.setVisibility(8);
            View view3 = ((AbstractTrackerHomeBinding) stressHomeFragment.getBinding()).iconImage;
            AppUtils.checkNotNullMessage(view3, "binding.fabAction");
            view3.setVisibility(8);
        } else {
            View view4 = ((AbstractTrackerHomeBinding) stressHomeFragment.getBinding()).rowLayoutC;
            AppUtils.checkNotNullMessage(view4, "binding.layoutEmpty");
            view4.setVisibility(8);
            View view5 = ((AbstractTrackerHomeBinding) stressHomeFragment.getBinding()).rowLayoutB;
            AppUtils.checkNotNullMessage(view5, "binding.layoutData");
            view5.setVisibility(0);
            View view6 = ((AbstractTrackerHomeBinding) stressHomeFragment.getBinding()).iconImage;
            AppUtils.checkNotNullMessage(view6, "binding.fabAction");
            view6.setVisibility(0);
        }
        HeartAdapter heartAdapter = stressHomeFragment.heartAdapter;
        if (heartAdapter == null) {
            AppUtils.throwUninitialized("heartAdapter");
            throw null;
        }
        TrackerHomeViewModel viewModel2 = stressHomeFragment.getViewModel();
        // The placeholder flag is true when the user is VIP or native ads are hidden, and false
        // otherwise.
        if (((SharedPrefStore) stressHomeFragment.getSharePref()).isVip() || ((SharedPrefStore) stressHomeFragment.getSharePref()).isHiddenNativeAds()) {
            z = true;
        }
        ArrayList arrayListInsertPlaceholders = viewModel2.insertPlaceholders(arrayList2, z);
        ((SharedPrefStore) stressHomeFragment.getSharePref()).getTypeHeartRateUnit();
        BmiInfo bmiInfo = stressHomeFragment.bmiInfo;
        // bmiInfo is not used below, but a missing value still stops the update before the adapter
        // changes.
        if (bmiInfo == null) {
            AppUtils.throwUninitialized("bmiInfo");
            throw null;
        }
        // Replaces the adapter's items with the list returned by insertPlaceholders.
        heartAdapter.setItems(arrayListInsertPlaceholders);
        return Unit.INSTANCE;
    }
}
