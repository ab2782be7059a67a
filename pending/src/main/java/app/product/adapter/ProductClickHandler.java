/*
 * Dispatches a click on a cart product row to a callback of CartProductViewHolder, always passing
 * the bound product, with the branch chosen by mode. Modes 0 and 6 reach onFavoriteClick, 2 and 7
 * onMinusClick, and 3 and every value outside 0 to 7 onPlusClick. Modes 1 and 4 use the nullable
 * onRemoveClick and onAnalogsClick and ignore the click when these are unset. Mode 5 opens the
 * product.
 */
package app.product.adapter;

import kotlin.jvm.functions.Function1;

import android.view.View;

import ru.teltaro.android.domen.model.product.Product;

public final class ProductClickHandler implements View.OnClickListener {
    public ProductClickHandler(CartProductViewHolder cartProductViewHolder, Product product, int i) {
        this.mode = i;
        this.holder = cartProductViewHolder;
        this.product = product;
    }
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.holder.onFavoriteClick.invoke(this.product);
                return;
            case 1:
                Function1 removeClick = this.holder.onRemoveClick;
                // The remove callback may be absent; in that case the click has no effect.
                if (removeClick != null) {
                    removeClick.invoke(this.product);
                    return;
                }
                return;
            case 2:
                this.holder.onMinusClick.invoke(this.product);
                return;
            case 3:
                this.holder.onPlusClick.invoke(this.product);
                return;
            case 4:
                Function1 analogsClick = this.holder.onAnalogsClick;
                // Same null handling as the remove branch: with no analogs callback nothing
                // happens.
                if (analogsClick != null) {
                    analogsClick.invoke(this.product);
                    return;
                }
                return;
            case 5:
                int viewType = CartProductViewHolder.VIEW_TYPE;
                // Only products in stock open on click
                if (this.product.getInStock()) {
                    this.holder.onItemClick.invoke(this.product);
                    return;
                }
                return;
            case 6:
                this.holder.onFavoriteClick.invoke(this.product);
                return;
            case 7:
                this.holder.onMinusClick.invoke(this.product);
                return;
            default:
                this.holder.onPlusClick.invoke(this.product);
                return;
        }
    }
    /**
     * Fixes mode 5, the stock-gated item click, and takes its arguments in the reverse order from
     * the three-argument constructor.
     */
    public ProductClickHandler(Product product, CartProductViewHolder cartProductViewHolder) {
        this.mode = 5;
        this.product = product;
        this.holder = cartProductViewHolder;
    }
    /**
     * Read on every click to pick the branch, and final, so one listener never changes its action.
     */
    public final int mode;
    public final CartProductViewHolder holder;
    public final Product product;
}
