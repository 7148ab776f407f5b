/*
 * Shows the blood sugar target ranges for editing and is backed by a ListEditRangeViewModel.
 * setupUI opens EditRangeInfoDialog while the stored "sugar_first_edit_range" flag reads true and
 * then clears the flag. It then builds an EditRangeAdapter whose click and edit callbacks are
 * EditRangeObserver instances. setupListeners wires the four header buttons to
 * EditRangeClickListener. onDataReady observes unitState, which updates the buttons and reloads
 * ranges, and highRange, which refills the adapter. The highRange observer needs editRangeAdapter,
 * so setupUI must run before the first list arrives.
 */
package app.bloodsugar.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.ListEditRangeViewModel;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;

import app.binding.EditRangeBinding;
import app.common.EditRangeInfoDialog;
import app.di.FunctionWrapper;
import app.fragment.FragmentFactoryLambda;
import app.fragment.OwnerExtrasSupplier;
import app.fragment.OwnerStoreSupplier;
import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;
import app.util.AppUtils;
import bloodsugar.adapter.EditRangeAdapter;
import datastore.FragmentOwnerProducer;
import fragments.FragmentUtils;
import kotlin.Lazy;
import extensions.BooleanPreferenceWriter;
import app.util.collection.Reflection;
import androidx.viewbinding.ViewBinding;
import views.ViewBindings;
import androidx.lifecycle.ViewModelLazy;

public final class EditRangeFragment extends HiltFragmentBase<EditRangeBinding> {
    public static final int INITIAL_INDEX = 0;
    /**
     * Replaced on each setupUI call. EditRangeObserver index 3 writes every new range list into
     * its items.
     */
    public EditRangeAdapter editRangeAdapter;
    /**
     * Must be set before setupUI runs; a null value ends setupUI through throwUninitialized and
     * throw null.
     */
    public SharedPrefs sharedPrefs;
    /**
     * Resolves the ListEditRangeViewModel on the first getRangeViewModel call and returns the same
     * instance afterwards.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Null until the first onResume registers the callback.
     */
    private androidx.fragment.app.BackPressCallback backPressedCallback;

    public EditRangeFragment() {
        androidx.fragment.app.ViewModelProducer fragmentSupplier = new androidx.fragment.app.ViewModelProducer(this, 23);
        Lazy lazy = com.google.android.gms.internal.play_billing.i0_2.u(new FragmentOwnerProducer(fragmentSupplier, 10));
        this.viewModelDelegate = com.bumptech.glide.d_2.d(this, Reflection.getOrCreateKotlinClass(ListEditRangeViewModel.class), new OwnerStoreSupplier(lazy, 9), new OwnerExtrasSupplier(lazy, 9), new FragmentFactoryLambda(this, lazy, 9));
    }

    @Override
    public final void setupUI() {
        setStatusBarColor(R.color.heart_high_intensity, true);
        SharedPrefs sharedPrefs2 = this.sharedPrefs;
        if (sharedPrefs2 != null) {
            // The default true makes a missing key count as a first visit. Writing false right
            // after the dialog launches keeps later setupUI calls from showing it again.
            if (((SharedPrefStore) sharedPrefs2).prefs.getBoolean("sugar_first_edit_range", true)) {
                FragmentUtils.launchInLifecycleScope(this, new EditRangeInfoDialog());
                SharedPrefs sharedPrefs3 = this.sharedPrefs;
                if (sharedPrefs3 != null) {
                    BooleanPreferenceWriter.write((SharedPrefStore) sharedPrefs3, "sugar_first_edit_range", false);
                } else {
                    AppUtils.throwUninitialized("sharePref");
                    throw null;
                }
            }
            // A new adapter is built on every setupUI. Both callbacks are set before it is
            // attached to the RecyclerView.
            this.editRangeAdapter = new EditRangeAdapter();
            // Index 0 only stores the tapped range. Index 1, used for onRangeEdit, also opens
            // EditRangeDialog.
            EditRangeObserver editRangeObserver = new EditRangeObserver(this, 0);
            EditRangeAdapter editRangeListener = this.editRangeAdapter;
            if (editRangeListener != null) {
                editRangeListener.onRangeClick = editRangeObserver;
                EditRangeObserver editRangeObserver2 = new EditRangeObserver(this, 1);
                EditRangeAdapter editRangeListener2 = this.editRangeAdapter;
                if (editRangeListener2 != null) {
                    editRangeListener2.onRangeEdit = editRangeObserver2;
                    ((EditRangeBinding) getBinding()).rvTargetRange.setAdapter(this.editRangeAdapter);
                    return;
                }
                AppUtils.throwUninitialized("editRangeAdapter");
                throw null;
            }
            AppUtils.throwUninitialized("editRangeAdapter");
            throw null;
        }
        AppUtils.throwUninitialized("sharePref");
        throw null;
    }

    @Override
    public final void setupListeners() {
        ((EditRangeBinding) getBinding()).btnClose.setOnClickListener(new EditRangeClickListener(this, 0));
        ((EditRangeBinding) getBinding()).btnTypeMg.setOnClickListener(new EditRangeClickListener(this, 1));
        ((EditRangeBinding) getBinding()).btnTypeMmol.setOnClickListener(new EditRangeClickListener(this, 2));
        ((EditRangeBinding) getBinding()).btnQuestion.setOnClickListener(new EditRangeClickListener(this, 3));
    }

    @Override
    public final void onDataReady() {
        // Both observers use the fragment as lifecycle owner. unitState drives the button
        // selection and the range reload, and highRange delivers the list the adapter shows.
        getRangeViewModel().unitState.observe(this, new FunctionWrapper(20, new EditRangeObserver(this, 2)));
        getRangeViewModel().highRange.observe(this, new FunctionWrapper(20, new EditRangeObserver(this, 3)));
    }

    public final ListEditRangeViewModel getRangeViewModel() {
        // The lazy delegate returns an untyped value, so the result is cast to the view model
        // class.
        return (ListEditRangeViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The null check keeps repeated onResume calls from adding more callbacks. Because the
        // fragment is passed as lifecycle owner, the dispatcher ties the callback to the
        // fragment's lifecycle.
        if (this.backPressedCallback == null) {
            this.backPressedCallback = new androidx.fragment.app.BackPressCallback(10, this);
            requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        }
    }

    @Override
    public final EditRangeBinding provideBinding() {
        // Inflated without a parent and without attaching, so the layout root becomes the binding
        // root.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_edit_range_blood_sugar_new, null, false);
        // i always holds the id looked up last, so the exception names the first missing view. For
        // example, if btn_type_mmol is absent, the message names R.id.btn_type_mmol.
        int i = R.id.btn_close;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.btn_close);
        if (appCompatImageView != null) {
            i = R.id.btnQuestion;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.btnQuestion);
            if (appCompatImageView2 != null) {
                i = R.id.btn_type_mg;
                SizeTextView14 sizeTextView14 = (SizeTextView14) ViewBindings.findChildViewById(inflate, R.id.btn_type_mg);
                if (sizeTextView14 != null) {
                    i = R.id.btn_type_mmol;
                    SizeTextView14 sizeTextView142 = (SizeTextView14) ViewBindings.findChildViewById(inflate, R.id.btn_type_mmol);
                    if (sizeTextView142 != null) {
                        i = R.id.guideline;
                        // The guideline, header and type-selection containers must exist, but they
                        // are not kept in the binding.
                        if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline)) != null) {
                            i = R.id.layout_header;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layout_header)) != null) {
                                i = R.id.layout_select_type;
                                if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.layout_select_type)) != null) {
                                    i = R.id.rv_target_range;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_target_range);
                                    if (recyclerView != null) {
                                        return new EditRangeBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, sizeTextView14, sizeTextView142, recyclerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
