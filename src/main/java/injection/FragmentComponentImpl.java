package injection;

import androidx.fragment.app.Fragment;

import app.di.ActivityComponentImpl;
import app.di.AppComponent2;

/**
 * The fragment component under the name the bases of heartrate.ui2 and app.ui.fragments read it by
 * (see app.di.AppComponent).
 */
public abstract class FragmentComponentImpl extends app.bloodsugar.chart.FragmentComponentImpl {
    public FragmentComponentImpl(AppComponent2 singletonComponent, ActivityComponentImpl activityComponent, Fragment fragment) {
        super(singletonComponent, activityComponent, fragment);
    }
}
