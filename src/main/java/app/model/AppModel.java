package app.model;

/**
 * An item of the app's mixed lists (records, blood sugar types, info items, ad rows).
 */
public interface AppModel {
}
