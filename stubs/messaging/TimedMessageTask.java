// Stand-in for Firebase Remote Config realtime's HTTP client (configProvider = backoff metadata,
// source of the two setup tasks, executor; shouldShow = may open the stream, showNow = retry).
// There is no Firebase backend here: it never opens a stream.
package messaging;

import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class TimedMessageTask {
    public final Provider<TimedMessage> configProvider = () -> new TimedMessage(new Date(0L));
    public final Object source = new sources.MessageSource();
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "RealtimeConfig");
        thread.setDaemon(true);
        return thread;
    });

    public boolean shouldShow() {
        return false;
    }

    public void showNow() {
    }
}
