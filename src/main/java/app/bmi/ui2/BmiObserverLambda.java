/*
 * Reacts to the fragment's observed LiveData values, with one instance per stream and mode
 * choosing which update runs. invoke casts the emitted value to the type its mode expects and
 * applies it to the fragment's BmiAdapter or view binding. Modes 1 and 4 both go through
 * refreshList: there, mode 1 handles native ad state and every other mode only redraws the
 * selection controls. Modes 1 to 3 read fragment.weightBmiAdapter and route to throwUninitialized
 * while it is null, so inflateBinding must have created the adapter before these values arrive.
 */
package app.bmi.ui2;

import androidx.lifecycle.MutableLiveData;

import com.torvozo.bloodsugarpro.bmi.viewmodels.TrackViewBmiModel;

import app.binding.FragmentSelectedBmiBinding;
import app.bloodpressure.task.AppUtils;
import app.bmi.BmiAdapter;
import bmimodel.BmiOrder;
import app.collections.EmptyList;
import app.common.AdUtils;
import app.functions.ClickListener;
import kotlin.Unit;
import app.util.collection.KotlinLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BmiObserverLambda extends KotlinLambda implements ClickListener {

    // 1: native ads, 2: order, 3: records, 4: selection, otherwise: time range label
    public final int mode;
    public final SelectedBmiFragment fragment;

    /**
     * super(1) passes an arity of one, which matches the single emitted value that invoke
     * receives.
     */
    public BmiObserverLambda(SelectedBmiFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * The Boolean is not read; in mode 1 it only triggers a check of the shared native ad list.
     * With no native ads, the ad rows are removed. If the adapter already holds one, it is only
     * redrawn. Otherwise the deleted list is posted again.
     */
    public final void refreshList(Boolean bool) {
        int i = this.mode;
        SelectedBmiFragment fragment = this.fragment;
        switch (i) {
            case 1:
                if (AdUtils.isNativeListEmpty()) {
                    BmiAdapter adapter = fragment.weightBmiAdapter;
                    if (adapter != null) {
                        adapter.removeNativeAds();
                    } else {
                        AppUtils.throwUninitialized("weightBmiAdapter");
                        throw null;
                    }
                } else {
                    BmiAdapter adapter2 = fragment.weightBmiAdapter;
                    if (adapter2 == null) {
                        AppUtils.throwUninitialized("weightBmiAdapter");
                        throw null;
                    } else if (adapter2.hasNativeAd()) {
                        BmiAdapter adapter3 = fragment.weightBmiAdapter;
                        if (adapter3 != null) {
                            adapter3.refreshItems();
                            return;
                        } else {
                            AppUtils.throwUninitialized("weightBmiAdapter");
                            throw null;
                        }
                    } else {
                        // Setting a LiveData to its current value still notifies its observers. A
                        // null value is replaced by an empty list so that observers receive a
                        // list.
                        MutableLiveData mutableLiveData = fragment.getViewModel().mutableDeleted;
                        List list = (List) mutableLiveData.getValue();
                        if (list == null) {
                            list = EmptyList.INSTANCE;
                        }
                        mutableLiveData.setValue(list);
                    }
                }
                return;
            default:
                SelectedBmiFragment.updateSelectionUi(fragment);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        SelectedBmiFragment fragment = this.fragment;
        switch (i) {
            case 1:
                refreshList((Boolean) obj);
                return unit;
            case 2:
                // The new order replaces the adapter's order before refreshItems, so the redraw
                // uses it.
                BmiOrder bmiOrder = (BmiOrder) obj;
                BmiAdapter adapter = fragment.weightBmiAdapter;
                if (adapter != null) {
                    adapter.order = bmiOrder;
                    adapter.refreshItems();
                    return unit;
                }
                AppUtils.throwUninitialized("weightBmiAdapter");
                throw null;
            case 3:
                // The view model wraps the emitted list with ad entries. The adapter's items are
                // cleared and then refilled with the result, so no earlier rows remain.
                List list = (List) obj;
                BmiAdapter adapter2 = fragment.weightBmiAdapter;
                if (adapter2 != null) {
                    TrackViewBmiModel model = fragment.getViewModel();
                    AppUtils.checkNotNullMessage(list, "wrapBmis");
                    ArrayList wrapWithAds = model.wrapWithAds(list);
                    adapter2.items.clear();
                    adapter2.items.addAll(wrapWithAds);
                    adapter2.refreshItems();
                    ((FragmentSelectedBmiBinding) fragment.getBinding()).btnSelectAll.setEnabled(!((Collection) list).isEmpty());
                    // Redraws the count, the buttons and the option bar against the new list.
                    SelectedBmiFragment.updateSelectionUi(fragment);
                    return unit;
                }
                AppUtils.throwUninitialized("weightBmiAdapter");
                throw null;
            case 4:
                refreshList((Boolean) obj);
                return unit;
            default:
                ((FragmentSelectedBmiBinding) fragment.getBinding()).tvPick.setText((String) obj);
                return unit;
        }
    }
}
