// Stand-in for the Play services / analytics-connector callbacks R8 merged into EventRouter:
// onResult = ResultCallback.onResult, onMessage = AnalyticsConnectorListener.onMessageTriggered.
package observers;

import android.os.Bundle;

public interface Observer {
    void onResult(results.Result result);

    void onMessage(int code, Bundle params);
}
