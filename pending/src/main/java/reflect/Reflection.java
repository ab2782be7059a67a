/*
 * Chooses a reflection factory once, when the class loads. It uses the full implementation when
 * that class can be loaded and instantiated, and the basic factory otherwise.
 * getOrCreateKotlinClass returns a new ClassReference on every call.
 */
package reflect;

public abstract class Reflection {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory instance = null;
        try {
            instance = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        }
        catch(ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        factory = instance == null ? new ReflectionFactory() : instance;
    }

    public static ClassReference getOrCreateKotlinClass(Class cls) {
        Reflection.factory.getClass();
        return new ClassReference(cls);
    }
}
