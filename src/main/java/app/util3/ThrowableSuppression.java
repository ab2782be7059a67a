/*
 * Looks up Throwable.addSuppressed once by reflection, when the class is first initialized, and
 * keeps it in a static field for callers to invoke. The class holds only static state.
 */
package app.util3;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;


public abstract class ThrowableSuppression {
    public static final Method addSuppressedMethod;

    static {
        // getMethods lists public methods only, including inherited ones, so addSuppressed is
        // found wherever the runtime provides it.
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int length = methods.length;
        int i = 0;
        Method method;
        // Finds Throwable.addSuppressed(Throwable), or null when it is not available.
        while (true) {
            if (i >= length) {
                method = null;
                break;
            }
            method = methods[i];
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                // Matches on the name and on exactly one parameter of type Throwable; a method
                // with that name but another signature is skipped.
                if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        // Set once at class initialization; null means the runtime offered no matching method.
        addSuppressedMethod = method;
        // Scans for getSuppressed; the result is not kept.
        for (Method candidate : methods) {
            if (Intrinsics.areEqual(candidate.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
