package app.di;

import androidx.fragment.app.Fragment;

import com.torvozo.bloodsugarpro.common.util.PermissionManager2;

import javax.inject.Provider;

/**
 * The fragment-scoped part of the graph (Hilt's FragmentCImpl): one per fragment, built by the
 * activity component. The fragment bases read it under several names (AppComponent,
 * app.bloodsugar.chart.FragmentComponent/FragmentComponentImpl, injection.FragmentComponentImpl,
 * FragmentComponentImpl); each of those classes extends the one before, and the class that is
 * built, app.di.FragmentComponentImpl, is all of them.
 */
public abstract class AppComponent {
    public final AppComponent2 singletonComponent;

    /** The same application component; some bases read it under this name. */
    public final AppComponent2 singletons;

    public final ActivityComponentImpl activityComponent;

    public final Fragment fragment;

    /** Builds a new PermissionManager2 for the fragment's activity on each get(). */
    public final Provider<PermissionManager2> permissionManagerFactory;

    public AppComponent(AppComponent2 singletonComponent, ActivityComponentImpl activityComponent, Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.singletons = singletonComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
        this.permissionManagerFactory = activityComponent::permissionManager;
    }
}
