// Reads SwipeDismissBehavior's swipe direction, which the library keeps package-private and
// without a getter; the swipe-dismiss accessibility action inlined into EventRouter needs it.
package com.google.android.material.behavior;

public final class SwipeDirections {
    private SwipeDirections() {
    }

    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
