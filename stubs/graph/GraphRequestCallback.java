// Stand-in for the Facebook SDK's "me" request callback (response JSON or error).
package graph;

import org.json.JSONObject;

public interface GraphRequestCallback {
    void onMeResponse(JSONObject jsonObject);

    void onError(profile.RequestException error);
}
