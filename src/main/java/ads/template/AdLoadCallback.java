/*
 * Shared failure handler for the two native-ad loaders. Kind 0 means target is a NativeAdPreloader
 * and any other kind means a NativeAdPool. Each call adds one to that loader's
 * consecutiveFailures, stamps lastLoadTime with the current time and sets loadingState to TRUE.
 * The next preloadAds call reads those fields to space out retries.
 */
package ads.template;

import c8.l_2;

public final class AdLoadCallback extends c8.b_2 {
    public final int kind;
    public final Object target;

    public AdLoadCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // A failed load counts towards the retry back-off of the owning loader.
    @Override
    public final void b(l_2 error) {
        int i = this.kind;
        Object obj = this.target;
        // A kind that does not match target's class fails at the cast with ClassCastException.
        switch (i) {
            case 0: {
                NativeAdPreloader preloader = (NativeAdPreloader) obj;
                preloader.consecutiveFailures++;
                preloader.lastLoadTime = System.currentTimeMillis();
                preloader.loadingState.setValue(Boolean.TRUE);
                return;
            }
            default: {
                NativeAdPool pool = (NativeAdPool) obj;
                pool.consecutiveFailures++;
                pool.lastLoadTime = System.currentTimeMillis();
                pool.loadingState.setValue(Boolean.TRUE);
                return;
            }
        }
    }
}
