/*
 * Sits between the application component and the per-activity and per-view-model components. It
 * keeps the application component and one ActivityRetainedLifecycle, and it hands out two
 * builders. activityComponentBuilder collects an Activity and builds an ActivityComponentImpl.
 * viewModelComponentBuilder collects a SavedStateHandle and builds a HiltComponentImpl. Both
 * builders pass this instance along, so every child reaches the same retained scope. Each
 * builder's setter must be called before build, or the child gets null.
 */
package app.di;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component that outlives configuration changes of one activity (Hilt's
 * ActivityRetainedCImpl). It builds the activity components and the view model components.
 */
public final class RetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * Passed to every child this component builds, so all of them resolve singletons from one
     * application graph.
     */
    public final AppComponent2 singletonComponent;

    /**
     * Created once with this component and returned unchanged by getActivityRetainedLifecycle, so
     * every caller gets the same lifecycle object.
     */
    public final ActivityRetainedLifecycle lifecycle =
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

    public RetainedComponentImpl(AppComponent2 singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.lifecycle;
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // A new builder on each call. Its activity field starts null, so activity(...) must come
        // before build() or the ActivityComponentImpl is given a null activity.
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                // Returning this allows the chained call activity(a).build().
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                return new ActivityComponentImpl(RetainedComponentImpl.this.singletonComponent, RetainedComponentImpl.this, this.activity);
            }
        };
    }

    /** Builds one view model component per view model, with that view model's saved state. */
    public final ViewModelComponentBuilder viewModelComponentBuilder() {
        // A new builder per call, so handles set for one view model never leak into another's
        // component.
        return new ViewModelComponentBuilder() {
            private SavedStateHandle savedStateHandle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                this.savedStateHandle = handle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
                // The lifecycle argument is not stored; returning this keeps the chained builder
                // call working. The built component receives only the application component, this
                // component and the handle.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewModelComponent build() {
                // RetainedComponentImpl.this is passed as the parent, so the view model component
                // shares the retained scope with the activity components built above.
                return new HiltComponentImpl(RetainedComponentImpl.this.singletonComponent, RetainedComponentImpl.this, this.savedStateHandle);
            }
        };
    }
}
