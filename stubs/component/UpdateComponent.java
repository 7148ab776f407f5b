// Stand-in for Play in-app update's internal component (appUpdaterProvider gives the
// AppUpdateManager).
package component;

import javax.inject.Provider;

public class UpdateComponent {
    public final Provider appUpdaterProvider;

    protected UpdateComponent(Provider appUpdaterProvider) {
        this.appUpdaterProvider = appUpdaterProvider;
    }
}
