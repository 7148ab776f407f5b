// Stand-in for Firebase Remote Config's ConfigCacheClient: one cache of config values (defaults,
// fetched or activated), kept in memory. e(container) = put, b() = get as a Task, getConfig() = the
// values now held (null when none).
package configvalues;

import fa.h_2;

public final class PersonalizationSource {
    private volatile PersonalizationConfig config;

    public PersonalizationConfig getConfig() {
        return config;
    }

    public h_2 e(PersonalizationConfig container) {
        config = container;
        return com.google.android.gms.tasks.Tasks.forResult(container);
    }

    public h_2 b() {
        return com.google.android.gms.tasks.Tasks.forResult(config);
    }
}
