/*
 * Gson type token that captures String[] as a runtime Type for deserializing.
 */
package app.ui3;

import com.google.gson.reflect.TypeToken;

public final class StringArrayTypeToken extends TypeToken<String[]> {
}
