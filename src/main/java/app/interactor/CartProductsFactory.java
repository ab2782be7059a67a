package app.interactor;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Creates a view model's state holder with its first value. */
public final class CartProductsFactory {
    private CartProductsFactory() {}

    public static MutableStateFlow create(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }
}
