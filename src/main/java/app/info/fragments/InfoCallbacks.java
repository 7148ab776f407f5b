/*
 * Serves InfoMainFragment for two jobs chosen by kind. Kind 0 handles a tapped AboutInfo by
 * passing an AboutCategoryOpener to withBaseActivity. Any other kind reacts to native-ad loading.
 * When the native list is empty, ad rows are removed from the adapter. When it is not, an existing
 * ad row only triggers a rebind, and with no ad row the fragment rebuilds its items. Each path
 * returns Unit.
 */
package app.info.fragments;

import androidx.fragment.app.FragmentActivity;

import ads.template.NativeAdHolder;
import app.bloodpressure.task.AppUtils;
import app.heartrate.ui2.AboutInfoAdapter;
import app.info.model.AboutInfo;
import app.model.AppModel;
import qn.l_2;
import app.util.collection.j_2;

import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import kotlin.Unit;

public final class InfoCallbacks extends j_2 implements l_2, qn.ClickListener, app.util.function.ClickListener {
    public final int kind;
    public final InfoMainFragment fragment;

    public InfoCallbacks(InfoMainFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override 
    public final Object f(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        int i = this.kind;
        InfoMainFragment infoMainFragment = this.fragment;
        switch (i) {
            case 0:
                AboutInfo aboutInfo = (AboutInfo) obj;
                AppUtils.checkParameterNotNull(aboutInfo, "data");
                FragmentActivity requireActivity = infoMainFragment.requireActivity();
                AppUtils.checkNotNullMessage(requireActivity, "requireActivity()");
                // The activity is read now, at click time, and captured by the opener; the opener
                // reads the fragment's activity again when it runs.
                infoMainFragment.withBaseActivity(new AboutCategoryOpener(requireActivity, infoMainFragment, aboutInfo));
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                if (app.common.AppUtils.isNativeListEmpty()) {
                    AboutInfoAdapter aboutInfoAdapter = infoMainFragment.infoAdapter;
                    if (aboutInfoAdapter != null) {
                        // Drop every native ad entry and keep the rest in order
                        ArrayList items = aboutInfoAdapter.items;
                        // Survivors go into a separate list first, so items is never changed while
                        // it is being iterated. For example [A, B, Ad, C] becomes [A, B, C].
                        ArrayList kept = new ArrayList<>();
                        for (Object item : items) {
                            if (!((AppModel) item instanceof NativeAdHolder)) {
                                kept.add(item);
                            }
                        }
                        // Clearing and refilling keeps the same list object, so anything that
                        // holds a reference to items sees the new contents.
                        aboutInfoAdapter.items.clear();
                        aboutInfoAdapter.items.addAll(kept);
                        aboutInfoAdapter.notifyDataSetChanged();
                    }
                } else {
                    AboutInfoAdapter aboutInfoAdapter2 = infoMainFragment.infoAdapter;
                    if (aboutInfoAdapter2 != null) {
                        Object adItem = null;
                        for (Object item : aboutInfoAdapter2.items) {
                            // Only the first ad row matters here; its presence alone decides the
                            // branch.
                            if ((AppModel) item instanceof NativeAdHolder) {
                                adItem = item;
                                break;
                            }
                        }
                        // An ad row is already in place, so a rebind is enough to let it show the
                        // newly loaded ad without rebuilding the list.
                        if (adItem != null) {
                            Adapter adapter = infoMainFragment.infoAdapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            return unit;
                        }
                    }
                    // Reached when the adapter is null or holds no ad row. refreshItems rebuilds
                    // from InfoContent and inserts an ad row when the prefs allow it.
                    infoMainFragment.refreshItems();
                }
                return unit;
        }
    }
}
