/*
 * Holds one deferred action that opens the about-category screen for a single AboutInfo.
 * InfoCallbacks builds it when an item is clicked and hands it to the fragment's withBaseActivity;
 * calling a() then starts the screen and returns Unit.
 */
package app.info.fragments;

import androidx.fragment.app.FragmentActivity;

import com.torvozo.bloodsugarpro.info.activities.AboutCategoryInfoActivity;

import app.bloodpressure.task.AppUtils;
import app.info.model.AboutInfo;
import app.ui.AppFactory;
import qn.a_2;
import app.util.collection.j_2;
import kotlin.Unit;

public final class AboutCategoryOpener extends j_2 implements a_2 {
    public final FragmentActivity hostActivity;
    public final InfoMainFragment fragment;
    public final AboutInfo category;

    public AboutCategoryOpener(FragmentActivity hostActivity, InfoMainFragment fragment, AboutInfo category) {
        super(0);
        this.hostActivity = hostActivity;
        this.fragment = fragment;
        this.category = category;
    }

    @Override 
    public final Object a() {
        int i = AboutCategoryInfoActivity.DEFAULT_CATEGORY_TYPE;
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the action finally runs.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        AppUtils.checkNotNullMessage(requireActivity, "requireActivity()");
        // The intent is built from the fragment's current activity, but it is started on the
        // activity captured at construction.
        this.hostActivity.startActivity(AppFactory.aboutCategoryInfoIntent(requireActivity, this.category, false));
        return Unit.INSTANCE;
    }
}
