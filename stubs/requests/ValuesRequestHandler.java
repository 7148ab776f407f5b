// Stand-in for the Facebook SDK's WebLoginMethodHandler (not served) as TaskRunnable kind 10 uses
// it: applyValues = processCodeExchange, finish = onComplete(request, values, error).
package requests;

import android.os.Bundle;

public interface ValuesRequestHandler {
    void applyValues(Bundle values, RequestData request);

    void finish(RequestData request, Bundle values, errors.RequestException error);
}
