package rn;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * kotlin.jvm.internal.Reflection.
 */
public final class s_2 {
    private s_2() {
    }

    @SuppressWarnings("rawtypes")
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
