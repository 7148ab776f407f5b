/*
 * Declares tracking a view with a JSON payload and state, and converting a view to JSON.
 */
package view.tracking;

import android.view.View;

import org.json.JSONObject;

public interface ExposureTracker {
    void track(View view, JSONObject payload, ExposureState state, boolean visible, boolean force);

    JSONObject toJson(View view);
}
