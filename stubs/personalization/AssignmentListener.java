// Stand-in for Firebase Remote Config's Personalization listener (not served) as TaskRunnable
// kind 15 uses it: logger holds the analytics connector provider and the choice ids already
// logged per parameter key.
package personalization;

import java.util.HashMap;
import java.util.Map;

public final class AssignmentListener {
    public final Personalization logger;

    public AssignmentListener(Personalization logger) {
        this.logger = logger;
    }

    public static final class Personalization {
        public final inject.LazyProvider<?> analyticsProvider;
        public final Map<Object, Object> loggedChoiceIds = new HashMap<>();

        public Personalization(inject.LazyProvider<?> analyticsProvider) {
            this.analyticsProvider = analyticsProvider;
        }
    }
}
