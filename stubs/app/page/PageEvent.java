// Stand-in for PageIndicatorView's animation Value (com.rd.animation.data, not served): the
// position an animation frame moved the selection to.
package app.page;

public final class PageEvent {
    public final int position;

    public PageEvent(int position) {
        this.position = position;
    }
}
