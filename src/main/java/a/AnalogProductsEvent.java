package a;

/**
 * Base class of the analog products screen's events; kind is the number each event passes up.
 */
public abstract class AnalogProductsEvent {
    public final int kind;

    public AnalogProductsEvent(int kind) {
        this.kind = kind;
    }
}
