package app.bloodsugar.chart;

import androidx.fragment.app.Fragment;

import app.di.ActivityComponentImpl;
import app.di.AppComponent;
import app.di.AppComponent2;

/**
 * The fragment component under the name SettingsFragment's base reads it by (see app.di.AppComponent).
 */
public abstract class FragmentComponent extends AppComponent {
    public FragmentComponent(AppComponent2 singletonComponent, ActivityComponentImpl activityComponent, Fragment fragment) {
        super(singletonComponent, activityComponent, fragment);
    }
}
