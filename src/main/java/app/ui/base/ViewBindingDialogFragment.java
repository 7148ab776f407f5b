/*
 * Base dialog fragment that builds its view from a view binding and runs a fixed setup sequence.
 * onCreateDialog copies the cancelable flag to the dialog and installs the back-key listener.
 * onViewCreated registers with EventBus when usesEventBus is true, calls initData, initViews and
 * initListeners in that order, and then observes the shared AppStateHolder LiveData. onDestroyView
 * unregisters under the same condition. show adds the fragment only when no fragment with the same
 * tag is present.
 */
package app.ui.base;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import app.bmi.dialog.IndexedFunctionAdapter;

import app.bloodpressure.task.AppUtils;

import app.datastore.internal.DependencyFactory;
import app.datastore.internal.UiCallback;

import app.ui.dialog.LoadingDialogFragment;

import hn.i_2;

import state.AppStateHolder;

import org.greenrobot.eventbus.EventBus;
import androidx.viewbinding.ViewBinding;

public abstract class ViewBindingDialogFragment<T extends ViewBinding> extends DialogFragment {
   public static final int $stable;
   /**
    * Built with DependencyFactory(19, this); getBinding reads its value on each call.
    */
   public final i_2 bindingLazy = new i_2(new DependencyFactory(19, this));

   static {
      $stable = 0;
   }

   /**
    * Unchecked cast to T; a value of another binding type fails where the caller uses it.
    */
   public final T getBinding() {
      return (T)this.bindingLazy.getValue();
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      // Copies the fragment's flag onto the dialog, which, with the key listener, decides whether
      // back closes it.
      dialog.setCancelable(this.isCancelable());
      dialog.setOnKeyListener(new DialogBackKeyListener(this));
      return dialog;
   }

   /** Dismisses now or, with allowStateLoss, even after the state was saved. */
   public final void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
      if (allowStateLoss) {
         dismissAllowingStateLoss();
      } else {
         dismiss();
      }
   }

   /** dismissDialog under the shrunk name some callers use. */
   public final void y(boolean allowStateLoss, boolean fromOnDismiss) {
      dismissDialog(allowStateLoss, fromOnDismiss);
   }

   /** show under the names some callers use. */
   public final void showDialog(FragmentManager manager, String tag) {
      show(manager, tag);
   }

   /**
    * Behaves exactly like show, including the duplicate-tag check.
    */
   public final void showSafely(FragmentManager manager, String tag) {
      show(manager, tag);
   }

   /** show under the shrunk name some callers use. */
   public final void G(FragmentManager manager, String tag) {
      show(manager, tag);
   }

   @Override
   public final void show(FragmentManager manager, String tag) {
      AppUtils.checkParameterNotNull(manager, "manager");
      // A second show with the same tag while the first is still attached does nothing, so the
      // dialog is not stacked twice.
      if (manager.findFragmentByTag(tag) == null) {
         super.show(manager, tag);
      }

   }

   /**
    * onCreateView calls this but ignores its return value; the view comes from getBinding.
    */
   public abstract ViewBinding createBinding();

   public void initData(Bundle savedInstanceState) {
   }

   public void initListeners() {
   }

   public void initViews() {
   }

   /**
    * Subclasses return true to make onStart size the window to fill the screen.
    */
   public boolean isFullScreen() {
      return false;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      AppUtils.checkParameterNotNull(inflater, "inflater");
      this.createBinding();
      return this.getBinding().getRoot();
   }

   @Override
   public final void onDestroyView() {
      // usesEventBus must give the same answer here as in onViewCreated, so that register and
      // unregister stay paired.
      if (this.usesEventBus()) {
         EventBus.getDefault().unregister(this);
      }

      super.onDestroyView();
   }

   @Override
   public void onStart() {
      super.onStart();
      Dialog dialog = this.getDialog();
      Window window;
      if (dialog != null && (window = dialog.getWindow()) != null) {
         // ColorDrawable(0) is fully transparent, so only the binding's own layout shows.
         window.setBackgroundDrawable(new ColorDrawable(0));
      } else {
         window = null;
      }

      // Full-screen dialogs fill both dimensions, others wrap their height
      if (this.isFullScreen()) {
         if (window != null) {
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so every dialog spans the full width.
            window.setLayout(-1, -1);
         }
      } else if (window != null) {
         window.setLayout(-1, -2);
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      AppUtils.checkParameterNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      if (this.usesEventBus()) {
         // Registration comes before the init hooks, so events sent during them can already reach
         // this fragment.
         EventBus.getDefault().register(this);
      }

      this.initData(savedInstanceState);
      this.initViews();
      this.initListeners();
      LiveData liveData = AppStateHolder.getInstance().liveData;
      UiCallback callback = new UiCallback(6, this);
      // Observed with this fragment as lifecycle owner, so the observer is removed when the
      // fragment is destroyed.
      liveData.observe(this, new IndexedFunctionAdapter(6, callback));
   }

   public boolean usesEventBus() {
      // The default is true only for LoadingDialogFragment instances; subclasses may override it.
      return this instanceof LoadingDialogFragment;
   }
}
