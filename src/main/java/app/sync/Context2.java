/*
 * Extends BmiFragment with a class-level Logger and a static thread-local slot.
 */
package app.sync;

import java.util.logging.Logger;

public final class Context2 extends BmiFragment {

    public static final Logger LOG = Logger.getLogger(Context2.class.getName());
    public static final ThreadLocal CURRENT_CONTEXT = new ThreadLocal();

}
