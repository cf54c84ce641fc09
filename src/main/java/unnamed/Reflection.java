/*
 * Holds one process-wide ReflectionFactory, chosen at class initialization, and turns Java classes
 * into Kotlin class references.
 */
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.ClassReference;

public abstract class Reflection {
    public static final ReflectionFactory factory;

    public static KClass kotlinClass(Class javaClass) {
        // Each call builds a new ClassReference and does not go through the factory.
        return new ClassReference(javaClass);
    }

    // Uses the full reflection factory when it is on the classpath, otherwise the plain one.
    static {
        ReflectionFactory loaded;
        try {
            loaded = (ReflectionFactory)Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // A missing class, a wrong type or a failed instantiation all leave the plain factory
            // in use.
            loaded = null;
        }

        ReflectionFactory found = loaded;
        factory = found != null ? found : new ReflectionFactory();
    }
}
