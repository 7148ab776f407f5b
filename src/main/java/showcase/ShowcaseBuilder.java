package showcase;

import android.app.Activity;

/**
 * Stand-in name kept by the shrunk sources for me.toptas.fancyshowcase.FancyShowCaseView.Builder.
 * Built by the app's own code; it adds nothing to the library class.
 */
public class ShowcaseBuilder extends me.toptas.fancyshowcase.FancyShowCaseView.Builder {

    public ShowcaseBuilder(Activity activity) {
        super(activity);
    }
}
