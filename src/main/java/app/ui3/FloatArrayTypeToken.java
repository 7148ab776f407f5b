/*
 * Gson type token that captures Float[] as a runtime Type for deserializing.
 */
package app.ui3;

import com.google.gson.reflect.TypeToken;

public final class FloatArrayTypeToken extends TypeToken<Float[]> {
}
