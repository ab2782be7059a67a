/*
 * Wraps the Java class of a top-level declaration. Two instances are equal when they wrap the same
 * class, hashCode follows that class, and toString notes that Kotlin reflection is not available.
 */
package reflect;

public final class PackageReference implements DeclarationContainer {
    public final Class jClass;

    public PackageReference(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class getJClass() {
        return jClass;
    }

    public boolean equals(Object obj) {
        if (obj instanceof PackageReference) {
            Class jClass = ((PackageReference) obj).jClass;
            return Intrinsics.areEqual(this.jClass, jClass);
        }
        return false;
    }

    public int hashCode() {
        return this.jClass.hashCode();
    }

    public String toString() {
        return this.jClass + " (Kotlin reflection is not available)";
    }
}
