package app.dialog.file;

/**
 * Marks a screen that shows ads in its content (history, chart and detail screens). No method of
 * it is called through this type.
 */
public interface AdvertisementCallback {
}
