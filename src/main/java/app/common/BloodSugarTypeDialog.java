/*
 * Shows a dialog that lists the ranges of one blood sugar type in four rows (low, normal,
 * pre-diabetes, diabetes) and lets the user change the type and the unit. The overridden hooks
 * split the setup: createBinding inflates and checks the layout, initData reads the optional
 * starting type and styles the rows, initListeners wires the buttons and the adapter, and
 * initViews observes the view model's type list and unit. Clicks and data updates go to
 * SugarDialogClickListener and SugarTypeObserver, chosen by an action id. They share this dialog's
 * selectedType and typePopup and the view model's bloodSugarType, and all range text is redrawn
 * through updateSugarLabels.
 */
package app.common;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ViewModelProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;

import bloodsugar.adapter.BloodSugarTypeAdapter;
import app.binding.AdviceStateBinding;
import app.binding.DialogTypeBloodSugarBinding;
import colors.ColorResolver;
import com.blood.sugar.diabetes.tracker.R;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.play_billing.i0_2;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarInfoViewModel;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import kotlin.Lazy;
import core.LazyValue;
import model.BloodSugarType;
import app.di.FunctionWrapper;
import datastore.FragmentOwnerProducer;
import app.fragment.FragmentFactoryLambda;
import app.fragment.OwnerExtrasSupplier;
import app.fragment.OwnerStoreSupplier;
import app.util.collection.Reflection;
import androidx.viewbinding.ViewBinding;
import views.ViewBindings;

public final class BloodSugarTypeDialog extends HiltBaseFragment<DialogTypeBloodSugarBinding> {

    public static final int DEFAULT_INDEX;
    public final boolean isFullScreen;
    /**
     * Every access goes through getBloodSugarViewModel, so the click and observer classes all work
     * on the same view model instance.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * One adapter per dialog, built by TypeAdapterFactory on first getValue; the selection
     * callback, the popup and the type-list observer all use this instance, so the popup shows the
     * list last set on it.
     */
    public final LazyValue adapterLazy;
    /**
     * Replaced by a new window each time the type button is clicked and dismissed by
     * SugarTypeObserver when a type is picked; it is null until the first click, so that dismiss
     * is null-checked.
     */
    public PopupWindow typePopup;
    /**
     * Starting type from the "arg_sugar_type" argument, or null when it is absent; when null, the
     * first entry of the observed type list is shown instead.
     */
    public BloodSugarType selectedType;

    static{
        DEFAULT_INDEX = 0;
    }

    public BloodSugarTypeDialog() {
        super();
        this.isFullScreen = true;

        // The constructor does not create the view model or the adapter. Both are built on first
        // access, and the store, extras and factory suppliers share one lazy owner so they resolve
        // against the same owner.
        ViewModelProducer producer = new ViewModelProducer(this, 12);
        Lazy lazy = i0_2.u(new FragmentOwnerProducer(producer, 4));
        this.viewModelLazy = d_2.d(this, Reflection.getOrCreateKotlinClass(BloodSugarInfoViewModel.class), new OwnerStoreSupplier(lazy, 3),
                new OwnerExtrasSupplier(lazy, 3), new FragmentFactoryLambda(this, lazy, 3));

        TypeAdapterFactory factory = TypeAdapterFactory.INSTANCE;
        this.adapterLazy = new LazyValue(factory);
    }

    /**
     * Looks up the required children one after another and reassigns id before each lookup. When
     * one is missing, the nested ifs fall through with id still naming that view.
     * layout_select_type must exist but is not kept in the binding, and the four advice rows are
     * bound from their included roots.
     */
    @Override
    public final ViewBinding createBinding() {
        int id;
        id = R.layout.dialog_type_blood_sugar;
        View view = getLayoutInflater().inflate(id, null, false);
        id = R.id.btn_got_it;
        SizeTextView20 btnGotIt = (SizeTextView20) ViewBindings.findChildViewById(view, id);
        if (btnGotIt != null) {
            id = R.id.btn_sort_time;
            ConstraintLayout btnSortTime = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (btnSortTime != null) {
                id = R.id.btn_type_mg;
                SizeTextView14 btnTypeMg = (SizeTextView14) ViewBindings.findChildViewById(view, id);
                if (btnTypeMg != null) {
                    id = R.id.btn_type_mmol;
                    SizeTextView14 btnTypeMmol = (SizeTextView14) ViewBindings.findChildViewById(view, id);
                    if (btnTypeMmol != null) {
                        id = R.id.iv_drop_down;
                        AppCompatImageView ivDropDown = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (ivDropDown != null) {
                            id = R.id.layout_low;
                            View viewLowRange = ViewBindings.findChildViewById(view, id);
                            if (viewLowRange != null) {
                                AdviceStateBinding layoutLowRange = AdviceStateBinding.bind(viewLowRange);
                                id = R.id.layout_max;
                                View viewHighRange = ViewBindings.findChildViewById(view, id);
                                if (viewHighRange != null) {
                                    AdviceStateBinding layoutHighRange = AdviceStateBinding.bind(viewHighRange);
                                    id = R.id.layout_normal;
                                    View viewNormalRange = ViewBindings.findChildViewById(view, id);
                                    if (viewNormalRange != null) {
                                        AdviceStateBinding layoutNormalRange = AdviceStateBinding.bind(viewNormalRange);
                                        id = R.id.layout_pre;
                                        View viewPreRange = ViewBindings.findChildViewById(view, id);
                                        if (viewPreRange != null) {
                                            AdviceStateBinding layoutPreRange = AdviceStateBinding.bind(viewPreRange);
                                            id = R.id.layout_select_type;
                                            LinearLayoutCompat layoutSelectType = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                            if (layoutSelectType != null) {
                                                id = R.id.tv_sort_time;
                                                SizeTextView16 tvSortTime = (SizeTextView16) ViewBindings.findChildViewById(view, id);
                                                if (tvSortTime != null) {
                                                    return new DialogTypeBloodSugarBinding((ConstraintLayout) view, btnGotIt, btnSortTime, btnTypeMg, btnTypeMmol, ivDropDown, layoutLowRange, layoutHighRange, layoutNormalRange, layoutPreRange, tvSortTime);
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
        // Reached only after a lookup returned null; the message ends with the full resource name
        // of the first missing view.
        String missingId = view.getResources().getResourceName(id);
        String concat = "Missing required view with ID: ";
        throw new NullPointerException(concat.concat(missingId));
    }

    /**
     * selectedType is read here and is used later, when the type list arrives. The four rows then
     * get fixed titles, text colours and background tints on their primary views. Their range
     * values and unit labels are filled in by the observers.
     */
    @Override
    public final void initData(Bundle bundle) {
        Bundle bundle2 = getArguments();
        this.selectedType = bundle2 != null ? (BloodSugarType) bundle2.getParcelable("arg_sugar_type") : null;
        DialogTypeBloodSugarBinding binding = (DialogTypeBloodSugarBinding) getBinding();
        ConstraintLayout btnSortTime = binding.btnSortTime;
        // Action id 2 makes a click on this button open the type popup, anchored to the button.
        SugarDialogClickListener listener = new SugarDialogClickListener(this, 2);
        btnSortTime.setOnClickListener(listener);
        ((SizeTextView16) ((DialogTypeBloodSugarBinding) getBinding()).layoutLow.primaryView).setText(getString(R.string.label_str68_low));
        ((SizeTextView16) ((DialogTypeBloodSugarBinding) getBinding()).layoutLow.primaryView).setTextColor(ColorResolver.getColor(requireContext(), R.color.primary10));
        ((SizeTextView16) ((DialogTypeBloodSugarBinding) getBinding()).layoutLow.primaryView).setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(requireContext(), R.color.heart_rest_slow_second)));
        ((SizeTextView16) ((DialogTypeBloodSugarBinding) getBinding()).layoutNormal.primaryView).setText(getString(R.string.label_str68_normal));
        ((SizeTextView16) ((DialogTypeBloodSugarBinding) getBinding()).layoutNormal.primaryView).setTextColor(ColorResolver.getColor(requireContext(), R.color.primary4));
        ((SizeTextView16) ((DialogTypeBloodSugarBinding) getBinding()).layoutNormal.primaryView).setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(requireContext(), R.color.heart_rest_normal_second)));
        ((SizeTextView16) ((DialogTypeBloodSugarBinding) getBinding()).layoutPre.primaryView).setText(getString(R.string.label_str68_pre_diabetes));
        ((SizeTextView16) ((DialogTypeBloodSugarBinding) getBinding()).layoutPre.primaryView).setTextColor(ColorResolver.getColor(requireContext(), R.color.primary18));
        ((SizeTextView16) ((DialogTypeBloodSugarBinding) getBinding()).layoutPre.primaryView).setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(requireContext(), R.color.blood_rest_elevated_second)));
        ((SizeTextView16) ((DialogTypeBloodSugarBinding) getBinding()).layoutMax.primaryView).setText(getString(R.string.label_str68_diabetes));
        ((SizeTextView16) ((DialogTypeBloodSugarBinding) getBinding()).layoutMax.primaryView).setTextColor(ColorResolver.getColor(requireContext(), R.color.primary14));
        ((SizeTextView16) ((DialogTypeBloodSugarBinding) getBinding()).layoutMax.primaryView).setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(requireContext(), R.color.blood_rest_high_2_second)));
    }

    /**
     * Action ids choose the behaviour. The adapter's selection callback uses observer 0, which
     * shows and stores the picked type. Got-it uses click action 3, and the mg and mmol buttons
     * use 0 and 1, which set unitState to 0 or 1.
     */
    @Override
    public final void initListeners() {
        ((BloodSugarTypeAdapter) this.adapterLazy.getValue()).setOnSelectionChanged(new SugarTypeObserver(this, 0));
        ((DialogTypeBloodSugarBinding) getBinding()).btnGotIt.setOnClickListener(new SugarDialogClickListener(this, 3));
        ((DialogTypeBloodSugarBinding) getBinding()).btnTypeMg.setOnClickListener(new SugarDialogClickListener(this, 0));
        ((DialogTypeBloodSugarBinding) getBinding()).btnTypeMmol.setOnClickListener(new SugarDialogClickListener(this, 1));
    }

    /**
     * Both observers follow this fragment's lifecycle. Observer 1 gets the type list, picks the
     * type to show and fills the adapter. Observer 2 gets the unit and relabels the rows, so the
     * unit buttons take effect only through this observer.
     */
    @Override
    public final void initViews() {
        LiveData infoData = getBloodSugarViewModel().infoLiveData;
        SugarTypeObserver observer = new SugarTypeObserver(this, 1);
        infoData.observe(this, new FunctionWrapper(13, observer));
        LiveData infoData2 = getBloodSugarViewModel().unitState;
        SugarTypeObserver observer2 = new SugarTypeObserver(this, 2);
        infoData2.observe(this, new FunctionWrapper(13, observer2));
    }

    @Override
    public final boolean isFullScreen(){
        return this.isFullScreen;
    }

    public final BloodSugarInfoViewModel getBloodSugarViewModel() {
        return (BloodSugarInfoViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Writes the range text of all four rows from the type's thresholds, passing each through
     * formatValue. Each row after low starts one above the previous threshold, so with low 70,
     * normal 99, preDiabetes 125 and diabetes 126 the rows get 70, 71–99, 100–125 and 126. type
     * must be non-null, since its fields are read directly.
     */
    public static final void updateSugarLabels(BloodSugarTypeDialog dialog, BloodSugarType type) {
        ((SizeTextView16Run) ((DialogTypeBloodSugarBinding) dialog.getBinding()).layoutLow.tertiaryView)
                .setText(dialog.getString(R.string.label_str68_low_value, String.valueOf(dialog.getBloodSugarViewModel().formatValue(type.low))));
        TextView normalView = (SizeTextView16Run) ((DialogTypeBloodSugarBinding) dialog.getBinding()).layoutNormal.tertiaryView;
        Object[] args = new Object[2];
        BloodSugarInfoViewModel viewModel = dialog.getBloodSugarViewModel();
        args[0] = String.valueOf(viewModel.formatValue(type.low + 1.0f));
        args[1] = String.valueOf(dialog.getBloodSugarViewModel().formatValue(type.normal));
        normalView.setText(dialog.getString(R.string.label_str68_range_value, args));
        ((SizeTextView16Run) ((DialogTypeBloodSugarBinding) dialog.getBinding()).layoutPre.tertiaryView)
                .setText(dialog.getString(R.string.label_str68_range_value, String.valueOf(dialog.getBloodSugarViewModel().formatValue(type.normal + 1.0f)), String.valueOf(dialog.getBloodSugarViewModel().formatValue(type.preDiabetes))));
        ((SizeTextView16Run) ((DialogTypeBloodSugarBinding) dialog.getBinding()).layoutMax.tertiaryView)
                .setText(dialog.getString(R.string.label_str68_diabetes_value, String.valueOf(dialog.getBloodSugarViewModel().formatValue(type.diabetes))));
    }
}
