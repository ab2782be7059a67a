/*
 * Routes a click on a daily product card to one of two callbacks held by the owning
 * DailyProductViewHolder, picked by the mode fixed at construction. Mode 0 hands the product to
 * onItemClick, and every other mode hands the product's ad marking to onAdClick.
 */
package app.product.adapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import ru.teltaro.android.domen.model.ad.AdMarking;
import ru.teltaro.android.domen.model.product.Product;

public final class AdClickListener implements View.OnClickListener {
    public AdClickListener(DailyProductViewHolder dailyProductViewHolder, Product product, int i) {
        this.mode = i;
        this.owner = dailyProductViewHolder;
        this.product = product;
    }
    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly, so any other value, negatives included, takes the ad path.
        switch (this.mode) {
            case 0:
                Product product = this.product;
                this.owner.onItemClick.invoke(product);
                return;
            default:
                Function1 adClick = this.owner.onAdClick;
                // The ad marking, not the product, is what reaches onAdClick, after passing
                // through Intrinsics.checkNotNull.
                AdMarking adMarking = this.product.getAdMarking();
                // Throws when the product carries no ad marking, so a nonzero mode suits only
                // products that have one.
                Intrinsics.checkNotNull(adMarking);
                adClick.invoke(adMarking);
                return;
        }
    }
    public final int mode;
    public final DailyProductViewHolder owner;
    public final Product product;
}
