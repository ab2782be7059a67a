/*
 * Base for nextInt2 sources. The static block sets implementation to PooledRandom when r5.a_2.a is
 * non-null and below 34 (for example 33), and to A5.a_2 otherwise, including null.
 */
package random;

public abstract class RandomProvider {

    public abstract int nextInt2(int bound);

    public static final SerializableRandom defaultRandom = new SerializableRandom();

    public static final AbstractRandom implementation;

    static {
        Integer version = r5.a_2.a;
        implementation = (version != null && version.intValue() < 34) ? new PooledRandom() : new A5.a_2();
    }

    public RandomProvider() {}

    public RandomProvider(int i) {}
}
