/*
 * Abstract base activity that wires Hilt injection for two concrete screens, with the variant
 * passed to the constructor choosing which one. The constructor registers a context-available
 * listener with a per-variant code. injectIfNeeded, guarded by the injected flag, takes the
 * component from generatedComponent, casts this to the matching activity and fills its banner,
 * reward and preference fields. The component manager is built lazily under a lock and shared by
 * generatedComponent and getComponentManager. getDefaultViewModelProviderFactory wraps the
 * platform default factory with Hilt's. Variant 0 targets DetailBloodHistoryActivity, and every
 * other variant targets WeightBmiDetailActivity.
 */
package app.eldaro;

import androidx.lifecycle.ViewModelProvider;

import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity;
import com.torvozo.bloodsugarpro.bmi.activities.WeightBmiDetailActivity;

import ads.base.RewardAdActivity;
import app.bmi.ui.BmiRouter;
import app.di.ActivityComponent;
import app.dispatch.ContextListener;
import app.prefs.SharedPrefs;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GeneratedHiltActivity extends RewardAdActivity implements GeneratedComponentManager {
    /**
     * Declared volatile so the unlocked null check in the double-checked creation sees a manager
     * fully published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final int variant;
    /**
     * Lock that guards creation of componentManager. It is final, so all threads synchronize on
     * the same instance.
     */
    public final Object componentLock = new Object();
    /**
     * Set to true at the start of injection, so repeated calls inject at most once per activity.
     */
    public boolean injected = false;

    public GeneratedHiltActivity(int variant) {
        this.variant = variant;
        // Only variant 1 uses listener code 14. All other variants, including 0, use code 7.
        if (variant == 1) {
            addOnContextAvailableListener(new ContextListener(this, 14));
        } else {
            this.injected = false;
            addOnContextAvailableListener(new ContextListener(this, 7));
        }
    }

    private ActivityComponentManager getOrCreateComponentManager() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second stops two threads that both saw null from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    ActivityComponentManager componentManager;
                    // Both branches build the same kind of manager from this activity.
                    switch (this.variant) {
                        case 0:
                            componentManager = new ActivityComponentManager(this);
                            break;
                        default:
                            componentManager = new ActivityComponentManager(this);
                            break;
                    }
                    this.componentManager = componentManager;
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        switch (this.variant) {
            case 0:
                // Variant 0 delegates to the private helper, while other variants repeat the same
                // double-checked creation inline. Either way each activity ends up with one
                // manager.
                return getOrCreateComponentManager();
            default:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            ActivityComponentManager componentManager;
                            switch (this.variant) {
                                case 0:
                                    componentManager = new ActivityComponentManager(this);
                                    break;
                                default:
                                    componentManager = new ActivityComponentManager(this);
                                    break;
                            }
                            this.componentManager = componentManager;
                        }
                    }
                }
                return this.componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0:
                // Hilt's activity factory wraps the platform default, so Hilt-annotated view
                // models get their dependencies and all others fall back to the default factory.
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    public final void injectIfNeeded() {
        switch (this.variant) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    // The component is cast first to the router interface and then to
                    // ActivityComponent. Casting this to DetailBloodHistoryActivity means only
                    // that subclass can be built with variant 0; any other class throws
                    // ClassCastException here.
                    TutorialShownRouter tutorialShownRouter = (TutorialShownRouter) generatedComponent();
                    DetailBloodHistoryActivity detailBloodHistoryActivity = (DetailBloodHistoryActivity) this;
                    ActivityComponent activityComponent = (ActivityComponent) tutorialShownRouter;
                    detailBloodHistoryActivity.bannerHelper = activityComponent.bannerHelper();
                    detailBloodHistoryActivity.rewardInter = activityComponent.rewardInter();
                    detailBloodHistoryActivity.rewardHelper = activityComponent.rewardHelper();
                    // The provider's get() result is cast to SharedPrefs to fit the field.
                    detailBloodHistoryActivity.sharePref = (SharedPrefs) activityComponent.provider.sharePrefsProvider.get();
                    break;
                }
                break;
            default:
                if (!this.injected) {
                    this.injected = true;
                    // Every variant except 0 casts this to WeightBmiDetailActivity and fills the
                    // same four fields from the component.
                    BmiRouter bmiRouter = (BmiRouter) generatedComponent();
                    WeightBmiDetailActivity weightBmiDetailActivity = (WeightBmiDetailActivity) this;
                    ActivityComponent bmiComponent = (ActivityComponent) bmiRouter;
                    weightBmiDetailActivity.bannerHelper = bmiComponent.bannerHelper();
                    weightBmiDetailActivity.rewardInter = bmiComponent.rewardInter();
                    weightBmiDetailActivity.rewardHelper = bmiComponent.rewardHelper();
                    weightBmiDetailActivity.sharePref = (SharedPrefs) bmiComponent.provider.sharePrefsProvider.get();
                    break;
                }
                break;
        }
    }
}
