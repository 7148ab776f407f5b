// Stand-in for an SDK view callback (the bounds to draw in), implemented by AppFactory.
package callbacks;

import android.graphics.Rect;

public interface ViewCallback {
    Rect getBounds();
}
