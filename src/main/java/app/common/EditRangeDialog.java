/*
 * Hosts the dialog that edits the low, normal and diabetes thresholds of one blood-sugar range.
 * initData seeds EditRangeViewModel from the range and unit held in ListEditRangeViewModel.
 * initViews ties four LiveData sources to EditRangeObserver instances that redraw the form.
 * initListeners routes button clicks and text edits to EditRangeClickListener and
 * RangeTextWatcher. A saved result arrives through the edit view model's highRange, whose observer
 * pushes it back into the list view model and dismisses the dialog.
 */
package app.common;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.ViewModelProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.gms.internal.play_billing.i0_2;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarViewModel;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.EditRangeViewModel;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.ListEditRangeViewModel;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

import kotlin.Lazy;

import app.binding.EditRangeBinding;

import app.datastore.internal.DependencyFactory;

import app.dialog.file.ViewModelFactory;

import app.util.collection.Reflection;

import model.BloodSugarRangeState;
import model.BloodSugarType;

import app.di.FunctionWrapper;

import datastore.FragmentOwnerProducer;

import app.fragment.FragmentFactoryLambda;
import app.fragment.OwnerExtrasSupplier;
import app.fragment.OwnerStoreSupplier;

import toast.ToastUtils;

import util.AppUtils;

import androidx.viewbinding.ViewBinding;

import views.ViewBindings;

public final class EditRangeDialog extends HiltBaseDialog<EditRangeBinding> {
    public static final int DEFAULT_TYPE;
    /**
     * Shared BloodSugarViewModel; EditRangeObserver reads it after a successful save to call
     * refreshAll.
     */
    public final ViewModelLazy bloodSugarViewModel = com.bumptech.glide.d_2.d(
            this, Reflection.kotlinClass(BloodSugarViewModel.class),
            new ViewModelProducer(this, 13), new ViewModelFactory(this, 4), new ViewModelProducer(this, 14)
    );
    public final ViewModelLazy editRangeViewModel;
    public final ViewModelLazy listEditRangeViewModel;

    static {
        DEFAULT_TYPE = 0;
    }

    public EditRangeDialog() {
        // listOwner is a Lazy, so the owner it wraps is only produced when the list view model is
        // first read. The same owner backs the store, extras and factory suppliers below.
        DependencyFactory dependencyFactory = new DependencyFactory(5, this);
        Lazy listOwner = i0_2.u(new FragmentOwnerProducer(dependencyFactory, 5));
        this.listEditRangeViewModel = com.bumptech.glide.d_2.d(
                this, Reflection.kotlinClass(ListEditRangeViewModel.class),
                new OwnerStoreSupplier(listOwner, 4), new OwnerExtrasSupplier(listOwner, 4), new FragmentFactoryLambda(this, listOwner, 4)
        );
        // Same pattern for the edit view model, but with its own owner Lazy, produced from
        // ViewModelProducer index 15 instead of the DependencyFactory above.
        ViewModelProducer ownerSupplier = new ViewModelProducer(this, 15);
        Lazy editOwner = i0_2.u(new FragmentOwnerProducer(ownerSupplier, 6));
        this.editRangeViewModel = com.bumptech.glide.d_2.d(
                this, Reflection.kotlinClass(EditRangeViewModel.class),
                new OwnerStoreSupplier(editOwner, 5), new OwnerExtrasSupplier(editOwner, 5), new FragmentFactoryLambda(this, editOwner, 5)
        );
    }

    /**
     * Views are looked up one at a time, and id is set to each ID before its lookup. So when any
     * lookup returns null, the exception below names exactly that view. The four guidelines,
     * layoutDetail and layoutInputGender must exist but are not passed to EditRangeBinding.
     */
    @Override
    public final ViewBinding createBinding() {
        View p0 = getLayoutInflater()
                .inflate(R.layout.dialog_edit_range_blood_sugar, null, false);
        int id = R.id.btn_cancel;

        SizeTextView16 btnCancel = (SizeTextView16) ViewBindings.findChildViewById(p0, R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.btn_reset;
            SizeTextView16 btnReset = (SizeTextView16) ViewBindings.findChildViewById(p0, R.id.btn_reset);
            if (btnReset != null) {
                id = R.id.btn_save;
                SizeTextView16 btnSave = (SizeTextView16) ViewBindings.findChildViewById(p0, R.id.btn_save);
                if (btnSave != null) {
                    id = R.id.edt_diabetes_value;
                    EditText edtDiabetesValue = (EditText) ViewBindings.findChildViewById(p0, R.id.edt_diabetes_value);
                    if (edtDiabetesValue != null) {
                        id = R.id.edt_low_value;
                        EditText edtLowValue = (EditText) ViewBindings.findChildViewById(p0, R.id.edt_low_value);
                        if (edtLowValue != null) {
                            id = R.id.edt_normal;
                            EditText edtNormal = (EditText) ViewBindings.findChildViewById(p0, R.id.edt_normal);
                            if (edtNormal != null) {
                                id = R.id.guideline1;
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(p0, R.id.guideline1);
                                if (guideline != null) {
                                    id = R.id.guideline2;
                                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(p0, R.id.guideline2);
                                    if (guideline2 != null) {
                                        id = R.id.guideline3;
                                        Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(p0, R.id.guideline3);
                                        if (guideline3 != null) {
                                            id = R.id.guideline4;
                                            Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(p0, R.id.guideline4);
                                            if (guideline4 != null) {
                                                id = R.id.layout_detail;
                                                LinearLayout layoutDetail = (LinearLayout) ViewBindings.findChildViewById(p0, R.id.layout_detail);
                                                if (layoutDetail != null) {
                                                    id = R.id.layout_input_gender;
                                                    LinearLayout layoutInputGender = (LinearLayout) ViewBindings.findChildViewById(p0, R.id.layout_input_gender);
                                                    if (layoutInputGender != null) {
                                                        id = R.id.tv_noraml_value;
                                                        TextView tvNoramlValue = (TextView) ViewBindings.findChildViewById(p0, R.id.tv_noraml_value);
                                                        if (tvNoramlValue != null) {
                                                            id = R.id.tv_pre_diabetes_value;
                                                            TextView tvPreDiabetesValue = (TextView) ViewBindings.findChildViewById(p0, R.id.tv_pre_diabetes_value);
                                                            if (tvPreDiabetesValue != null) {
                                                                id = R.id.tv_type_name;
                                                                SizeTextView16 tvTypeName = (SizeTextView16) ViewBindings.findChildViewById(p0, R.id.tv_type_name);
                                                                if (tvTypeName != null) {
                                                                    id = R.id.tv_unit;
                                                                    SizeTextView16 tvUnit = (SizeTextView16) ViewBindings.findChildViewById(p0, R.id.tv_unit);
                                                                    if (tvUnit != null) {
                                                                        return new EditRangeBinding(
                                                                                (ConstraintLayout) p0, btnCancel, btnReset, btnSave,
                                                                                edtDiabetesValue, edtLowValue, edtNormal, tvNoramlValue,
                                                                                tvPreDiabetesValue, tvTypeName, tvUnit
                                                                        );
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

        // Reached only when a lookup failed; e.g. if edt_normal is absent, id still holds
        // R.id.edt_normal and the message ends with that resource name.
        String resourceName = p0.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * getValue forces the ViewModelLazy, creating or fetching the view model on the first call;
     * later calls return the same instance.
     */
    public final EditRangeViewModel getEditRangeViewModel() {
        return (EditRangeViewModel) this.editRangeViewModel.getValue();
    }

    public final ListEditRangeViewModel getListEditRangeViewModel() {
        return (ListEditRangeViewModel) this.listEditRangeViewModel.getValue();
    }

    @Override
    public final void initData(Bundle bundle) {
        // Editing needs a stored range. Without one, a toast is shown and dismiss() is
        // called.
        BloodSugarRangeState lowRange =
                (BloodSugarRangeState) getListEditRangeViewModel().lowRange.getValue();
        if (lowRange == null) {
            ToastUtils.showToastResource(this, R.string.label_str68_something_went_wrong);
            dismiss();
        } else {
            EditRangeViewModel editRangeViewModel = getEditRangeViewModel();
            // The edit view model gets the result of BloodSugarRangeState.copy, with its type also
            // passed through BloodSugarType.copy. The list view model keeps its own lowRange,
            // which EditRangeObserver compares with the edited one to decide whether Save is
            // enabled.
            BloodSugarRangeState copy = BloodSugarRangeState.copy(lowRange, null, 127);
            copy.bloodSugarType = BloodSugarType.copy(copy.bloodSugarType);
            editRangeViewModel.lowLiveData.setValue(copy);
            EditRangeViewModel editRangeViewModel2 = getEditRangeViewModel();
            Object num = getListEditRangeViewModel().unitState.getValue();
            // checkNotNull guards the unboxing. rangeUnit then holds the same int code that
            // EditRangeObserver kind 0 turns into a unit label, with 0 meaning mg/dL.
            AppUtils.checkNotNull(num);
            editRangeViewModel2.rangeUnit = ((Number) num).intValue();
        }
    }

    /**
     * The second argument picks the behaviour inside the shared listener and watcher classes. For
     * clicks, 0, 1 and 2 are Save, Cancel and Reset; for text changes they are the low, normal and
     * diabetes fields. These must match those classes' own index handling.
     */
    @Override
    public final void initListeners() {
        ((EditRangeBinding) getBinding()).btnSave.setOnClickListener(new EditRangeClickListener(this, 0));
        ((EditRangeBinding) getBinding()).btnCancel.setOnClickListener(new EditRangeClickListener(this, 1));
        ((EditRangeBinding) getBinding()).btnReset.setOnClickListener(new EditRangeClickListener(this, 2));
        ((EditRangeBinding) getBinding()).edtLowValue.addTextChangedListener(new RangeTextWatcher(this, 0));
        ((EditRangeBinding) getBinding()).edtNormal.addTextChangedListener(new RangeTextWatcher(this, 1));
        ((EditRangeBinding) getBinding()).edtDiabetesValue.addTextChangedListener(new RangeTextWatcher(this, 2));
    }

    /**
     * Each observer's kind matches a branch in EditRangeObserver: 0 redraws the unit label, 1
     * re-evaluates the Save button, 2 handles the saved range and 3 refills the form. All use this
     * dialog as lifecycle owner, so they receive updates only while it is active.
     */
    @Override
    public final void initViews() {
        LiveData unitState = getListEditRangeViewModel().unitState;
        EditRangeObserver editRangeObserver = new EditRangeObserver(this, 0);
        unitState.observe(this, new FunctionWrapper(14, editRangeObserver));

        // saveLiveData is written three times per redraw by the kind 3 observer; each write
        // re-runs this kind 1 observer.
        LiveData saveLiveData = getEditRangeViewModel().saveLiveData;
        EditRangeObserver editRangeObserver2 = new EditRangeObserver(this, 1);
        saveLiveData.observe(this, new FunctionWrapper(14, editRangeObserver2));

        // highRange carries the result of a save; its observer writes it back to the list view
        // model and dismisses the dialog.
        LiveData highRange = getEditRangeViewModel().highRange;
        EditRangeObserver editRangeObserver3 = new EditRangeObserver(this, 2);
        highRange.observe(this, new FunctionWrapper(14, editRangeObserver3));

        // lowRange is the range being edited; each change re-validates all three fields and may
        // rewrite their text.
        LiveData lowRange = getEditRangeViewModel().lowRange;
        EditRangeObserver editRangeObserver4 = new EditRangeObserver(this, 3);
        lowRange.observe(this, new FunctionWrapper(14, editRangeObserver4));
    }
}
