/*
 * A dismissible filter dialog whose controls edit the pending blood pressure filter held in a
 * FilterViewModel. initListeners attaches a FilterClickListener with a distinct action code to
 * each control. initViews attaches FilterStateObserver instances to the view model's LiveData, so
 * a change made by a click is redrawn by an observer rather than by the click handler. Apply also
 * reaches the BloodPressureViewModel and sets its filterChanged flag.
 */
package app.dialog.file;

import androidx.fragment.app.ViewModelProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;

import com.google.android.gms.internal.play_billing.i0_2;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.FilterViewModel;

import kotlin.Lazy;
import app.binding.FilterBloodDialogBinding;
import app.di.FunctionWrapper;
import datastore.FragmentOwnerProducer;
import app.fragment.FragmentFactoryLambda;
import app.fragment.OwnerExtrasSupplier;
import app.fragment.OwnerStoreSupplier;
import app.util.collection.Reflection;
import androidx.viewbinding.ViewBinding;

public final class FilterSheetFragment extends HiltFragmentBase<FilterBloodDialogBinding> {
    public static final int SENTINEL = 0;

    /**
     * Resolved only on the first getValue(); in this code that happens when Apply is tapped.
     */
    public final ViewModelLazy bloodPressureViewModel = com.bumptech.glide.d_2.d(this, Reflection.getOrCreateKotlinClass(BloodPressureViewModel.class), new ViewModelProducer(this, 2), new DetailHostListener(this, 0), new ViewModelProducer(this, 3));

    public final ViewModelLazy filterViewModel;

    public FilterSheetFragment() {
        // One lazily produced owner feeds the store, extras and factory suppliers, so all three
        // refer to the same owner when FilterViewModel is first requested.
        ViewModelProducer ownerProducer = new ViewModelProducer(this, 4);
        Lazy owner = i0_2.u(new FragmentOwnerProducer(ownerProducer, 2));
        this.filterViewModel = com.bumptech.glide.d_2.d(this, Reflection.getOrCreateKotlinClass(FilterViewModel.class), new OwnerStoreSupplier(owner, 1), new OwnerExtrasSupplier(owner, 1), new FragmentFactoryLambda(this, owner, 1));
    }

    @Override
    public final ViewBinding createBinding() {
        return FilterBloodDialogBinding.inflate(getLayoutInflater());
    }

    /**
     * Nothing is loaded here. Initial values reach the views through the observers registered in
     * initViews, since LiveData delivers its current value to a newly active observer.
     */
    @Override
    public final void initData() {
    }

    /**
     * The codes must match the switch in FilterClickListener: 0 and 1 for the hands, 2 apply, 3
     * cancel, 4 time, 5 tag, 6 standing and 7 sitting. Code 8 falls to that switch's default
     * branch and handles lying down.
     */
    @Override
    public final void initListeners() {
        ((FilterBloodDialogBinding) getBinding()).layoutTime.setOnClickListener(new FilterClickListener(this, 4));
        ((FilterBloodDialogBinding) getBinding()).layoutTag.setOnClickListener(new FilterClickListener(this, 5));
        ((FilterBloodDialogBinding) getBinding()).ivStand.setOnClickListener(new FilterClickListener(this, 6));
        ((FilterBloodDialogBinding) getBinding()).ivToSit.setOnClickListener(new FilterClickListener(this, 7));
        ((FilterBloodDialogBinding) getBinding()).ivLie.setOnClickListener(new FilterClickListener(this, 8));
        ((FilterBloodDialogBinding) getBinding()).ivLeftHand.setOnClickListener(new FilterClickListener(this, 0));
        ((FilterBloodDialogBinding) getBinding()).ivRightHand.setOnClickListener(new FilterClickListener(this, 1));
        ((FilterBloodDialogBinding) getBinding()).layoutApply.setOnClickListener(new FilterClickListener(this, 2));
        ((FilterBloodDialogBinding) getBinding()).layoutCancel.setOnClickListener(new FilterClickListener(this, 3));
    }

    /**
     * Observers are bound to this fragment's lifecycle. bodyPosition is observed twice: index 1
     * updates its label and the icons' activated state, and index 3 updates the icons' selected
     * state. Index 4 is served by FilterStateObserver's default branch.
     */
    @Override
    public final void initViews() {
        LiveData liveData = getFilterViewModel().time;
        FilterStateObserver filterStateObserver = new FilterStateObserver(this, 0);
        liveData.observe(this, new FunctionWrapper(7, filterStateObserver));
        LiveData liveData2 = getFilterViewModel().bodyPosition;
        FilterStateObserver filterStateObserver2 = new FilterStateObserver(this, 1);
        liveData2.observe(this, new FunctionWrapper(7, filterStateObserver2));
        LiveData liveData3 = getFilterViewModel().hand;
        FilterStateObserver filterStateObserver3 = new FilterStateObserver(this, 2);
        liveData3.observe(this, new FunctionWrapper(7, filterStateObserver3));
        LiveData liveData4 = getFilterViewModel().bodyPosition;
        FilterStateObserver filterStateObserver4 = new FilterStateObserver(this, 3);
        liveData4.observe(this, new FunctionWrapper(7, filterStateObserver4));
        LiveData liveData5 = getFilterViewModel().tag;
        FilterStateObserver filterStateObserver5 = new FilterStateObserver(this, 4);
        liveData5.observe(this, new FunctionWrapper(7, filterStateObserver5));
    }

    /**
     * Creates the FilterViewModel on the first call and returns that same instance afterwards.
     */
    public final FilterViewModel getFilterViewModel() {
        return (FilterViewModel) this.filterViewModel.getValue();
    }

    /**
     * Closes the sheet (Apply after saving, Cancel without).
     */
    public final void dismissSheet() {
        dismiss();
    }
}
