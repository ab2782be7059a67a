/*
 * Stateless AnalogProductsEvent shared as INSTANCE; AnalogFragmentLambda type 4 sends it.
 */
package app.presentation.viewmodel2;

public final class BackEvent extends a.AnalogProductsEvent {
    public static final BackEvent INSTANCE = new BackEvent();

    public BackEvent() {
        super(0);
    }
}
