/*
 * A view-binding dialog. createBinding builds the layout by hand, initData fills a
 * MultiTypeAdapter with the fixed category list, and initListeners wires the close button and the
 * row clicks. initListeners reads adapterType, so it relies on initData having run first. A row
 * click reports the chosen TypePressure to the host activity.
 */
package app.dialog.file;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView18;

import app.binding.DialogTypePressureBinding;
import app.callback.ItemClickCallback;
import app.info.model.TypePressure;
import app.pressure.BloodPressureRepository;
import app.ui.base.ViewBindingDialogFragment;
import app.ui2.MultiTypeAdapter;
import callbacks.RecordDetailListener;
import dialog.ActionListener;

/**
 * Dialog listing the six blood pressure categories with their rules. Tapping one closes the dialog
 * and asks the host screen to open that category's information: the add-record screen through
 * ActionListener, the record detail screen through RecordDetailListener.
 */
public final class TypePressureDialogFragment extends ViewBindingDialogFragment<DialogTypePressureBinding> {
    public MultiTypeAdapter adapterType;

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_type_pressure, null, false);
        int id = R.id.btnNext;
        // The required children are checked in turn, and id always holds the one being checked.
        // That way the exception below names the first view that was not found.
        SizeTextView18 btnNext = ViewBindings.findChildViewById(view, id);
        if (btnNext != null) {
            id = R.id.rcvData;
            RecyclerView rcvData = ViewBindings.findChildViewById(view, id);
            if (rcvData != null) {
                return new DialogTypePressureBinding((ConstraintLayout) view, btnNext, rcvData);
            }
        }
        // For example, if btnNext is not found, id is still R.id.btnNext and the message names
        // that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // Kind 4 binds TypePressure rows; the list is the six categories in their fixed order.
        adapterType = new MultiTypeAdapter(4, 0);
        DialogTypePressureBinding binding = (DialogTypePressureBinding) getBinding();
        binding.rcvData.setAdapter(adapterType);
        adapterType.replaceData(BloodPressureRepository.allTypePressure);
    }

    @Override
    public final void initListeners() {
        DialogTypePressureBinding binding = (DialogTypePressureBinding) getBinding();
        // dismissAllowingStateLoss lets the dialog close even after the host's state has been
        // saved, without throwing IllegalStateException.
        binding.btnNext.setOnClickListener(v -> dismissAllowingStateLoss());
        adapterType.onItemClick = (ItemClickCallback<Object, Object, Object, Object>) (item, itemBinding, position) -> {
            // The cast holds because the adapter is filled only from allTypePressure.
            onTypeClick((TypePressure) item);
            return kotlin.Unit.INSTANCE;
        };
    }

    public final void onTypeClick(TypePressure type) {
        // The host is read before dismissing, so the callback below still has it once the dialog
        // starts closing.
        FragmentActivity host = getActivity();
        dismissAllowingStateLoss();
        // ActionListener is checked first, so a host implementing both interfaces gets only
        // onPressureInfoClick. A host implementing neither just sees the dialog close.
        if (host instanceof ActionListener) {
            ((ActionListener) host).onPressureInfoClick(type);
        } else if (host instanceof RecordDetailListener) {
            ((RecordDetailListener) host).openInfoDetail(type);
        }
    }
}
