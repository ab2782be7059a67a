/*
 * Base for property references whose equality, hash and text come from owner, name, signature and
 * receiver. getReflected computes the reflected form once through computeReflected and caches it.
 * equals and toString defer to that form when it is a different object.
 */
package reflect;

import builders.StringBuilders;

import callables.KCallable;
import callables.KProperty;

import com.google.android.gms.internal.measurement.b1_2;

public abstract class PropertyReferenceBase extends CallableReferenceBase implements KProperty {
    public final boolean reflectionUnavailable;

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 0 of flags is read. An odd value, such as 1 or 3, marks the property as
        // top-level, which makes getOwner return a PackageReference.
        super(receiver, owner, name, signature, ( flags & 1 ) == 1);
        this.reflectionUnavailable = false;
    }

    public final KCallable getReflected() {
        if(this.reflectionUnavailable) {
            return this;
        }
        KCallable reflected = this.cachedReflection;
        if(reflected == null) {
            reflected = this.computeReflected();
            this.cachedReflection = reflected;
        }
        return reflected;
    }

    @Override
    public final boolean equals(Object other) {
        if(other != this) {
            if(other instanceof PropertyReferenceBase) {
                CallableReferenceBase reference = (PropertyReferenceBase)other;
                return this.getOwner().equals(reference.getOwner()) && this.name.equals(reference.name) && this.signature.equals(reference.signature) && Intrinsics.areEqual(this.receiver, reference.receiver);
            }
            // Any other KProperty is asked whether it equals the reflected form of this reference,
            // not this reference itself.
            if(other instanceof KProperty) {
                return other.equals(this.getReflected());
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes owner, name and signature but leaves out the receiver, so references that
        // differ only by receiver share a hash while equals still tells them apart.
        return this.signature.hashCode() + b1_2.hashStep(this.getOwner().hashCode() * 0x1F, this.name, 0x1F);
    }

    @Override
    public final String toString() {
        KCallable reflected = this.getReflected();
        if(reflected != this) {
            return reflected.toString();
        }
        // Reached only when no separate reflected form exists, so the text is built from the
        // property name alone.
        StringBuilder builder = new StringBuilder();
        builder.append("property ");
        return StringBuilders.build(builder, this.name, " (Kotlin reflection is not available)");
    }
}
