// Stand-in for Firebase Analytics' internal work item run with a session (it would report the app
// going to the background; nothing is reported here).
package measurement;

public final class ClickCallback implements Runnable {
    public final WorkDispatcher work;
    public final Session session;
    public final int type;

    public ClickCallback(WorkDispatcher work, Session session, int type) {
        this.work = work;
        this.session = session;
        this.type = type;
    }

    @Override
    public void run() {
    }
}
