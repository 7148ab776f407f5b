// Stand-in for the FancyShowCaseView library's FancyShowCaseQueue (not served here): shows its
// showcases one after the other, each when the one before is hidden. views is the queue (the
// app's code also names it a, queue, fancyViews, items, list, steps and tutorials); show() = start() = b() shows
// the next one; cancel() = dismiss() = next() = a() hides the current one and drops the rest.
package me.toptas.fancyshowcase;

import java.util.LinkedList;

public class FancyShowCaseQueue {

    public final LinkedList<FancyShowCaseView> views = new LinkedList<>();
    public final LinkedList<FancyShowCaseView> a = views;
    public final LinkedList<FancyShowCaseView> queue = views;
    public final LinkedList<FancyShowCaseView> fancyViews = views;
    public final LinkedList<FancyShowCaseView> items = views;
    public final LinkedList<FancyShowCaseView> list = views;
    public final LinkedList<FancyShowCaseView> steps = views;
    public final LinkedList<FancyShowCaseView> tutorials = views;
    private FancyShowCaseView current;

    public FancyShowCaseQueue add(FancyShowCaseView view) {
        views.add(view);
        return this;
    }

    public void show() {
        if (views.isEmpty()) {
            current = null;
            return;
        }
        FancyShowCaseView next = views.poll();
        current = next;
        next.hideListeners.add(() -> {
            if (current == next) {
                show();
            }
        });
        next.show();
    }

    public void start() {
        show();
    }

    public void b() {
        show();
    }

    public void cancel(boolean hideCurrent) {
        views.clear();
        FancyShowCaseView shown = current;
        current = null;
        if (hideCurrent && shown != null) {
            shown.hide();
        }
    }

    public void cancel() {
        cancel(true);
    }

    public void dismiss() {
        cancel(true);
    }

    public void next() {
        cancel(true);
    }

    public void a() {
        cancel(true);
    }
}
