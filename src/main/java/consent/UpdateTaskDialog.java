/*
 * Shows a dialog from the update_task_dialog layout that the user cannot cancel, and watches the
 * shared update state. createBinding requires linear_layout_1, initData turns off cancelling, and
 * initViews observes the updateState LiveData with a UiCallback wrapped in an
 * IndexedFunctionAdapter.
 */
package consent;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bmi.dialog.IndexedFunctionAdapter;

import advice.AdviceIntentFactory;

import app.ui.base.ViewBindingDialogFragment;

import androidx.viewbinding.ViewBinding;

import app.datastore.internal.UiCallback;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.App;

import app.binding.ListItemBinding;

import views.ViewLookup;

public final class UpdateTaskDialog extends ViewBindingDialogFragment<ListItemBinding> {
   @Override
   public final ViewBinding createBinding() {
      View view = this.getLayoutInflater().inflate(R.layout.update_task_dialog, null, false);
      LinearLayoutCompat linearLayout1 = (LinearLayoutCompat) ViewLookup.findChildViewById(view, R.id.linear_layout_1);
      if(linearLayout1 == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.linear_layout_1)));
      }
      else {
         return new ListItemBinding((ConstraintLayout)view, linearLayout1, 12);
      }
   }

   @Override
   public final void initData(Bundle savedInstanceState) {
      // Back presses and touches outside no longer close the dialog, so it closes only when code
      // dismisses it.
      this.setCancelable(false);
   }

   @Override
   public final void initViews() {
      App app = App.instance;
      LiveData updateState = (MutableLiveData)AdviceIntentFactory.getViewModel().updateState.getValue();
      UiCallback callback = new UiCallback(5, (Object)this);
      // This dialog is the lifecycle owner, so the observer stops receiving updates once the
      // dialog is destroyed.
      updateState.observe(this, new IndexedFunctionAdapter(5, callback));
   }
}
