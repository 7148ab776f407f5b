// Stand-in for the FancyShowCaseView library's internal Presenter (not served here): where the
// focus is. shapeX/shapeY = its centre, shapeWidth/shapeHeight = its size, shapeRadius = circle
// radius, shapeType = its shape; center/size/offset/screenWidth describe it for the title
// placement.
package me.toptas.fancyshowcase.internal;

import android.app.Activity;
import android.graphics.RectF;
import android.view.View;

import me.toptas.fancyshowcase.FocusShape;

public class Presenter {

    public final Properties props;
    public final SharedPref prefsHelper;
    public boolean hasShape;
    public int shapeX;
    public int shapeY;
    public int shapeWidth;
    public int shapeHeight;
    public int shapeRadius;
    public FocusShape shapeType = FocusShape.CIRCLE;
    public FocusShape shape = FocusShape.CIRCLE;
    public int center;
    public int size;
    public int offset;
    public int screenWidth;

    public Presenter(Activity activity, Properties props) {
        this.props = props;
        this.prefsHelper = new SharedPref(activity);
        this.screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
    }

    /** Takes the focus from the view's place on the screen, relative to the overlay. */
    public void focusOn(View view, View overlay) {
        int[] viewAt = new int[2];
        int[] overlayAt = new int[2];
        view.getLocationInWindow(viewAt);
        overlay.getLocationInWindow(overlayAt);
        shapeWidth = view.getWidth();
        shapeHeight = view.getHeight();
        shapeX = viewAt[0] - overlayAt[0] + shapeWidth / 2;
        shapeY = viewAt[1] - overlayAt[1] + shapeHeight / 2;
        shapeRadius = (int) (Math.hypot(shapeWidth, shapeHeight) / 2);
        shapeType = props.focusShape;
        shape = props.focusShape;
        center = shapeX;
        size = shapeWidth;
        offset = shapeRadius;
        hasShape = shapeWidth > 0 && shapeHeight > 0;
    }

    public RectF focusRect() {
        if (shapeType == FocusShape.CIRCLE) {
            return new RectF(shapeX - shapeRadius, shapeY - shapeRadius, shapeX + shapeRadius, shapeY + shapeRadius);
        }
        return new RectF(shapeX - shapeWidth / 2f, shapeY - shapeHeight / 2f, shapeX + shapeWidth / 2f, shapeY + shapeHeight / 2f);
    }
}
