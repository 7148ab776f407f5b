/*
 * Seven static methods, each taking a raw Class and returning the KClass that
 * kotlin.jvm.internal.Reflection.getOrCreateKotlinClass gives for it. They differ only by name, so
 * callers may use any of them.
 */
package app.util.collection;

import kotlin.reflect.KClass;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * kotlin.jvm.internal.Reflection.
 */
public final class Reflection {

    private Reflection() {
    }

    /**
     * The rawtypes warning is suppressed because the Class parameter carries no type argument.
     */
    @SuppressWarnings("rawtypes")
    public static KClass classOf(Class javaClass) {
        // The library class is written with its full package because this class is also named
        // Reflection and would otherwise shadow it here.
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    @SuppressWarnings("rawtypes")
    public static KClass getKClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    @SuppressWarnings("rawtypes")
    public static KClass getKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    @SuppressWarnings("rawtypes")
    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    @SuppressWarnings("rawtypes")
    public static KClass kotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    @SuppressWarnings("rawtypes")
    public static KClass kotlinClassOf(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    @SuppressWarnings("rawtypes")
    public static KClass reference(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
