// Stand-in for Firebase Analytics' internal trigger-registration task (nothing to register here).
package measurement;

public final class EditNoteFragment implements Runnable {
    public final AnalyticsHelper helper;
    public final int type;

    public EditNoteFragment(AnalyticsHelper helper, int type) {
        this.helper = helper;
        this.type = type;
    }

    @Override
    public void run() {
    }
}
