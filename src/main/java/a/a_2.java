package a;

/**
 * Base class of the analog products screen's events; kind is the number each event passes up.
 */
public abstract class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
