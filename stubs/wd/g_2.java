// Stand-in for Firebase Remote Config's ConfigFetchHandler: e = fetched-configs cache, g = metadata,
// h = custom headers, c = executor, i = default minimum fetch interval (12 hours). There is no
// Firebase backend here, so a fetch fails (see w7.h_2).
package wd;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import configvalues.PersonalizationSource;

public final class g_2 {
    public static final long i = 43200L;

    public final PersonalizationSource e = new PersonalizationSource();
    public final j_2 g;
    public final Map<String, String> h = new HashMap<>();
    public final Executor c;

    public g_2(j_2 metadata, Executor executor) {
        this.g = metadata;
        this.c = executor;
    }
}
