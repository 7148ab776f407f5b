package ads;

/**
 * What an ad loader runs once its full-screen ad closed or could not be shown, so the screen goes
 * on (app/eldaro/HistoryCallback).
 */
public interface AdCallback {
    void run();
}
