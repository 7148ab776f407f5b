/*
 * Builds an int table once, when the class loads, indexed by Lifecycle.Event ordinal. The table
 * gives each event a case number from 1 to 7, so a switch can branch on those numbers.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;

/**
 * Maps each lifecycle event to its case number in switch statements over {@link Lifecycle.Event}.
 */
public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sized from values(), so every ordinal is a valid index; any entry never assigned stays
        // 0.
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            // Each catch lets the table still load if an event constant is absent at runtime,
            // leaving that entry 0.
            map[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_DESTROY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_START.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
