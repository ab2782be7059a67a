/*
 * Map key that holds a Throwable weakly while hashing and comparing by object identity, so equal
 * but distinct exceptions stay separate keys.
 */
package app.encoding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

// Weak reference compared by the identity of its referent.
public final class IdentityWeakReference extends WeakReference<Throwable> {
    public final int identityHashCode;

    public IdentityWeakReference(Throwable throwable, ReferenceQueue<Throwable> queue) {
        super(throwable, queue);
        // The hash is captured at construction, so it stays stable after the referent is collected
        // and the entry can still be found for removal.
        this.identityHashCode = System.identityHashCode(throwable);
    }

    @Override
    public boolean equals(Object obj) {
		if (obj != null && obj.getClass() == IdentityWeakReference.class) {
			if (this == obj) {
				return true;
			}
			IdentityWeakReference other = (IdentityWeakReference) obj;
			int hc = other.identityHashCode;
			Object oo = other.get();
			// Once both referents are cleared, get returns null for both, so two cleared
			// references with the same identity hash compare equal.
			return this.identityHashCode == hc && this.get() == oo;
		}
		return false;
    }

    @Override
    public int hashCode() {
        return this.identityHashCode;
    }
}
