/*
 * Serves each nextInt2 call with the Random taken from randomPool.get(), passed to h_2.e before
 * the cast.
 */
package random;

import java.util.Random;

import E3.a_2;
import reflect.h_2;

public final class PooledRandom extends AbstractRandom {
    public final a_2 randomPool = new a_2(8);

    @Override
    public final Random getRandom() {
        Object obj = randomPool.get();
        h_2.e(obj, "get(...)");
        return (Random) obj;
    }
}
