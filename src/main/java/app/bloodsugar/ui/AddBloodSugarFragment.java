/*
 * Runs the blood sugar record screen. It builds its UI from a main binding plus a top binding and
 * a bottom binding placed inside a wall-mounted view, and it keeps its state in a lazily obtained
 * AddBloodSugarViewModel. inflateBinding must run before onDataReady: it creates topView and
 * bottomView, seeds the view model from the "arg_blood_sugar" argument and starts loading types.
 * onDataReady then attaches index-based listener classes to the views, and setupListeners observes
 * the view model's live data. The date, time and type callbacks, plus the EventBus event, all
 * forward into the view model, while onResume attaches one back-press callback.
 */
package app.bloodsugar.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.bloodpressure.task.AppUtils;
import app.bloodsugar.chart.LoadReadingForEdit;
import app.binding.AddBloodSugarBinding;
import app.binding.BloodSugarBottomBinding;
import app.di.FunctionWrapper;
import app.fragment.FragmentFactoryLambda;
import app.fragment.OwnerExtrasSupplier;
import app.fragment.OwnerStoreSupplier;
import app.prefs.SharedPrefStore;
import app.reminder2.DateSelectedListener;
import app.reminder2.TimeSelectListener;
import app.ui.dialog.ConfirmListener;
import app.util.collection.Reflection;
import app.model.AppModel;
import async.CoroutineLauncher;
import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.AddBloodSugarViewModel;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.view.WallMountedView;
import com.torvozo.bloodsugarpro.reminder.model.Date;
import com.torvozo.bloodsugarpro.reminder.model.Time;
import kotlin.Lazy;
import coroutines.LifecycleCoroutineScopes;
import datastore.FragmentOwnerProducer;
import events.BloodTypeEditEvent;
import extensions.ViewExtensions;
import java.util.List;
import layouts.LayoutAdsBinding;
import model.BloodSugar;
import model.BloodSugarType;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import androidx.viewbinding.ViewBinding;
import viewmodel.CursorUtils;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class AddBloodSugarFragment extends HiltBaseListFragment<AddBloodSugarBinding> implements DateSelectedListener, TimeSelectListener, ConfirmListener {

  public static final int DEFAULT_VALUE;
  /**
   * Resolved lazily: the first getViewModel3 call creates or fetches the AddBloodSugarViewModel,
   * and later calls return that same instance.
   */
  public final ViewModelLazy viewModel3;

  public LayoutAdsBinding topView;
  public BloodSugarBottomBinding bottomView;
  /** The same binding as topView, under the name the listeners and Kotlin helpers use. */
  public LayoutAdsBinding wallMountedTopView;
  public static final int INITIAL_STATE = 0;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The store supplier, the extras supplier and the factory lambda all share one lazy owner, so
   * all three take the view model from the same place.
   */
  public AddBloodSugarFragment() {
    androidx.fragment.app.ViewModelProducer storeSupplier = new androidx.fragment.app.ViewModelProducer(this, 22);
    Lazy lazy = com.google.android.gms.internal.play_billing.i0_2.u(new FragmentOwnerProducer(storeSupplier, 9));
    this.viewModel3 = com.bumptech.glide.d_2.d(this, Reflection.kotlinClass(AddBloodSugarViewModel.class), new OwnerStoreSupplier(lazy, 8), new OwnerExtrasSupplier(lazy, 8), new FragmentFactoryLambda(this, lazy, 8));
  }

  @Override
  public final void onDateSelected(Date date) {
    // Only forwards the picked date to the view model. All date state lives there.
    getViewModel3().setRecordDate(date);
  }

  @Override
  public final void inflateBinding() {
    // The base inflation runs first. The two sub-bindings below are then inflated without a parent
    // and placed into the wall-mounted view by hand.
    super.inflateBinding();
    setStatusBarColor(R.color.color_bg_record, true);

    LayoutInflater inflater = LayoutInflater.from(getContext());
    this.topView = LayoutAdsBinding.inflate(inflater);
    // The alias is set right after inflation, so code that reads wallMountedTopView sees the same
    // binding as topView before anything else runs.
    this.wallMountedTopView = this.topView;
    LayoutInflater inflater2 = LayoutInflater.from(getContext());
    this.bottomView = BloodSugarBottomBinding.inflate(inflater2);

    WallMountedView wallMountedView = ((AddBloodSugarBinding) getBinding()).wallMountedView;
    LayoutAdsBinding topView = this.topView;
    if (topView != null) {
      LinearLayoutCompat wallMountedTopView = (LinearLayoutCompat) topView.root;
      AppUtils.checkNotNullMessage(wallMountedTopView, "wallMountedTopView.root");
      // The top binding's root becomes the top content of the wall-mounted view, and the bottom
      // binding's root becomes its bottom content further down.
      wallMountedView.setTopContent(wallMountedTopView);

      wallMountedView = ((AddBloodSugarBinding) getBinding()).wallMountedView;

      BloodSugarBottomBinding bottomView = this.bottomView;
      if (bottomView != null) {
        LinearLayout wallMountedBottomView = bottomView.root;
        AppUtils.checkNotNullMessage(wallMountedBottomView, "wallMountedBottomView.root");
        wallMountedView.setBottomContent(wallMountedBottomView);

        LayoutAdsBinding topView1 = this.topView;
        if (topView1 != null) {
          ((LinearLayoutCompat) topView1.layoutType1).setSelected(true);

          LayoutAdsBinding topView2 = this.topView;
          if (topView2 != null) {
            ((LinearLayoutCompat) topView2.layoutType2).setSelected(false);

            MutableLiveData bloodSugarLiveData = getViewModel3().bloodSugarLiveData;
            Bundle arguments = getArguments();
            // With no arguments, or with no "arg_blood_sugar" entry, null is pushed into the live
            // data. That value reaches the observer added in setupListeners.
            BloodSugar bloodSugar = arguments != null ? (BloodSugar) arguments.getParcelable("arg_blood_sugar") : null;
            bloodSugarLiveData.setValue(bloodSugar);

            getTypeViewModel().loadTypes();

            // When the mmol unit preference is on, ShowKeyboardRunnable variant 0 runs on the next
            // pass of the main loop. Variant 1 is posted in every case and runs 400 ms later, so
            // with mmol both run, 0 before 1.
            if (((SharedPrefStore) getPrefs()).isUnitSugarMmol()) {
              Handler handler = new Handler(Looper.getMainLooper());
              handler.post(new ShowKeyboardRunnable(this, 0));
            }
            Handler handler2 = new Handler(Looper.getMainLooper());
            handler2.postDelayed(new ShowKeyboardRunnable(this, 1), 400L);
            return;
          }
          // A missing top binding ends here through throwUninitialized and throw null. A missing
          // bottom binding is reported under the name wallMountedBottomView.
          AppUtils.throwUninitialized("wallMountedTopView");
          throw null;
        } else {
          AppUtils.throwUninitialized("wallMountedTopView");
          throw null;
        }
      } else {
        AppUtils.throwUninitialized("wallMountedBottomView");
        throw null;
      }
    } else {
      AppUtils.throwUninitialized("wallMountedTopView");
      throw null;
    }
  }

  @Override
  public final void onDataReady() {
    super.onDataReady();

    FrameLayout btnBack = (FrameLayout) ((AddBloodSugarBinding) getBinding()).toolbar.btnBack;
    AppUtils.checkNotNullMessage(btnBack, "binding.toolbar.btnBack");
    // The back button gets WallMountedClickLambda variant 0. The other views get
    // ClickActionListener, whose index picks the action: 4 for the state text, 5 for the range
    // view, 6 for the date, 0 for the time, 1 for save, and 2 and 3 for the unit options.
    ViewExtensions.setOnClick(btnBack, new WallMountedClickLambda(this, 0));

    ((AddBloodSugarBinding) getBinding()).wallMountedView.getTvState().setOnClickListener(new ClickActionListener(this, 4));

    BloodSugarBottomBinding bottomView = this.bottomView;
    if (bottomView != null) {
      ((LinearLayout) bottomView.editRangeView).setOnClickListener(new ClickActionListener(this, 5));

      LayoutAdsBinding topView = this.topView;
      if (topView != null) {
        ((AppCompatEditText) topView.edtBloodValue).addTextChangedListener(new TextChangeWatcher(1, this));

        LayoutAdsBinding topView2 = this.topView;
        if (topView2 != null) {
          ((AppCompatEditText) topView2.edtBloodValue).setOnEditorActionListener(new EditorActionHandler(this, 1));

          ((AddBloodSugarBinding) getBinding()).btnDate.setOnClickListener(new ClickActionListener(this, 6));
          ((AddBloodSugarBinding) getBinding()).btnTime.setOnClickListener(new ClickActionListener(this, 0));
          ((AddBloodSugarBinding) getBinding()).btnSave.setOnClickListener(new ClickActionListener(this, 1));

          LayoutAdsBinding topView3 = this.topView;
          if (topView3 != null) {
            ((LinearLayoutCompat) topView3.layoutType1).setOnClickListener(new ClickActionListener(this, 2));

            LayoutAdsBinding topView4 = this.topView;
            if (topView4 != null) {
              ((LinearLayoutCompat) topView4.layoutType2).setOnClickListener(new ClickActionListener(this, 3));
              return;
            }
          }
          // Reached when the top binding is null at either of the last two checks. The
          // bottom-binding case is reported separately below.
          AppUtils.throwUninitialized("wallMountedTopView");
          throw null;
        }
      }
      AppUtils.throwUninitialized("wallMountedTopView");
      throw null;
    } else {
      AppUtils.throwUninitialized("wallMountedBottomView");
      throw null;
    }
  }

  @Override
  public final void initLayout() {
  }

  @Override
  public final void setupListeners() {
    super.setupListeners();

    LiveData bloodSugarLiveData = getViewModel3().bloodSugarLiveData;
    WallMountedClickLambda wallMountedClickLambda = new WallMountedClickLambda(this, 2);
    // Both observers use the fragment as their lifecycle owner, so LiveData removes them when the
    // fragment is destroyed. The record goes to WallMountedClickLambda variant 2 and the changed
    // flag to variant 1.
    bloodSugarLiveData.observe(this, new FunctionWrapper(19, wallMountedClickLambda));

    LiveData changedLiveData = getViewModel3().changedLiveData;
    WallMountedClickLambda type1Lambda = new WallMountedClickLambda(this, 1);
    changedLiveData.observe(this, new FunctionWrapper(19, type1Lambda));
  }

  @Override
  public final void bindTypeToDialog(AppModel appModel) {
  }

  @Override
  public final void onTypeEdited(AppModel appModel) {
    // Only checks that the argument is not null. This screen makes no other change here.
    AppUtils.checkParameterNotNull(appModel, "appModel");
  }

  @Override
  public final AppModel getCurrentType() {
    // The current type always comes from the view model, so it reflects the last setBloodSugarType
    // call.
    return getViewModel3().bloodSugarType;
  }

  @Override
  public final void onTypeRemoved(AppModel appModel) {
    AppUtils.checkParameterNotNull(appModel, "appModel");
  }

  @Override
  public final View getTutorialAnchorView() {
    // The type drop-down arrow is the anchor for the tutorial. It comes from the main binding, so
    // it exists once that binding is inflated.
    AppCompatImageView tvDropDown = ((AddBloodSugarBinding) getBinding()).tvDropDown;
    AppUtils.checkNotNullMessage(tvDropDown, "binding.tvDropDown");
    return tvDropDown;
  }

  @Override
  public final void onTypeSelected(AppModel appModel) {
  }

  @Override
  public final void onDateSelected() {
  }

  @Override
  public final void onBloodSugarTypeSelected(BloodSugarType bloodSugarType) {
    AppUtils.checkParameterNotNull(bloodSugarType, "bloodSugarType");
    // The chosen type is stored in the view model. The type dialog opened from ActionClickListener
    // case 0 is built from the same bloodSugarType field.
    getViewModel3().setBloodSugarType(bloodSugarType);
  }

  @Override
  public final void updateBloodSugarTypes(List bloodSugarTypes) {
    AppUtils.checkParameterNotNull(bloodSugarTypes, "bloodSugarTypes");
    // Only checks the list for null before handing it to the base class.
    super.updateBloodSugarTypes(bloodSugarTypes);
  }

  @Override
  public final TextView getTitleView() {
    SizeTextView14 spinnerType = ((AddBloodSugarBinding) getBinding()).spinnerType;
    AppUtils.checkNotNullMessage(spinnerType, "binding.spinnerType");
    return spinnerType;
  }

  @Override
  public final RecyclerView getRecyclerView() {
    return null;
  }

  @Override
  public final void onConfirm2() {
    AddBloodSugarFragment fragment = this;
    // The latest-record check is launched in the scope taken from the fragment, with no dispatcher
    // passed.
    CoroutineLauncher.launch(LifecycleCoroutineScopes.of(fragment), null, (s, c) -> CheckLatestRecordCoroutineKt.checkLatestRecordCoroutine(this, (kotlin.coroutines.Continuation) c), 3);
  }

  @Override
  public final void onDataChanged() {
  }

  public final AddBloodSugarViewModel getViewModel3() {
    return (AddBloodSugarViewModel) this.viewModel3.getValue();
  }

  /**
   * EventBus delivers this on the main thread. The reload runs in the view model's scope, not the
   * fragment's, through LoadReadingForEdit.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onMessageEvent(BloodTypeEditEvent event) {
    AppUtils.checkParameterNotNull(event, "event");
    AddBloodSugarViewModel viewModel = getViewModel3();
    CoroutineLauncher.launch(CursorUtils.scopeOf(viewModel), null, (s, c) -> new LoadReadingForEdit(viewModel).invoke((kotlin.coroutines.Continuation) c), 3);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // The null check registers the back callback only once, even though onResume runs on every
    // resume. Without it, each resume would add another callback. The fragment is passed as the
    // callback's lifecycle owner.
    if (this.backPressedCallback == null) {
      this.backPressedCallback = new androidx.fragment.app.BackPressCallback(9, this);
      requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
    }
  }

  /**
   * Created on the first onResume and then kept, so later resumes reuse it.
   */
  private androidx.fragment.app.BackPressCallback backPressedCallback;

  @Override
  public final void onTimeSelected(Time time) {
    // Only forwards the picked time to the view model, just as onDateSelected does for dates.
    getViewModel3().setRecordTime(time);
  }

  @Override
  public final AddBloodSugarBinding provideBinding() {
    // Inflates the main screen binding with the fragment's own layout inflater. The sub-bindings
    // are inflated separately in inflateBinding.
    return AddBloodSugarBinding.inflate(getLayoutInflater());
  }
}
