/*
 * Gson type token capturing Object, the same type that ObjectTypeToken carries.
 */
package app.ui3;

import com.google.gson.reflect.TypeToken;

public final class ObjectValueTypeToken extends TypeToken<Object> {
}
