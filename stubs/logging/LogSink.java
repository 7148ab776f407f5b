// Stand-in for an SDK logger interface (log with and without a throwable).
package logging;

import java.util.logging.Level;

public interface LogSink {
    void log(Level level, String message);

    void log(Level level, String message, Throwable throwable);
}
