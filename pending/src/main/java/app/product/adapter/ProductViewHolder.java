package app.product.adapter;

import ru.teltaro.android.databinding.ItemProductBinding;
import ru.teltaro.android.domen.model.product.Product;
import u5.l_2;
import reflect.h_2;

/**
 * Row holder for ProductItem. Any other ListItem given to the three bind hooks is ignored, and
 * boundItem is left unchanged.
 */
public final class ProductViewHolder extends ProductViewHolder2 {
    @Override
    public final void setChecked(ListItem item, boolean checked) {
        if (item instanceof ProductItem) {
            this.boundItem = item;
            ItemProductBinding itemProductBinding = this.binding;
            Product product = ((ProductItem)item).item;
            l_2 extraClick = this.onExtraClick;
            l_2 adClick = this.onAdClick;
            bindProduct(itemProductBinding,product,this.onItemClick,this.onFavoriteClick,this.onPlusClick,this.onMinusClick,extraClick,adClick);
        }
    }
    public ProductViewHolder(ItemProductBinding itemProductBinding, l_2 onItemClick, l_2 onFavoriteClick, l_2 onPlusClick, l_2 onMinusClick, l_2 onExtraClick, l_2 onAdClick) {
        super(itemProductBinding.getRoot());
        // onExtraClick is the only callback left out of these checks.
        h_2.f(onItemClick, "onItemClick");
        h_2.f(onFavoriteClick, "onFavoriteClick");
        h_2.f(onPlusClick, "onPlusClick");
        h_2.f(onMinusClick, "onMinusClick");
        h_2.f(onAdClick, "onAdClick");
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
            l_2 plusClick = this.onPlusClick;
            l_2 minusClick = this.onMinusClick;
            ProductViewHolder2.bindCartActions(itemProductBinding,product,plusClick,minusClick);
        }
    }
    @Override
    public final void detachFrom(ListItem item) {
        if (item instanceof ProductItem) {
            this.boundItem = item;
            ItemProductBinding itemProductBinding = this.binding;
            Product product = ((ProductItem)item).item;
            l_2 favoriteClick = this.onFavoriteClick;
            ProductViewHolder2.bindFavorite(itemProductBinding,product,favoriteClick);
        }
    }
    /**
     * Last ProductItem given to any bind hook; null until the first one arrives.
     */
    public ListItem boundItem;
    public final ItemProductBinding binding;
    public final l_2 onItemClick;
    public final l_2 onFavoriteClick;
    public final l_2 onPlusClick;
    public final l_2 onMinusClick;
    public final l_2 onExtraClick;
    public final l_2 onAdClick;
}
