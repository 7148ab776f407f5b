package viewutil;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * View helpers of the reminder screens.
 */
public final class ResultUtils {
    /**
     * True while a screen is busy loading; AlarmActivity then does not reopen a pending edit.
     */
    public static boolean isLoading;

    private ResultUtils() {
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Passes a click on to the action unless the previous one came less than a second before.
     */
    public static void setSafeClickListener(View view, final Function1 action) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - lastClick < 1000L) {
                    return;
                }
                lastClick = now;
                action.invoke(v);
            }
        });
    }
}
