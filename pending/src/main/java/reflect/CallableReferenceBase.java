/*
 * Common base for callable references that stores the receiver, declaring class, name and
 * signature. getOwner turns the declaring class into a PackageReference for top-level declarations
 * and into a class reference otherwise. Subclasses supply computeReflected.
 */
package reflect;

import callables.KCallable;

import java.io.Serializable;

public abstract class CallableReferenceBase implements KCallable, Serializable {
    /**
     * Marked transient, so a serialized reference drops this cache and has to compute the
     * reflected form again after it is read back.
     */
    public transient KCallable cachedReflection;

    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public CallableReferenceBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract KCallable computeReflected();

    public final DeclarationContainer getOwner() {
        if (this.isTopLevel) {
            ReflectionFactory reflectionFactory = Reflection.factory;
            Class cls = this.owner;
            reflectionFactory.getClass();
            return new PackageReference(cls);
        }
        return Reflection.getOrCreateKotlinClass(this.owner);
    }
}
