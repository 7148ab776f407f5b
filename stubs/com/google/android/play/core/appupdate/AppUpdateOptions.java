// Stand-in for Play in-app update's AppUpdateOptions (update type, asset pack deletion).
package com.google.android.play.core.appupdate;

/**
 * Immutable update options: newBuilder fixes the update type, and asset pack deletion stays false
 * unless set before build.
 */
public final class AppUpdateOptions {
    public final int appUpdateType;
    public final boolean allowAssetPackDeletion;

    private AppUpdateOptions(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    public static Builder newBuilder(int appUpdateType) {
        return new Builder(appUpdateType);
    }

    public static final class Builder {
        private final int appUpdateType;
        private boolean allowAssetPackDeletion;

        private Builder(int appUpdateType) {
            this.appUpdateType = appUpdateType;
        }

        public Builder setAllowAssetPackDeletion(boolean allow) {
            this.allowAssetPackDeletion = allow;
            return this;
        }

        public AppUpdateOptions build() {
            return new AppUpdateOptions(appUpdateType, allowAssetPackDeletion);
        }
    }
}
