/*
 * Mutable holder for the e0_2 store that SessionProvider reads.
 */
package app.core.callbacks;

import app.heartrate.tutorial.e0_2;

public final class SessionHolder {
    public e0_2 store;
}
