/*
 * Acts as the per-activity injection component; the constructor only hands its three arguments to
 * ActivityComponent, which keeps them. getHiltInternalFactoryFactory combines the view model keys
 * from HiltComponentImpl with a view model component builder taken from the retained component.
 * fragmentComponentBuilder returns a fresh builder on each call: fragment() stores the fragment,
 * and build() wraps the application component, this activity component and that fragment in a new
 * FragmentComponentImpl.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component that is built (Hilt's ActivityCImpl). It is the injector of every
 * activity, hands view model factories to the activities and builds the fragment components.
 */
public final class ActivityComponentImpl extends ActivityComponent implements
        dagger.hilt.android.components.ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        MainComponent, app.advice.AdviceComponent, app.billing2.BillingComponent, app.billing2.VipComponent,
        bloodpressure.ui.BloodPressureComponent, app.eldaro.EldaRoComponent, app.eldaro.BaseBindingFragment,
        app.tracker.ui.TrackerBloodSugarComponent, app.bloodsugar.ui.BloodSugarComponent, app.bmi.BmiComponent,
        app.bmi.ui.AddRecordBmiComponent, app.bmi.ui.DetailAnalysisBmiComponent, app.heartrate.HeartRateComponent,
        heartrate.ui.HeartRateDetailComponent, heartrate.ui.TrackerHeartRateComponent,
        app.info.AboutCategoryInfoComponent, app.info.InfoDetailComponent, app.reminder.ui.AlarmComponent,
        app.reminder.ui.ReminderAddNewComponent, app.reminder.ui.ReminderDetailComponent,
        app.reminder.ui.ReminderEditComponent, app.ui.listeners.FeedbackComponent,
        app.ui.listeners.LanguageComponent, app.ui.listeners.SetUnitComponent, app.splash.LaunchComponent,
        app.splash.WalkThoughtComponent, app.stress.StressComponent, app.stress.history.StressDetailComponent,
        app.stress.history.StressHistoryComponent, app.eldaro.TutorialShownRouter, app.bmi.ui.BmiRouter {

    /**
     * Keeps no state of its own; the application component, retained component and activity held
     * by ActivityComponent are all this class reads.
     */
    public ActivityComponentImpl(AppComponent2 appComponent, RetainedComponentImpl retainedComponent, Activity activity) {
        super(appComponent, retainedComponent, activity);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The keys and builder go to newInstance as they are, and the factory it returns is what
        // this activity's view model creation goes through.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(HiltComponentImpl.viewModelKeys(),
                this.retainedComponent.viewModelComponentBuilder());
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            // Held between fragment() and build(); calling build() before fragment() passes null
            // to FragmentComponentImpl.
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // ActivityComponentImpl.this is needed because inside the anonymous builder plain
                // this is the builder; each build() makes a new component, so calling it twice
                // gives two separate ones.
                return new FragmentComponentImpl(ActivityComponentImpl.this.appComponent, ActivityComponentImpl.this, this.fragment);
            }
        };
    }
}
