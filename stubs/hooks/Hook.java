// Stand-in for two library callbacks R8 merged into EventRouter: perform = the swipe-dismiss
// AccessibilityViewCommand, createEnumMap = Gson's ObjectConstructor.construct for EnumMap.
package hooks;

import android.view.View;

public interface Hook {
    boolean perform(View view);

    Object createEnumMap();
}
