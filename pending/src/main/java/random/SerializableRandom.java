/*
 * Keeps no random state; each nextInt2 call forwards to the shared RandomProvider.implementation.
 */
package random;

import java.io.Serializable;

public final class SerializableRandom extends RandomProvider implements Serializable {

    @Override
    public final int nextInt2(int bound) {
        return implementation.nextInt2(bound);
    }

    public SerializableRandom() {
        super(0);
    }
}
