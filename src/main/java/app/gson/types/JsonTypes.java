package app.gson.types;

import com.google.gson.Gson;

/**
 * The app's JSON converter, provided once by the application component.
 */
public final class JsonTypes {
    public final Gson gson = new Gson();

    public String toJson(Object value) {
        return this.gson.toJson(value);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return this.gson.fromJson(json, type);
    }
}
