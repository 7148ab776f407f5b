/*
 * Holds one static, untyped, mutable list that every caller in the process shares.
 */
package app.permission;

import java.util.ArrayList;

public abstract class CacheHolder {
    public static ArrayList items = new ArrayList();
}
