// Stand-in for AdMob's internal executors (background and secondary).
package adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor(task -> daemon(task, "AdWorker(background)"));
    public static final Executor secondary = Executors.newSingleThreadExecutor(task -> daemon(task, "AdWorker(secondary)"));

    private AdExecutors() {
    }

    private static Thread daemon(Runnable task, String name) {
        Thread thread = new Thread(task, name);
        thread.setDaemon(true);
        return thread;
    }
}
