/*
 * Returns getRandom().nextInt(bound), a value in [0, bound); a non-positive bound throws
 * IllegalArgumentException.
 */
package random;

import java.util.Random;

public abstract class AbstractRandom extends RandomProvider {
    public abstract Random getRandom();

    @Override
    public final int nextInt2(int bound) {
        return getRandom().nextInt(bound);
    }

    public AbstractRandom() {
        super(0);
    }
}
