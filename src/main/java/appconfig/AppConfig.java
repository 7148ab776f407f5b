package appconfig;

/**
 * App settings from remote config.
 */
public final class AppConfig {
    /** Remote config "noti_status". */
    public static long notiStatus;

    private AppConfig() {
    }
}
