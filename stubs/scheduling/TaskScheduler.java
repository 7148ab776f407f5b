// Stand-in for Play in-app update's internal component as CompatUtils keeps it.
package scheduling;

import android.content.Context;

import app.support.AppUpdater;

public final class TaskScheduler extends component.UpdateComponent {
    public TaskScheduler(Context context) {
        super(new Updater(new AppUpdater(context)));
    }

    private static final class Updater implements javax.inject.Provider {
        private final AppUpdater updater;

        Updater(AppUpdater updater) {
            this.updater = updater;
        }

        @Override
        public Object get() {
            return updater;
        }
    }
}
