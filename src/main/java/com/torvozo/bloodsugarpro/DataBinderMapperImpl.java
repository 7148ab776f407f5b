/*
 * Maps this module's four data-bound fragment layouts to their generated binding classes. A layout
 * resource id is first turned into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. That
 * number picks the case in getDataBinder, which checks the root view's tag before it builds the
 * binding. getLayoutId goes the other way, from a tag string back to a resource id, and
 * collectDependencies lists the base-adapters mapper as this mapper's one dependency.
 */
package com.torvozo.bloodsugarpro;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blood.sugar.diabetes.tracker.R;

import app.binding.DashboardBinding;
import app.binding.HeartRateStressBinding;
import app.binding.TrackerHomeBinding2;
import app.binding.TrackerHomeBindingImpl;

import java.util.ArrayList;
import java.util.List;

import text.Messages;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a resource id to an internal case number from 1 to 4. SparseIntArray.get returns 0 for
     * an id that was never put here, and getDataBinder reads that 0 as "not one of ours".
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        // These numbers must match the case labels in getDataBinder. Adding a layout needs a new
        // entry here, a new case there and its tag in getLayoutId.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_tracker, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stress_tracker, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracker_heart_rate, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracker_home_stress, 4);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A raw one-element list that holds only the base-adapters mapper.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.fragment_stress_tracker gives 2 and selects the
        // HeartRateStressBinding case. An id outside the table gives 0, skips the whole block and
        // returns null.
        int layoutType = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (layoutType > 0) {
            Object tag = view.getTag();
            // Each case can only check its layout through the root tag, so a view with no tag
            // fails with an exception instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (layoutType) {
                case 1:
                    // Each case accepts only its own layout's "_0" tag. Any other tag value for
                    // this layout id throws, and the message includes the tag it received.
                    if ("layout/fragment_heart_tracker_0".equals(tag)) {
                        return new DashboardBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for fragment_heart_tracker is invalid. Received: ", tag));
                case 2:
                    if ("layout/fragment_stress_tracker_0".equals(tag)) {
                        return new HeartRateStressBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for fragment_stress_tracker is invalid. Received: ", tag));
                case 3:
                    if ("layout/fragment_tracker_heart_rate_0".equals(tag)) {
                        return new TrackerHomeBinding2(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for fragment_tracker_heart_rate is invalid. Received: ", tag));
                case 4:
                    if ("layout/fragment_tracker_home_stress_0".equals(tag)) {
                        return new TrackerHomeBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for fragment_tracker_home_stress is invalid. Received: ", tag));
            }
        }
        // Reached only for layout ids that are not in the table; null means this mapper has no
        // binding for them.
        return null;
    }

    /** None of this module's data-bound layouts has merge roots, so a view array binds nothing. */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /** The layout id for a root tag such as "layout/fragment_heart_tracker_0", or 0. */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The null check above is required, because a Java switch on a null String throws
        // NullPointerException.
        switch (tag) {
            case "layout/fragment_heart_tracker_0":
                return R.layout.fragment_heart_tracker;
            case "layout/fragment_stress_tracker_0":
                return R.layout.fragment_stress_tracker;
            case "layout/fragment_tracker_heart_rate_0":
                return R.layout.fragment_tracker_heart_rate;
            case "layout/fragment_tracker_home_stress_0":
                return R.layout.fragment_tracker_home_stress;
            default:
                return 0;
        }
    }

    /** The module declares no binding variables besides _all (id 0). */
    @Override
    public final String convertBrIdToString(int localId) {
        // For example, 0 gives "_all", and any other id, such as 5, gives null.
        return localId == 0 ? "_all" : null;
    }
}
