// Stand-in for AdMob's internal initialization-complete callback: tells the settings manager.
package adsclient;

public final class InitCallback {
    public final AdsSettingManager settingManager;

    public InitCallback(AdsSettingManager settingManager) {
        this.settingManager = settingManager;
    }

    public void onInitialized() {
        settingManager.onInitialized();
    }
}
