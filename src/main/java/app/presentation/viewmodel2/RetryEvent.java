/*
 * Stateless AnalogProductsEvent shared as INSTANCE; AnalogFragmentLambda type 3 sends it.
 */
package app.presentation.viewmodel2;

public final class RetryEvent extends a.AnalogProductsEvent {
    public static final RetryEvent INSTANCE = new RetryEvent();

    public RetryEvent() {
        super(0);
    }
}
