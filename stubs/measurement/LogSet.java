// Stand-in for Firebase Analytics' internal set of loggers, one per level and source.
package measurement;

import android.util.Log;

public final class LogSet {
    public final Logger debug = new Logger(Log.DEBUG);
    public final Logger verbose = new Logger(Log.VERBOSE);
    public final Logger info = new Logger(Log.INFO);
    public final Logger warning = new Logger(Log.WARN);
    public final Logger serviceWarning = new Logger(Log.WARN);
    public final Logger internalWarning = new Logger(Log.WARN);
    public final Logger error = new Logger(Log.ERROR);
    public final Logger serviceError = new Logger(Log.ERROR);
    public final Logger internalError = new Logger(Log.ERROR);
}
