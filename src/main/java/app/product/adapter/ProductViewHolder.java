/*
 * RecyclerView holder for a single ProductItem card, built on an ItemProductBinding, that stores
 * the click callbacks it wires into the card. The three overrides ignore any ListItem that is not
 * a ProductItem. Otherwise each stores the item as boundItem and calls a ProductViewHolder2
 * helper. setChecked performs a full bind with every callback, attachTo refreshes only the cart
 * plus and minus controls, and detachFrom refreshes only the favourite control. getPresenter
 * returns the last stored item, or null before any ProductItem has arrived.
 */
package app.product.adapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.databinding.ItemProductBinding;
import ru.teltaro.android.domen.model.product.Product;

public final class ProductViewHolder extends ProductViewHolder2 {
    @Override
    public final void setChecked(ListItem item, boolean checked) {
        if (item instanceof ProductItem) {
            this.boundItem = item;
            ItemProductBinding itemProductBinding = this.binding;
            Product product = ((ProductItem)item).item;
            Function1 extraClick = this.onExtraClick;
            Function1 adClick = this.onAdClick;
            bindProduct(itemProductBinding,product,this.onItemClick,this.onFavoriteClick,this.onPlusClick,this.onMinusClick,extraClick,adClick);
        }
    }
    public ProductViewHolder(ItemProductBinding itemProductBinding, Function1 onItemClick, Function1 onFavoriteClick, Function1 onPlusClick, Function1 onMinusClick, Function1 onExtraClick, Function1 onAdClick) {
        super(itemProductBinding.getRoot());
        // onExtraClick is the only callback left unchecked, so it may be null and reaches
        // bindProduct as null.
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onFavoriteClick, "onFavoriteClick");
        Intrinsics.checkNotNullParameter(onPlusClick, "onPlusClick");
        Intrinsics.checkNotNullParameter(onMinusClick, "onMinusClick");
        Intrinsics.checkNotNullParameter(onAdClick, "onAdClick");
        this.binding = itemProductBinding;
        this.onItemClick = onItemClick;
        this.onFavoriteClick = onFavoriteClick;
        this.onPlusClick = onPlusClick;
        this.onMinusClick = onMinusClick;
        this.onExtraClick = onExtraClick;
        this.onAdClick = onAdClick;
    }
    @Override
    public final ListItem getPresenter() {
        return this.boundItem;
    }
    @Override
    public final void attachTo(ListItem item) {
        if (item instanceof ProductItem) {
            this.boundItem = item;
            ItemProductBinding itemProductBinding = this.binding;
            Product product = ((ProductItem)item).item;
            Function1 plusClick = this.onPlusClick;
            Function1 minusClick = this.onMinusClick;
            // Only the cart controls are rebound. Name, price and favourite state keep whatever
            // the last full bind set.
            ProductViewHolder2.bindCartActions(itemProductBinding,product,plusClick,minusClick);
        }
    }
    @Override
    public final void detachFrom(ListItem item) {
        if (item instanceof ProductItem) {
            this.boundItem = item;
            ItemProductBinding itemProductBinding = this.binding;
            Product product = ((ProductItem)item).item;
            Function1 favoriteClick = this.onFavoriteClick;
            // Only the favourite control is rebound here. The other views keep their previous
            // state.
            ProductViewHolder2.bindFavorite(itemProductBinding,product,favoriteClick);
        }
    }
    /**
     * Mutable and null until one of the overrides receives a ProductItem. Each such call replaces
     * it.
     */
    public ListItem boundItem;
    public final ItemProductBinding binding;
    public final Function1 onItemClick;
    public final Function1 onFavoriteClick;
    public final Function1 onPlusClick;
    public final Function1 onMinusClick;
    public final Function1 onExtraClick;
    public final Function1 onAdClick;
}
