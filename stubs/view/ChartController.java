// Stand-in for androidx.core's ViewCompat.sViewPropertyAnimatorMap (private), which the inlined
// swipe-dismiss accessibility action in EventRouter reads (an R8 class-init artifact).
package view;

import java.util.WeakHashMap;

public final class ChartController {
    public static final WeakHashMap<Object, Object> viewMap = new WeakHashMap<>();

    private ChartController() {
    }
}
