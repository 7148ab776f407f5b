package settings;

/**
 * Repository of the settings screen, provided by the application component. The settings view
 * model reads its values from the preferences directly, so nothing is read from here.
 */
public final class SettingRepository {
    public SettingRepository() {
    }
}
