package app.di;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import ads.AdManager;
import ads.base.BaseAdActivity;
import app.ads.banner.BannerAdController;
import app.database.AppDaoImpl;
import googlefit.GoogleFitManager;
import app.prefs.SharedPrefs;
import com.torvozo.bloodsugarpro.common.util.PermissionManager2;
import rewarded.AdLoaderBase;
import rewarded.RewardAdLoader;

/**
 * The activity-scoped part of the graph: one per activity, built by RetainedComponentImpl for the
 * activity's component manager. Each method builds a new object for the activity; the
 * application-wide objects come from appComponent. Activity and fragment bases read it under this
 * name and as ActivityComponentImpl, the class that is built.
 */
public abstract class ActivityComponent {
    public final AppComponent2 appComponent;

    /** The same application component; some bases read it under this name. */
    public final AppComponent2 provider;

    public final RetainedComponentImpl retainedComponent;

    public final Activity activity;

    /** The activity again, as the module PermissionHelper is built from. */
    public final Activity holderModule;

    public ActivityComponent(AppComponent2 appComponent, RetainedComponentImpl retainedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.provider = appComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
        this.holderModule = activity;
    }

    public final BannerAdController bannerHelper() {
        return new BannerAdController((BaseAdActivity) this.activity, (SharedPrefs) this.appComponent.sharePref.get());
    }

    public final AdManager rewardInter() {
        return new AdManager((SharedPrefs) this.appComponent.sharePref.get());
    }

    public final AdLoaderBase rewardHelper() {
        return new RewardAdLoader(this.activity, 0);
    }

    public final AdLoaderBase getRewardHelper() {
        return rewardHelper();
    }

    public final AdLoaderBase provideRewardHelper() {
        return rewardHelper();
    }

    public final PermissionManager2 permissionManager() {
        return new PermissionManager2((FragmentActivity) this.activity);
    }

    public final PermissionManager2 providePermissionManager() {
        return permissionManager();
    }

    public final GoogleFitManager googleFitManager() {
        return new GoogleFitManager(this.activity, (SharedPrefs) this.appComponent.sharePref.get(), (AppDaoImpl) this.appComponent.appDao.get());
    }

    /**
     * Called by a fragment base before it reads the activity's bindings. Nothing activity-scoped
     * is kept here, so there is nothing to build ahead.
     */
    public final void prepare() {
    }
}
