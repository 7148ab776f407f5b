/*
 * Lists heart rate reference ranges in a recycler view, choosing the list from the arg_type
 * argument. Type 2 shows all age zones from the repository. Any other type, 1 by default, shows
 * only the type ranges whose systolic and diastolic fields bound the arg_age value. The adapter is
 * attached before its data is replaced, so the list fills as soon as binding is set up.
 */
package heartrate.ui2;

import android.os.BaseBundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.base.fragment.BaseFragment;
import app.binding.TrackerRecyclerBinding;
import app.binding.ViewBindings;
import app.bloodpressure.task.AppUtils;
import app.heartrate2.HeartRateRepository;
import app.stress.model.HeartMeasurement;
import app.ui2.MultiTypeAdapter;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

import java.util.ArrayList;

public final class HeartRateStateFragment extends BaseFragment<TrackerRecyclerBinding> {
   public MultiTypeAdapter adapter;
   public int age;
   public int type = 1;

   @Override
   public final void inflateBinding() {
      BaseBundle arguments = getArguments();
      // A missing age gives 0, which for type 1 keeps only ranges with systolic at most 0 and
      // diastolic at least 0.
      this.age = arguments != null ? arguments.getInt("arg_age", 0) : 0;
      BaseBundle typeArguments = getArguments();
      this.type = typeArguments != null ? typeArguments.getInt("arg_type", 1) : 1;
      this.adapter = new MultiTypeAdapter(3);
      RecyclerView recyclerView = ((TrackerRecyclerBinding)this.getBinding()).rcvList;
      MultiTypeAdapter currentAdapter = this.adapter;
      if (currentAdapter == null) {
         AppUtils.throwUninitialized("adapter");
         throw null;
      }
      recyclerView.setAdapter(currentAdapter);
      MultiTypeAdapter listAdapter;
      ArrayList items;
      if (this.type == 2) {
         listAdapter = this.adapter;
         if (listAdapter == null) {
            AppUtils.throwUninitialized("adapter");
            throw null;
         }
         // ageZones itself goes to replaceData; no copy is made in this method.
         items = HeartRateRepository.ageZones;
      } else {
         // keep only the ranges that contain the user's age
         items = new ArrayList();
         for (Object item : HeartRateRepository.typeRanges) {
            HeartMeasurement range = (HeartMeasurement)item;
            int currentAge = this.age;
            // Both bounds are inclusive: with age 40, a range of 40 to 59 is kept and a range of
            // 20 to 39 is not.
            if (range.systolic <= currentAge && currentAge <= range.diastolic) {
               items.add(item);
            }
         }
         listAdapter = this.adapter;
         if (listAdapter == null) {
            AppUtils.throwUninitialized("adapter");
            throw null;
         }
      }
      listAdapter.replaceData(items);
   }

   /**
    * Checks rcvState first, then tvTitleBmp. missingViewId tracks the view being checked, so the
    * exception names the first one that is absent.
    */
   @Override
   public final TrackerRecyclerBinding provideBinding() {
      View root = this.getLayoutInflater().inflate(R.layout.fragment_information_heart_rate_state_new, null, false);
      int missingViewId = R.id.rcvState;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChild(root, R.id.rcvState);
      if (recyclerView != null) {
         missingViewId = R.id.tvTitleBmp;
         if ((SizeTextView16) ViewBindings.findChild(root, R.id.tvTitleBmp) != null) {
            return new TrackerRecyclerBinding((FrameLayout)root, recyclerView);
         }
      }

      String missingId = root.getResources().getResourceName(missingViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
