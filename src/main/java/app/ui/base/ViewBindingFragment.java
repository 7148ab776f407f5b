/*
 * Base bottom sheet fragment that builds its view from a lazily held view binding. onCreateView
 * returns the binding's root without calling createBinding, and onViewCreated calls initViews,
 * initData and initListeners in that order. show skips fragments whose tag is already in use.
 * onDestroyView and onStart only pass through but are final.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.bloodpressure.task.AppUtils;

import app.datastore.internal.DependencyFactory;

import hn.i_2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.viewbinding.ViewBinding;

public abstract class ViewBindingFragment<T extends ViewBinding> extends BottomSheetDialogFragment {
   /**
    * Built with DependencyFactory(18, this); getBinding casts its value to T.
    */
   public final i_2 bindingLazy = new i_2(new DependencyFactory(18, this));

   public final T getBinding() {
      return (T)this.bindingLazy.getValue();
   }

   public abstract ViewBinding createBinding();

   /** show under the shrunk name some callers use. */
   public final void G(FragmentManager manager, String tag) {
      show(manager, tag);
   }

   @Override
   public final void show(FragmentManager manager, String tag) {
      AppUtils.checkParameterNotNull(manager, "manager");
      // Show only when no fragment with this tag is attached yet
      if (manager.findFragmentByTag(tag) == null) {
         super.show(manager, tag);
      }

   }

   public void initData() {
   }

   public void initListeners() {
   }

   public void initViews() {
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      AppUtils.checkParameterNotNull(inflater, "inflater");
      // Unlike the dialog base, this does not call createBinding first.
      return this.getBinding().getRoot();
   }

   @Override
   public final void onDestroyView() {
      // Declared final, so subclasses cannot hook view teardown here.
      super.onDestroyView();
   }

   @Override
   public final void onStart() {
      super.onStart();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      AppUtils.checkParameterNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Views are set up before data here, the reverse of the dialog base.
      this.initViews();
      this.initData();
      this.initListeners();
   }
}
