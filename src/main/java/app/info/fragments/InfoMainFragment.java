/*
 * Shows InfoContent.aboutItems in a RecyclerView. For users who are neither VIP nor have native
 * ads hidden, a native ad row is placed at index 2. provideBinding inflates the layout and
 * requires both child views. inflateBinding logs the screen view, creates the adapter and fills it
 * through refreshItems. onDataReady attaches the click callback, and setupListeners observes
 * native-ad loading so the ad row is added or dropped. onResume rebuilds the list for VIP users
 * and re-registers a back-press callback. sharedPrefs comes from HiltBindingFragment at attach;
 * refreshItems and onResume throw through throwUninitialized while it is null.
 */
package app.info.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackPressCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.blood.sugar.diabetes.tracker.R;

import ads.template.NativeAdHolder;
import analytics.AnalyticsEvents;
import app.bloodpressure.task.AppUtils;
import app.bmi.dialog.IndexedFunctionAdapter;
import app.binding.RecyclerListBinding2;
import app.heartrate.ui2.AboutInfoAdapter;
import app.heartrate3.InfoContent;
import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;

import java.util.ArrayList;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoMainFragment extends HiltBindingFragment<RecyclerListBinding2> {
    public static final int DEFAULT_INDEX;
    public static final int DEFAULT_KIND = 0;
    /**
     * Null until inflateBinding runs; each method that updates the adapter skips the update while
     * it is null.
     */
    public AboutInfoAdapter infoAdapter;
    public SharedPrefs sharedPrefs;
    /**
     * Kept so onResume can remove the earlier callback before adding a new one. Without this,
     * every resume would stack one more callback on the dispatcher.
     */
    private BackPressCallback backCallback;

    static {
        DEFAULT_INDEX = 0;
    }

    public final void refreshItems() {
        // A separate list, so inserting the ad row never changes the shared
        // InfoContent.aboutItems.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(InfoContent.aboutItems);
        SharedPrefs sharedPrefs = this.sharedPrefs;
        if (sharedPrefs != null) {
            if (!((SharedPrefStore) sharedPrefs).isVip()) {
                SharedPrefs sharedPrefs2 = this.sharedPrefs;
                if (sharedPrefs2 != null) {
                    if (!((SharedPrefStore) sharedPrefs2).isHiddenNativeAds()) {
                        // Index 2 places the ad after the first two items, which needs at least
                        // two items or add throws IndexOutOfBoundsException. For example [A, B, C]
                        // becomes [A, B, Ad, C].
                        arrayList.add(2, new NativeAdHolder());
                    }
                } else {
                    AppUtils.throwUninitialized("sharePref");
                    throw null;
                }
            }
            AboutInfoAdapter aboutInfoAdapter = this.infoAdapter;
            if (aboutInfoAdapter != null) {
                (aboutInfoAdapter.items = new ArrayList<>()).addAll(arrayList);
                aboutInfoAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        AppUtils.throwUninitialized("sharePref");
        throw null;
    }

    @Override 
    public final void inflateBinding() {
        Bundle bundle = AnalyticsEvents.sharedBundle;
        Context requireContext = requireContext();
        AppUtils.checkNotNullMessage(requireContext, "requireContext()");
        AnalyticsEvents.logScreenView(requireContext, "InfoMain");
        AboutInfoAdapter aboutInfoAdapter = new AboutInfoAdapter();
        // Starts empty so the RecyclerView has a valid list before refreshItems fills it.
        aboutInfoAdapter.items = new ArrayList<>();
        this.infoAdapter = aboutInfoAdapter;
        ((RecyclerListBinding2) getBinding()).recyclerView.setAdapter(this.infoAdapter);
        refreshItems();
    }

    @Override 
    public final void onDataReady() {
        AboutInfoAdapter aboutInfoAdapter = this.infoAdapter;
        if (aboutInfoAdapter != null) {
            // Kind 0 makes a tap open the category screen for the tapped AboutInfo.
            aboutInfoAdapter.listener = new InfoCallbacks(this, 0);
        }
    }

    @Override 
    public final void onResume() {
        super.onResume();
        SharedPrefs sharedPrefs = this.sharedPrefs;
        if (sharedPrefs != null) {
            // Only VIP users get a rebuild here; for them refreshItems adds no ad row, so any
            // existing ad row drops out of the list.
            if (((SharedPrefStore) sharedPrefs).isVip()) {
                refreshItems();
            }
            if (this.backCallback != null) {
                this.backCallback.remove();
            }
            this.backCallback = new BackPressCallback(21, this);
            // Registered with this fragment as lifecycle owner, so the dispatcher enables the
            // callback only while the fragment is started and drops it when the fragment is
            // destroyed.
            requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backCallback);
            return;
        }
        AppUtils.throwUninitialized("sharePref");
        throw null;
    }

    @Override 
    public final void setupListeners() {
        // The observation is bound to this fragment's lifecycle. Each loading-state change runs
        // InfoCallbacks of kind 1 through the IndexedFunctionAdapter wrapper.
        app.common.AppUtils.getNativeManager().loadingState.observe(this, new IndexedFunctionAdapter(17, new InfoCallbacks(this, 1)));
    }

    @Override 
    public final RecyclerListBinding2 provideBinding() {
        int i;
        View inflate = getLayoutInflater().inflate(R.layout.fragment_info, null, false);
        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.ivBg);
        // ivBg is checked before rcvAbout; i records the id of the first view found missing, so
        // the exception names that view.
        if (findChildViewById != null) {
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rcvAbout);
            if (recyclerView != null) {
                return new RecyclerListBinding2((ConstraintLayout) inflate, findChildViewById, recyclerView);
            }
            i = R.id.rcvAbout;
        } else {
            i = R.id.ivBg;
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
