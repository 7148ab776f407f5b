package c;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Stand-in name kept by the shrunk sources for androidx.activity.contextaware.OnContextAvailableListener.
 * Implemented by the app's own classes under the shrunk member name a; onContextAvailable hands on to it.
 */
public interface a_2 extends OnContextAvailableListener {

    void a();

    @Override
    default void onContextAvailable(Context context) {
        a();
    }
}
