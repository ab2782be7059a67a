package factory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.presentation.dialog.SelectAnalogDialog;

/**
 * The analogues sheet's row button (kind 13 of the first commit's merged click switch,
 * app.factory.ClickDispatcher, which stays pending): an analogue already in the cart goes to the
 * sheet's onDismissed, any other to its onAnalogSelected; a callback left unset ignores the tap.
 */
public final class ItemClickDispatcher implements Function2 {
    public final int kind;
    public final SelectAnalogDialog dialog;

    public ItemClickDispatcher(int kind, SelectAnalogDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object item, Object position) {
        Product product = (Product) item;
        if (product.getCountInCart() > 0) {
            if (dialog.onDismissed != null) {
                dialog.onDismissed.invoke(product);
            }
        } else if (dialog.onAnalogSelected != null) {
            dialog.onAnalogSelected.invoke(product);
        }
        return Unit.INSTANCE;
    }
}
