package app.bloodsugar.chart;

import androidx.fragment.app.Fragment;

import app.di.ActivityComponentImpl;
import app.di.AppComponent2;

/**
 * The fragment component under the name the dialog bases of app.ui.dialog read it by (see
 * app.di.AppComponent).
 */
public abstract class FragmentComponentImpl extends FragmentComponent {
    public FragmentComponentImpl(AppComponent2 singletonComponent, ActivityComponentImpl activityComponent, Fragment fragment) {
        super(singletonComponent, activityComponent, fragment);
    }
}
