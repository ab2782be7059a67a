/*
 * One-argument callback tied to an AnalogProductsFragment, with handlerType choosing what a given
 * Product triggers. Types 0 and 1 send ProductRemovedEvent and ProductAddedEvent to the view
 * model. Type 2 passes the product as a one-item list to trackViewItemList on the secondary state,
 * and type 3 asks handleActionClick to open details by the product's details id. Every other type
 * sends ProductSelectedEvent. Every case returns Unit.
 */
package app.presentation.viewmodel2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import app.presentation.flow.ErrorHandlingFragment;

import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.presentation.screen.product.analog.AnalogProductsFragment;

public final class AnalogProductHandler implements Function1 {
    public final int handlerType;
    public final AnalogProductsFragment fragment;

    public AnalogProductHandler(AnalogProductsFragment analogProductsFragment, int type) {
        this.handlerType = type;
        this.fragment = analogProductsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AnalogProductsFragment analogProductsFragment = this.fragment;
        // The cast runs before the switch, so a non-Product argument fails for every type.
        Product product = (Product) obj;
        switch (this.handlerType) {
            case 0:
                KProperty[] kPropertyArr = AnalogProductsFragment.delegatedProperties;
                // Each case rejects a null product with Kotlin's parameter check before using it.
                Intrinsics.checkNotNullParameter(product, "it");
                analogProductsFragment.getViewModel().handleEvent(new ProductRemovedEvent(product));
                return unit;
            case 1:
                KProperty[] kPropertyArr2 = AnalogProductsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(product, "it");
                analogProductsFragment.getViewModel().handleEvent(new ProductAddedEvent(product));
                return unit;
            case 2:
                KProperty[] kPropertyArr3 = AnalogProductsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(product, "it");
                // A single shown product is wrapped in a one-element list because
                // trackViewItemList takes a list.
                analogProductsFragment.getSecondaryState().trackViewItemList(kotlin.collections.CollectionsKt.listOf(product));
                return unit;
            case 3:
                KProperty[] kPropertyArr4 = AnalogProductsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(product, "it");
                String detailsId = product.getDetailsId();
                // ToProductDetailsAction throws IllegalArgumentException if getDetailsId returned
                // null.
                ErrorHandlingFragment.handleActionClick(analogProductsFragment, new ToProductDetailsAction(detailsId));
                return unit;
            // This covers type 4, which the adapter built in AnalogFragmentLambda passes, and any
            // other value above 3.
            default:
                KProperty[] kPropertyArr5 = AnalogProductsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(product, "it");
                analogProductsFragment.getViewModel().handleEvent(new ProductSelectedEvent(product));
                return unit;
        }
    }
}
