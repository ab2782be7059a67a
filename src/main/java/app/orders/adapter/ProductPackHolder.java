/*
 * Holds a product-pack wrapper layout. Its bind only checks that the item is a non-null Product,
 * casting it first, and no view depends on the product.
 */
package app.orders.adapter;

import androidx.viewbinding.ViewBinding;

import app.presentation.flow.BindingViewHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.databinding.ItemProductPackWrapperBinding;
import ru.teltaro.android.domen.model.product.Product;

public final class ProductPackHolder extends BindingViewHolder<Product, ItemProductPackWrapperBinding> {
    public ProductPackHolder(ViewBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public final void bind(Object item, boolean showDivider, Function2 onItemClick) {
        Intrinsics.checkNotNullParameter((Product) item, "data");
    }
}
