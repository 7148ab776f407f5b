// Stand-in for the FancyShowCaseView library's internal touch listener of a shown showcase (an R8
// lambda without a public name; the app's inlined show() code builds it as kind 4): touches on the
// focused view go through when the properties allow it, otherwise a touch closes the showcase when
// closeOnTouch is set and is taken by the overlay.
package hints;

import android.view.MotionEvent;
import android.view.View;

import me.toptas.fancyshowcase.FancyShowCaseView;

public final class GuideHintPageBinding implements View.OnTouchListener {

    public final int kind;
    public final FancyShowCaseView view;

    public GuideHintPageBinding(int kind, FancyShowCaseView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public boolean onTouch(View touched, MotionEvent event) {
        if (view.config.touchThroughFocus() && view.presenter.hasShape
                && view.presenter.focusRect().contains(event.getX(), event.getY())) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && view.config.closesOnTouch()) {
            view.hide();
        }
        return true;
    }
}
