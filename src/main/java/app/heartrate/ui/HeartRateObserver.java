/*
 * One-argument callback whose type code, fixed at construction, picks its job. Code 0 opens the
 * delete dialog for a row, and code 1 opens the row's detail. Code 2 reconciles native-ad rows
 * after the ad list changes. Code 3 rebuilds the history list with ad placeholders and switches
 * the empty-state views. Any other code, 4 in use, shows or hides the loading layout. invoke sends
 * records to handleRecordEvent and Booleans to handleBoolean, and both switch on the same code
 * again. All state it touches belongs to the fragment passed in, and invoke returns Unit.
 */
package app.heartrate.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.reminder2.ReminderActionLambda;

import adapter.HeartAdapter;

import ads.NativeAds;

import app.home.BaseListAdapter;

import com.torvozo.bloodsugarpro.stress.StressActivity;

import app.dialog.file.DeleteFileDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.binding.SimpleRowBinding;
import app.binding.HeartRateHistoryBinding;

import app.prefs.SharedPrefStore;

import records.HeartRateRecordWrapper;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import app.ui.base.ViewBindingDialogFragment;

import util.AppUtils;

import java.util.ArrayList;

public final class HeartRateObserver extends Lambda implements Function1 {
    /**
     * Codes 0 to 4 are used by the history fragment; the default branches cover every code above
     * 3.
     */
    public final int type;
    public final HeartRateHistoryFragment fragment;

    @Override
    public final Object invoke(final java.lang.Object it) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                // An argument that is not a HeartRateRecordWrapper throws ClassCastException here.
                HeartRateRecordWrapper it1 = (HeartRateRecordWrapper) it;
                handleRecordEvent(it1);
                break;
            }
            case 1: {
                HeartRateRecordWrapper record = (HeartRateRecordWrapper) it;
                handleRecordEvent(record);
                break;
            }
            case 2: {
                // The Boolean is cast but the type-2 branch of handleBoolean does not read it.
                Boolean bool = (Boolean) it;
                handleBoolean(bool);
                break;
            }


            case 3:

                // A null list leaves the adapter and the views unchanged.
                ArrayList it1 = (ArrayList) it;
                if (it1 != null) {
                    int initialState = HeartRateHistoryFragment.INITIAL_STATE;
                    HeartRateHistoryFragment fragment1 = this.fragment;
                    fragment1.bmiInfo = ((SharedPrefStore) fragment1.getSharePref()).loadBmiInfo();
                    // The placeholders are added to this copy, so it1 is never the list handed to
                    // addAdPlaceholders.
                    ArrayList arrayList1 = new ArrayList<>();
                    arrayList1.addAll(it1);
                    HeartAdapter heartAdapter = fragment1.heartAdapter;
                    if (heartAdapter == null) {
                        AppUtils.throwUninitialized("heartAdapter");
                        throw null;
                    }
                    // Ads are suppressed when either flag holds; for example, a non-VIP user with
                    // hidden native ads passes true.
                    ArrayList nativeList = fragment1.getViewModel().addAdPlaceholders(arrayList1, ((SharedPrefStore) fragment1.getSharePref()).isVip() || ((SharedPrefStore) fragment1.getSharePref()).isHiddenNativeAds());
                    ((SharedPrefStore) fragment1.getSharePref()).getHeartModeFilter();

                    if (fragment1.bmiInfo == null) {
                        AppUtils.throwUninitialized("bmiInfo");
                        throw null;
                    }
                    heartAdapter.setItems(nativeList);

                    // Emptiness is judged on it1, the list before placeholders, so ad rows alone
                    // never count as records. An empty list shows the no-record text and hides the
                    // sort button and the tool layout.
                    if (it1.isEmpty()) {
                        View tvNoRecord = ((HeartRateHistoryBinding)fragment1.getBinding()).tvNoRecord;
                        AppUtils.checkNotNullMessage(tvNoRecord, "binding.tvNoRecord");
                        tvNoRecord.setVisibility(View.VISIBLE);
                        View btnSort = ((HeartRateHistoryBinding)fragment1.getBinding()).btnSort;
                        AppUtils.checkNotNullMessage(btnSort, "binding.btnSort");
                        btnSort.setVisibility(View.GONE);
                        View layoutTool = ((HeartRateHistoryBinding)fragment1.getBinding()).layoutTool;
                        AppUtils.checkNotNullMessage(layoutTool, "binding.layoutTool");
                        layoutTool.setVisibility(View.GONE);
                    } else {
                        View tvNoRecord = ((HeartRateHistoryBinding)fragment1.getBinding()).tvNoRecord;
                        AppUtils.checkNotNullMessage(tvNoRecord, "binding.tvNoRecord");
                        tvNoRecord.setVisibility(View.GONE);
                        View btnSort = ((HeartRateHistoryBinding)fragment1.getBinding()).btnSort;
                        AppUtils.checkNotNullMessage(btnSort, "binding.btnSort");
                        btnSort.setVisibility(View.VISIBLE);
                        View layoutTool = ((HeartRateHistoryBinding)fragment1.getBinding()).layoutTool;
                        AppUtils.checkNotNullMessage(layoutTool, "binding.layoutTool");
                        layoutTool.setVisibility(View.VISIBLE);
                    }
                }
                break;

            default: {
                Boolean bool = (Boolean) it;
                handleBoolean(bool);
            }
        }

        return unit;
    }

    public final void handleRecordEvent(final HeartRateRecordWrapper item) {
        HeartRateHistoryFragment fragment = this.fragment;

        switch(this.type) {
            case 0: {
                AppUtils.checkParameterNotNull(item, "it");
                int initialState = HeartRateHistoryFragment.INITIAL_STATE;

                // Storing the record makes a later confirmed delete remove only this reading
                // instead of the selection.
                fragment.getViewModel().latestBlood = item.record;

                ViewBindingDialogFragment<SimpleRowBinding> deleteFileDialog = new DeleteFileDialog();
                FragmentManager childFragmentM = fragment.getChildFragmentManager();
                AppUtils.checkNotNullMessage(childFragmentM, "childFragmentManager");
                // The dialog's tag is the simple name of the DeleteFileDialog class.
                deleteFileDialog.showDialog(childFragmentM, Reflection.getOrCreateKotlinClass(DeleteFileDialog.class).getSimpleName());
                break;
            }

            default: {
                AppUtils.checkParameterNotNull(item, "it");
                int initialState = HeartRateHistoryFragment.INITIAL_STATE;

                // currentHeartRate is set both on the fragment's view model and on the activity's
                // heart-rate view model.
                fragment.getViewModel().currentHeartRate = item;
                HeartRateHost host = fragment.host;


                if (host != null) {
                    // A host that is not a StressActivity throws ClassCastException here.
                    StressActivity activity = (StressActivity)host;
                    activity.getHeartRateViewModel().currentHeartRate = item;
                    // showDetail is set before runAction so that the action finds it already true.
                    activity.showDetail = true;
                    activity.runAction(new ReminderActionLambda(3, activity));
                }
                break;
            }
        }
    }

    public final void handleBoolean(final Boolean loading) {
        HeartRateHistoryFragment fragment = this.fragment;
        switch(this.type) {
            case 2: {
                // With no native ads loaded, the ad rows are removed from the adapter.
                if (NativeAds.isNativeListEmpty()) {
                    HeartAdapter adapter2 = fragment.heartAdapter;
                    if (adapter2 != null) {


                        adapter2.removeAds();


                    } else {
                        AppUtils.throwUninitialized("heartAdapter");
                        throw null;
                    }
                } else {
                    BaseListAdapter adapter2 = fragment.heartAdapter;
                    if (adapter2 != null) {
                        // When the adapter already holds a native item, a redraw is enough;
                        // otherwise the view model's refreshList is called.
                        if (NativeAds.containsNativeItem(adapter2.dataList)) {
                            Adapter handler = fragment.heartAdapter;
                            if (handler != null) {

                                handler.notifyDataSetChanged();

                            } else {
                                AppUtils.throwUninitialized("heartAdapter");
                                throw null;
                            }
                        } else {
                            fragment.getViewModel().refreshList();
                        }
                    } else {
                        AppUtils.throwUninitialized("heartAdapter");
                        throw null;
                    }
                }
                break;
            }

            default: {
                HeartRateHistoryBinding binding = (HeartRateHistoryBinding) fragment.getBinding();
                // Only Boolean.TRUE shows the loading layout; false or null hides it.
                binding.loadingLayout.setVisibility(AppUtils.equalsNullSafe(loading, Boolean.TRUE) ? View.VISIBLE : View.GONE);
                break;
            }
        }

    }

    public HeartRateObserver(final HeartRateHistoryFragment ref, final int i) {
        // Arity 1 matches Function1.
        super(1);
        this.type = i;
        this.fragment = ref;
    }
}
