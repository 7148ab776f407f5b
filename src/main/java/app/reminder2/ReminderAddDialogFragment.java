/*
 * Dialog fragment for building a reminder: title, description, a list of times, repeat times,
 * start and end dates, and whether the reminder ends. Its state lives in a lazily obtained
 * ReminderAddNew2ViewModel. initData creates the two list adapters and starts loading defaults,
 * initListeners wires the views to the view model, and initViews observes three LiveData values
 * through ReminderCaseLambda so that changes flow back into the views. Both closing and a granted
 * alarm permission run saveReminder, which differ only in isUpdatePermission. A host implementing
 * DetailHostListener is found on attach and told when the dialog goes away.
 */
package app.reminder2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.reminder4.AddNew2DefaultsCoroutine;
import app.binding.DialogSetReminderBinding;
import app.bloodpressure.task.AppUtils;
import app.fragment.FragmentFactoryLambda;
import app.fragment.OwnerExtrasSupplier;
import app.fragment.OwnerStoreSupplier;
import app.home2.ViewModelLookup;
import app.util.collection.Reflection;
import com.blood.sugar.diabetes.tracker.R;
import androidx.fragment.app.FragmentViewModelLazyKt;
import com.google.android.gms.internal.play_billing.SharedUtils;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;
import com.torvozo.bloodsugarpro.common.util.PermissionManager2;
import com.torvozo.bloodsugarpro.reminder.model.Date;
import com.torvozo.bloodsugarpro.reminder.model.Time;
import com.torvozo.bloodsugarpro.reminder.viewmodels.ReminderAddNew2ViewModel;
import coroutine.launch.CoroutineLauncher;
import coroutine.scope.Dispatchers;
import coroutine.scope.LifecycleCoroutineScopes;
import datastore.FragmentOwnerProducer;
import info.adapter.InfoAdapter;
import app.di.FunctionWrapper;
import kotlin.Lazy;
import scopes.CursorUtils;
import androidx.viewbinding.ViewBinding;
import views.ViewBindings;

public final class ReminderAddDialogFragment extends HiltBindingDialogFragment<DialogSetReminderBinding> implements TimeSelectListener, DateSelectedListener, AlarmPermissionCallback {
   public static final int DEFAULT_TYPE = 0;
   /**
    * Set in onAttach only when the activity or parent fragment implements DetailHostListener;
    * otherwise it stays null and onDismiss notifies nobody.
    */
   public DetailHostListener listener;
   public PermissionManager2 permissionManager;
   /**
    * Created in initData with argument 1 and shows the reminder's times; the listeners and
    * observers call AppUtils.throwUninitialized if they find it null.
    */
   public InfoAdapter timesAdapter;
   /**
    * Second adapter, created with argument 0, showing the reminder's repeat times.
    */
   public InfoAdapter repeatTimesAdapter;
   /**
    * Resolves the view model on the first getValue call, using the store, extras and factory
    * suppliers built in the constructor.
    */
   public final ViewModelLazy viewModelDelegate;

   public ReminderAddDialogFragment() {
      // The owner is held as one kotlin Lazy shared by all three suppliers, so store, extras and
      // factory all come from the same owner.
      ViewModelLookup ownerProducer = new ViewModelLookup(this, 2);
      Lazy owner = SharedUtils.lazyOf(new FragmentOwnerProducer(ownerProducer, 19));
      this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReminderAddNew2ViewModel.class), new OwnerStoreSupplier(owner, 18), new OwnerExtrasSupplier(owner, 18), new FragmentFactoryLambda(this, owner, 18));
   }

   @Override
   public final void onCloseClicked() {
      this.saveReminder(false);
   }

   @Override
   public final void onDateSelected(Date date) {
      this.getViewModel().applyDate(date);
   }

   @Override
   public final ViewBinding createBinding() {
      // Inflated with no parent and attachToRoot false. Each required child is then looked up in
      // turn, and the binding is built only when all of them are present.
      View view = this.getLayoutInflater().inflate(R.layout.dialog_set_reminder, null, false);
      // missingId always holds the id currently being looked up, so the exception names the first
      // absent view; for example, if rb_on is missing, the lookups stop there and the message
      // gives the resource name of rb_on.
      int missingId = R.id.btn_add_time;
      LinearLayoutCompat btnAddTime = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.btn_add_time);
      if (btnAddTime != null) {
         missingId = R.id.btn_end_time;
         CardView btnEndTime = (CardView) ViewBindings.findChildViewById(view, R.id.btn_end_time);
         if (btnEndTime != null) {
            missingId = R.id.btnMoreSetting;
            // btnMoreSetting must exist but is not kept in the binding.
            if ((SizeTextView20Run) ViewBindings.findChildViewById(view, R.id.btnMoreSetting) != null) {
               missingId = R.id.btn_save;
               SizeTextView20Run btnSave = (SizeTextView20Run) ViewBindings.findChildViewById(view, R.id.btn_save);
               if (btnSave != null) {
                  missingId = R.id.btn_start_time;
                  CardView btnStartTime = (CardView) ViewBindings.findChildViewById(view, R.id.btn_start_time);
                  if (btnStartTime != null) {
                     missingId = R.id.edt_des;
                     AppCompatEditText edtDes = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.edt_des);
                     if (edtDes != null) {
                        missingId = R.id.edt_title;
                        AppCompatEditText edtTitle = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.edt_title);
                        if (edtTitle != null) {
                           missingId = R.id.rb_never;
                           RadioButton rbNever = (RadioButton) ViewBindings.findChildViewById(view, R.id.rb_never);
                           if (rbNever != null) {
                              missingId = R.id.rb_on;
                              RadioButton rbOn = (RadioButton) ViewBindings.findChildViewById(view, R.id.rb_on);
                              if (rbOn != null) {
                                 missingId = R.id.rv_repeat_time;
                                 RecyclerView rvRepeatTime = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_repeat_time);
                                 if (rvRepeatTime != null) {
                                    missingId = R.id.rv_times;
                                    RecyclerView rvTimes = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_times);
                                    if (rvTimes != null) {
                                       missingId = R.id.tv_des_count;
                                       SizeTextView16 tvDesCount = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.tv_des_count);
                                       if (tvDesCount != null) {
                                          missingId = R.id.tv_end_time;
                                          SizeTextView16 tvEndTime = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.tv_end_time);
                                          if (tvEndTime != null) {
                                             missingId = R.id.tv_start_time;
                                             SizeTextView16 tvStartTime = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.tv_start_time);
                                             if (tvStartTime != null) {
                                                missingId = R.id.tv_title_count;
                                                SizeTextView16 tvTitleCount = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.tv_title_count);
                                                if (tvTitleCount != null) {
                                                   return new DialogSetReminderBinding((ConstraintLayout) view, btnAddTime, btnEndTime, btnSave, btnStartTime, edtDes, edtTitle, rbNever, rbOn, rvRepeatTime, rvTimes, tvDesCount, tvEndTime, tvStartTime, tvTitleCount);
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

      // getResourceName turns the id into its package:type/entry form for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void initData() {
      this.timesAdapter = new InfoAdapter(1);
      RecyclerView rvTimes = ((DialogSetReminderBinding) this.getBinding()).rvTimes;
      InfoAdapter adapter = this.timesAdapter;
      if (adapter != null) {
         rvTimes.setAdapter(adapter);
         this.repeatTimesAdapter = new InfoAdapter(0);
         RecyclerView rvRepeatTime = ((DialogSetReminderBinding) this.getBinding()).rvRepeatTime;
         adapter = this.repeatTimesAdapter;
         if (adapter != null) {
            rvRepeatTime.setAdapter(adapter);
            ReminderAddNew2ViewModel model = this.getViewModel();
            BaseBundle arguments = this.getArguments();
            // With no arguments bundle, selectedIndex becomes null; a bundle without
            // arg_type_reminder gives 0. It is set before the defaults coroutine is launched.
            model.selectedIndex = arguments != null ? Integer.valueOf(arguments.getInt("arg_type_reminder", 0)) : null;
            ReminderAddNew2ViewModel defaultsModel = this.getViewModel();
            // Defaults are loaded on the BACKGROUND dispatcher inside the view model scope without
            // waiting, so initData returns at once.
            CoroutineLauncher.launch(CursorUtils.getViewModelScope(defaultsModel), Dispatchers.BACKGROUND, new AddNew2DefaultsCoroutine(defaultsModel, null), 2);
            return;
         }

         AppUtils.throwUninitialized("repeatTimesAdapter");
      } else {
         AppUtils.throwUninitialized("timesAdapter");
      }
   }

   @Override
   public final void initListeners() {
      ((DialogSetReminderBinding) this.getBinding()).edtTitle.addTextChangedListener(new ReminderTextWatcher(this, 0));
      ((DialogSetReminderBinding) this.getBinding()).edtDes.addTextChangedListener(new ReminderTextWatcher(this, 1));
      ((DialogSetReminderBinding) this.getBinding()).btnStartTime.setOnClickListener(new ReminderOptionClickListener(this, 2));
      ((DialogSetReminderBinding) this.getBinding()).btnEndTime.setOnClickListener(new ReminderOptionClickListener(this, 3));
      // The adapter callbacks need the adapters from initData, so this must run after initData; a
      // null adapter fails here at the latest, when its context is set.
      InfoAdapter times = this.timesAdapter;
      if (times == null) {
         AppUtils.throwUninitialized("timesAdapter");
      }
      // Adapter callbacks: case 0 removes a tapped time from the view model, and case 1 sets the
      // chosen repeat time.
      times.context = new ReminderCaseLambda(this, 0);
      InfoAdapter repeatTimes = this.repeatTimesAdapter;
      if (repeatTimes == null) {
         AppUtils.throwUninitialized("repeatTimesAdapter");
      }
      repeatTimes.context = new ReminderCaseLambda(this, 1);
      ((DialogSetReminderBinding) this.getBinding()).rbOn.setOnCheckedChangeListener(new SwitchCheckedListener(this, 0));
      ((DialogSetReminderBinding) this.getBinding()).rbNever.setOnCheckedChangeListener(new SwitchCheckedListener(this, 1));
      ((DialogSetReminderBinding) this.getBinding()).btnAddTime.setOnClickListener(new ReminderOptionClickListener(this, 0));
      ((DialogSetReminderBinding) this.getBinding()).btnSave.setOnClickListener(new ReminderOptionClickListener(this, 1));
   }

   @Override
   public final void initViews() {
      // The reminder observer (case 2) refills every view, including both lists.
      LiveData reminder = this.getViewModel().reminder;
      ReminderCaseLambda bindReminder = new ReminderCaseLambda(this, 2);
      reminder.observe(this, new FunctionWrapper(25, bindReminder));
      // state and saved are one-shot flags. Their observers act only on true and write false back
      // through the view model's mutable LiveData, refreshing the times list and the date views
      // respectively.
      LiveData state = this.getViewModel().state;
      ReminderCaseLambda refreshTimes = new ReminderCaseLambda(this, 3);
      state.observe(this, new FunctionWrapper(25, refreshTimes));
      LiveData saved = this.getViewModel().saved;
      ReminderCaseLambda refreshDates = new ReminderCaseLambda(this, 4);
      saved.observe(this, new FunctionWrapper(25, refreshDates));
   }

   public final ReminderAddNew2ViewModel getViewModel() {
      // The first call creates or fetches the view model, and later calls return the same
      // instance.
      return (ReminderAddNew2ViewModel) this.viewModelDelegate.getValue();
   }

   public final void saveReminder(boolean isUpdatePermission) {
      // The save runs as a ReminderSaveAction coroutine in this fragment's lifecycle scope and is
      // not awaited.
      CoroutineLauncher.launch(LifecycleCoroutineScopes.getLifecycleScope(this), null, new ReminderSaveAction(this, isUpdatePermission, null), 3);
   }

   @Override
   public final void onAttach(Context context) {
      AppUtils.checkParameterNotNull(context, "context");
      super.onAttach(context);
      // An activity host wins. Otherwise the parent fragment is tried, and requireParentFragment
      // throws when the dialog has no parent fragment, which the catch absorbs.
      if (context instanceof DetailHostListener) {
         this.listener = (DetailHostListener) context;
      } else {
         try {
            Fragment fragment = this.requireParentFragment();
            AppUtils.checkNotNullMessage(fragment, "requireParentFragment()");
            if (fragment instanceof DetailHostListener) {
               this.listener = (DetailHostListener) fragment;
            }
         } catch (Exception e) {
            // Not hosted by a parent fragment; leave the listener unset.
         }
      }
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      AppUtils.checkParameterNotNull(dialog, "dialog");
      super.onDismiss(dialog);
      // The host is told after super.onDismiss has run; if no host was found on attach, nothing is
      // notified.
      DetailHostListener hostListener = this.listener;
      if (hostListener != null) {
         hostListener.onDialogDismissed();
      }
   }

   @Override
   public final void onTimeSelected(Time time) {
      // The action lambda with id 0 is what shows the duplicate-record toast, launched once this
      // fragment is started.
      this.getViewModel().addTime(time, new ReminderActionLambda(0, this));
   }

   @Override
   public final void onPermissionGranted() {
      // Saves with isUpdatePermission true, the one path that passes true.
      this.saveReminder(true);
   }

   /**
    * A saved reminder closes the dialog; onDismiss then tells the host.
    */
   public final void onSaved() {
      this.dismiss();
   }
}
