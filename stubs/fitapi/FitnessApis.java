// Stand-in for Google Fit's Fitness API descriptors (HISTORY_API).
package fitapi;

import apis.ApiDescriptor;

public final class FitnessApis {
    public static final ApiDescriptor HISTORY_API = new ApiDescriptor("Fitness.HISTORY_API");

    private FitnessApis() {
    }
}
