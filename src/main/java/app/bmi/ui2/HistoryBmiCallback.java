/*
 * One Function1 that the history fragment gives to its adapter and its LiveData observers, with
 * callbackId choosing what invoke does with the value. Ids 1 and 2 take a WeightBmiHolder and go
 * through onEvent to open its detail. Id 3 reacts to the native-ad state, id 4 applies a BmiOrder,
 * and any other id takes the record list and rebuilds the adapter. Every branch reads the
 * fragment's adapter, so the callback must not fire before inflateBinding has created it.
 */
package app.bmi.ui2;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torvozo.bloodsugarpro.bmi.viewmodels.TrackViewBmiModel;

import app.ads.NativeAdStore;
import app.binding.FragmentHistoryBmiBinding;
import app.bloodpressure.task.AppUtils;
import app.bmi.BmiAdapter;
import items.WeightBmiHolder;
import bmimodel.BmiOrder;
import app.collections.EmptyList;
import kotlin.Unit;
import app.function.Function1;
import app.navigation.ActionLambda;
import app.prefs.SharedPrefStore;
import app.util.collection.KotlinLambda;

import java.util.ArrayList;
import java.util.List;

public final class HistoryBmiCallback
        extends KotlinLambda implements Function1 {

    /**
     * The fragment passes 1 for the adapter's more listener and 3, 4 and 5 for its observers; 2 is
     * handled as well.
     */
    public final int callbackId;
    public final BmiHistoryFragment fragment;

    public HistoryBmiCallback(BmiHistoryFragment fragment, int callbackId) {
        // Arity 1: invoke receives a single value.
        super(1);
        this.callbackId = callbackId;
        this.fragment = fragment;
    }


    /**
     * Id 1 runs an ActionLambda on the holder. Any other id stores the holder as exportHelper and
     * opens its detail screen the same way.
     */
    public final void onEvent(WeightBmiHolder holder) {
        switch (callbackId) {
            case 1: {
                AppUtils.checkParameterNotNull(holder, "it");
                FragmentActivity activity = fragment.requireActivity();
                AppUtils.checkNotNullMessage(activity, "requireActivity()");
                // runAction gets an ActionLambda with code 11 and the tapped holder, and the other
                // branch below builds the same lambda.
                fragment.runAction(new ActionLambda(activity, 11, holder));
                return;
            }
            default: {
                AppUtils.checkParameterNotNull(holder, "it");
                int mode = BmiHistoryFragment.defaultMode;
                // Stored on the view model before the detail is opened.
                fragment.getViewModel().exportHelper = holder;
                fragment.runAction(new ActionLambda(fragment.requireActivity(), 11, holder));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (callbackId) {
            case 1:
                onEvent((WeightBmiHolder) value);
                return unit;
            // Makes the same call as id 1; onEvent itself tells the two ids apart.
            case 2:
                onEvent((WeightBmiHolder) value);
                return unit;
            case 3: {
                Boolean changed = (Boolean) value;
                // The native-ad state only triggers a refresh. Which refresh runs depends on
                // NativeAdStore and the adapter, not on the emitted Boolean.
                if (NativeAdStore.isNativeListEmpty()) {
                    BmiAdapter bmiAdapter = fragment.adapter;
                    if (bmiAdapter != null) {
                        bmiAdapter.removeNativeAds();
                    } else {
                        AppUtils.throwUninitialized("weightBmiAdapter");
                        throw null;
                    }
                } else {
                    BmiAdapter bmiAdapter = fragment.adapter;
                    if (bmiAdapter == null) {
                        AppUtils.throwUninitialized("weightBmiAdapter");
                        throw null;
                    }
                    if (bmiAdapter.hasNativeAd()) {
                        BmiAdapter bmiAdapter2 = fragment.adapter;
                        if (bmiAdapter2 != null) {
                            bmiAdapter2.notifyDataSetChanged();
                        } else {
                            AppUtils.throwUninitialized("weightBmiAdapter");
                            throw null;
                        }
                    } else {
                        // Gán lại giá trị hiện tại của mutableDeleted (hoặc danh sách rỗng) để phát lại cho observer
                        MutableLiveData deletedLiveData = fragment.getViewModel().mutableDeleted;
                        List list = (List) deletedLiveData.getValue();
                        // Example: with no list loaded yet, the value is null and EmptyList is
                        // posted, so observers still get a non-null list.
                        deletedLiveData.setValue(list == null ? EmptyList.INSTANCE : list);
                    }
                }
                return unit;
            }
            case 4: {
                BmiOrder order = (BmiOrder) value;
                BmiAdapter bmiAdapter = fragment.adapter;
                if (bmiAdapter != null) {
                    // The order reaches the adapter and a redraw even when it is null. Only a
                    // non-null order is stored as selectedOrder and triggers loadBmis.
                    bmiAdapter.order = order;
                    bmiAdapter.notifyDataSetChanged();

                    TrackViewBmiModel viewModel = fragment.getViewModel();
                    if (order != null) {
                        viewModel.selectedOrder = order;
                        viewModel.loadBmis();
                    }
                } else {
                    AppUtils.throwUninitialized("weightBmiAdapter");
                    throw null;
                }
                return unit;
            }
            default: {
                List bmiList = (List) value;
                BmiAdapter bmiAdapter1 = fragment.adapter;
                if (bmiAdapter1 == null) { AppUtils.throwUninitialized("weightBmiAdapter"); throw null; }

                TrackViewBmiModel viewModel1 = fragment.getViewModel();
                // A null list throws here, before the adapter's items change.
                AppUtils.checkNotNullMessage(bmiList, "wrapBmis");

                ArrayList wrapped = viewModel1.wrapWithAds(bmiList);
                // Clear followed by addAll replaces the items in place. For example, three records
                // plus any ad rows that wrapWithAds inserts become the adapter's whole list.
                bmiAdapter1.items.clear(); bmiAdapter1.items.addAll(wrapped);
                bmiAdapter1.notifyDataSetChanged();

                BmiAdapter bmiAdapter2 = fragment.adapter;
                if (bmiAdapter2 != null) {
                    // The unit flag is refreshed on every new list, so rows follow the current
                    // preference even without a UnitChangeEvent. Afterwards Select all is enabled
                    // only when the list, counted before ad wrapping, is non-empty.
                    bmiAdapter2.isMetric = ((SharedPrefStore) fragment.getSharePreferences()).isInitBmi();
                    bmiAdapter2.notifyDataSetChanged();

                    ((FragmentHistoryBmiBinding) fragment.getBinding()).btnSelectAll.setEnabled(!bmiList.isEmpty());
                } else {
                    AppUtils.throwUninitialized("weightBmiAdapter");
                    throw null;
                }
                return unit;
            }
        }
    }
}
