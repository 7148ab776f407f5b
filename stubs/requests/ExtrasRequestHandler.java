// Stand-in for the Facebook SDK's NativeAppLoginMethodHandler (not served) as TaskRunnable kind 11
// uses it: applyValues = processCodeExchange, applyExtras = handleResultOk, finishWithError =
// handleResultError.
package requests;

import android.os.Bundle;

public interface ExtrasRequestHandler {
    void applyValues(Bundle extras, RequestData request);

    void applyExtras(Bundle extras, RequestData request);

    void finishWithError(RequestData request, String error, String errorMessage, String errorCode);
}
