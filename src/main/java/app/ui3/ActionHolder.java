/*
 * Keeps the given m2.a_2 in its action field, typed as l_2.
 */
package app.ui3;

import qn.l_2;

public final class ActionHolder {
    public final l_2 action;

    public ActionHolder(m2.a_2 a_2Var) {
        this.action = a_2Var;
    }
}
