/*
 * Gson type token that captures Integer[] as a runtime Type for deserializing.
 */
package app.ui3;

import com.google.gson.reflect.TypeToken;

public final class IntegerArrayTypeToken extends TypeToken<Integer[]> {
}
