/*
 * Turns a product callback from the minimum-order dialog into an action chosen by type. Types 0
 * and 3 send an increase event to the dialog's view model, and 1 and 4 send a decrease event. Type
 * 5 sends a product action event. Type 2 and every other type return the product's details request
 * as the dialog's result. Each case first rejects a null product through checkNotNullParameter.
 */
package app.minorder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;


import app.offers2.ProductRequested;

import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.presentation.dialog.outlets.min_order.MinOrderProductsDialog;

public final class ProductClickHandler implements Function1 {

    // Selects which product action this handler performs
    public final int type;
    public final MinOrderProductsDialog dialog;

    public ProductClickHandler(MinOrderProductsDialog minOrderProductsDialog, int type) {
        this.type = type;
        this.dialog = minOrderProductsDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Product product = (Product) obj;
        MinOrderProductsDialog minOrderProductsDialog = this.dialog;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(product, "it");
                minOrderProductsDialog.getViewModel().onEvent(new IncreaseQuantityEvent(product));
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(product, "it");
                minOrderProductsDialog.getViewModel().onEvent(new DecreaseQuantityEvent(product));
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(product, "it");
                // resultSent lets only the first details request through. It is set before
                // sendResult, so any later click does nothing, even one arriving during
                // sendResult, and U() runs only after that first send.
                ProductRequested productRequested = new ProductRequested(product.getDetailsId());
                if (!minOrderProductsDialog.resultSent) {
                    minOrderProductsDialog.resultSent = true;
                    minOrderProductsDialog.sendResult(productRequested);
                    minOrderProductsDialog.U();
                }
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(product, "it");
                minOrderProductsDialog.getViewModel().onEvent(new IncreaseQuantityEvent(product));
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(product, "it");
                minOrderProductsDialog.getViewModel().onEvent(new DecreaseQuantityEvent(product));
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter(product, "it");
                minOrderProductsDialog.getViewModel().onEvent(new ProductActionEvent(product));
                return unit;
            default:
                Intrinsics.checkNotNullParameter(product, "it");
                // Same once-only guard as type 2 on the same dialog flag, so a request from either
                // type blocks all later requests from both.
                ProductRequested productRequested2 = new ProductRequested(product.getDetailsId());
                if (!minOrderProductsDialog.resultSent) {
                    minOrderProductsDialog.resultSent = true;
                    minOrderProductsDialog.sendResult(productRequested2);
                    minOrderProductsDialog.U();
                }
                return unit;
        }
    }
}
