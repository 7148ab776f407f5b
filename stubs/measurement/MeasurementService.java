// Stand-in for Firebase Analytics' internal measurement service (core, scheduler that runs work).
package measurement;

import java.util.concurrent.Executor;

public final class MeasurementService {
    public MeasurementCore core;
    private final Scheduler scheduler = new Scheduler();

    public Scheduler getScheduler() {
        return scheduler;
    }

    /** Runs the service's work (at once, on the caller's thread). */
    public static final class Scheduler implements Executor {
        public void post(Runnable work) {
            work.run();
        }

        @Override
        public void execute(Runnable work) {
            post(work);
        }
    }
}
