// Stand-in for the FancyShowCaseView library's internal enter-animation runnable (an R8 lambda
// without a public name; the app's inlined show() code builds it as kind 4): fades the showcase in.
package showcase;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.internal.FadeInAnimation;

public final class ShowcaseRunnable implements Runnable {

    public final FancyShowCaseView view;
    public final int kind;

    public ShowcaseRunnable(FancyShowCaseView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.startAnimation(new FadeInAnimation());
    }
}
