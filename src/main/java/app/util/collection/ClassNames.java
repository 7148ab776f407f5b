package app.util.collection;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * kotlin.jvm.internal.Reflection.
 */
public final class ClassNames {

    private ClassNames() {
    }

    @SuppressWarnings("rawtypes")
    public static KClass of(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
