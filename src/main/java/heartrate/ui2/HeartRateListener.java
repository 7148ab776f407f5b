/*
 * Handles callbacks from the heart-rate history screen, with the kind fixed per instance. Kinds 0
 * and 1 are item and more-button clicks, kind 2 follows native-ad loading, kind 3 receives the
 * heart-rate list and kind 4 the loading flag. invoke casts its argument for the kind and either
 * passes it to onRecordSelected or onLoadingChanged, or rebuilds the adapter itself for kind 3.
 * Every path works on the owning HeartRateHistoryFragment's adapter, view model, preferences and
 * binding.
 */
package heartrate.ui2;

import android.view.View;

import app.bloodpressure.task.AppUtils;
import app.prefs.SharedPrefStore;
import app.ui.dialog.MoreOptionDialog;
import app.util.collection.KotlinLambda;
import kotlin.Unit;
import app.binding.HeartRateHistoryBinding;
import adapters.RecordAdapter;
import app.navigation.ActionLambda;
import callback.ClickListener;
import bmi.BmiInfo;
import records.HeartRateRecordWrapper;
import com.torvozo.bloodsugarpro.tracker.viewmodel.TrackerHomeViewModel;

import java.util.ArrayList;
import androidx.lifecycle.MutableLiveData;

public final class HeartRateListener extends KotlinLambda implements ClickListener {

    public final int kind;
    public final HeartRateHistoryFragment fragment;

    public HeartRateListener(HeartRateHistoryFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onRecordSelected((HeartRateRecordWrapper) it);
                return unit;
            case 1:
                onRecordSelected((HeartRateRecordWrapper) it);
                return unit;
            case 2:
                onLoadingChanged((Boolean) it);
                return unit;
            case 3:
                ArrayList list = (ArrayList) it;
                // A null list is ignored, so the adapter and empty-state views stay as they were.
                if (list != null) {
                    int defaultMode2 = HeartRateHistoryFragment.DEFAULT_MODE;
                    HeartRateHistoryFragment fragment2 = this.fragment;
                    // The profile is read again on every emission, so the adapter's gender and age
                    // follow the latest stored values.
                    fragment2.bmiInfo = ((SharedPrefStore) fragment2.getSharePref()).getInfoBmi();
                    RecordAdapter recordAdapter = fragment2.heartAdapter;
                    if (recordAdapter == null) {
                        AppUtils.throwUninitialized("heartAdapter");
                        throw null;
                    }
                    // The flag is true when the user is VIP or native ads are hidden. The adapter
                    // shows the returned list2, but the empty-state check below uses the original
                    // list, so the empty state depends only on the incoming records.
                    ArrayList list2 = fragment2.getViewModel().insertPlaceholders(list, ((SharedPrefStore) fragment2.getSharePref()).isVip() || ((SharedPrefStore) fragment2.getSharePref()).isHiddenNativeAds());
                    int heartModeFilter = ((SharedPrefStore) fragment2.getSharePref()).getHeartModeFilter();
                    BmiInfo bmiInfo = fragment2.bmiInfo;
                    if (bmiInfo == null) {
                        AppUtils.throwUninitialized("bmiInfo");
                        throw null;
                    }
                    int gender = bmiInfo.gender;
                    int age = bmiInfo.age;
                    recordAdapter.age = age;
                    recordAdapter.gender = gender;
                    recordAdapter.measureType = heartModeFilter;
                    // A new ArrayList replaces dataList before list2 is copied in, so the adapter
                    // never holds the list returned by the view model. notifyDataSetChanged then
                    // redraws every row.
                    ArrayList newList = new ArrayList();
                    recordAdapter.dataList = newList;
                    newList.addAll(list2);
                    recordAdapter.notifyDataSetChanged();
                    // With no records, the no-record text becomes VISIBLE and the sort card and
                    // toolbar GONE. Otherwise it is the reverse.
                    if (list.isEmpty()) {
                        View tvNoRecord = ((HeartRateHistoryBinding) fragment2.getBinding()).noRecordText;
                        AppUtils.checkNotNullMessage(tvNoRecord, "binding.tvNoRecord");
                        tvNoRecord.setVisibility(0);
                        View btnSort = ((HeartRateHistoryBinding) fragment2.getBinding()).sortCard;
                        AppUtils.checkNotNullMessage(btnSort, "binding.btnSort");
                        btnSort.setVisibility(8);
                        View toolLayout = ((HeartRateHistoryBinding) fragment2.getBinding()).toolLayout;
                        AppUtils.checkNotNullMessage(toolLayout, "binding.layoutTool");
                        toolLayout.setVisibility(8);
                    } else {
                        View tvNoRecord2 = ((HeartRateHistoryBinding) fragment2.getBinding()).noRecordText;
                        AppUtils.checkNotNullMessage(tvNoRecord2, "binding.tvNoRecord");
                        tvNoRecord2.setVisibility(8);
                        View btnSort2 = ((HeartRateHistoryBinding) fragment2.getBinding()).sortCard;
                        AppUtils.checkNotNullMessage(btnSort2, "binding.btnSort");
                        btnSort2.setVisibility(0);
                        View toolLayout2 = ((HeartRateHistoryBinding) fragment2.getBinding()).toolLayout;
                        AppUtils.checkNotNullMessage(toolLayout2, "binding.layoutTool");
                        toolLayout2.setVisibility(0);
                    }
                }
                return unit;
            default:
                onLoadingChanged((Boolean) it);
                return unit;
        }
    }

    /**
     * Kind 2 reconciles ad rows with native-ad availability. Every other kind shows loadingLayout
     * only when isLoading equals TRUE, so both null and false hide it.
     */
    public final void onLoadingChanged(Boolean isLoading) {
        int kind = this.kind;
        HeartRateHistoryFragment fragment = this.fragment;
        switch (kind) {
            case 2:
                // With no native ads, the adapter drops its ad rows. If ads exist and the list
                // already holds a native item, the list is only redrawn. Otherwise listX and listZ
                // are set again from heartRate and listZSource, using an empty list where a source
                // is null, so their observers get fresh values.
                if (app.common.AppUtils.isNativeListEmpty()) {
                    RecordAdapter recordAdapter = fragment.heartAdapter;
                    if (recordAdapter != null) {
                        recordAdapter.removeAds();
                        return;
                    } else {
                        AppUtils.throwUninitialized("heartAdapter");
                        throw null;
                    }
                } else {
                    RecordAdapter recordAdapter2 = fragment.heartAdapter;
                    if (recordAdapter2 == null) {
                        AppUtils.throwUninitialized("heartAdapter");
                        throw null;
                    }
                    if (app.common.AppUtils.containsNativeItem(recordAdapter2.dataList)) {
                        RecordAdapter recordAdapter3 = fragment.heartAdapter;
                        if (recordAdapter3 != null) {
                            recordAdapter3.notifyDataSetChanged();
                            return;
                        } else {
                            AppUtils.throwUninitialized("heartAdapter");
                            throw null;
                        }
                    } else {
                        TrackerHomeViewModel viewModel = fragment.getViewModel();
                        MutableLiveData listX = viewModel.listX;
                        ArrayList d = (ArrayList) viewModel.heartRate.getValue();
                        listX.setValue(d == null ? new ArrayList() : d);
                        MutableLiveData listZ = viewModel.listZ;
                        ArrayList d2 = (ArrayList) viewModel.listZSource.getValue();
                        listZ.setValue(d2 == null ? new ArrayList() : d2);
                        return;
                    }
                }
            default:
                ((HeartRateHistoryBinding) fragment.getBinding()).loadingLayout.setVisibility(AppUtils.equalsNullSafe(isLoading, Boolean.TRUE) ? 0 : 8);
                return;
        }
    }

    /**
     * Kind 0 passes the tapped record to the host activity through withBaseActivity with an
     * ActionLambda that carries the fragment and the record. Any other kind stores the record in
     * selectedRecord, which onCancel later copies into the view model, and shows MoreOptionDialog.
     */
    public final void onRecordSelected(HeartRateRecordWrapper record) {
        int kind = this.kind;
        HeartRateHistoryFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                AppUtils.checkParameterNotNull(record, "it");
                int defaultMode = HeartRateHistoryFragment.DEFAULT_MODE;
                fragment.getViewModel();
                fragment.withBaseActivity(new ActionLambda(fragment, 16, record));
                return;
            default:
                AppUtils.checkParameterNotNull(record, "it");
                fragment.selectedRecord = record;
                app.util.AppUtils.launchInLifecycleScope(fragment, new MoreOptionDialog());
                return;
        }
    }
}
