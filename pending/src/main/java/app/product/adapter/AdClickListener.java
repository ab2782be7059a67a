package app.product.adapter;

import android.view.View;

import ru.teltaro.android.domen.model.ad.AdMarking;
import ru.teltaro.android.domen.model.product.Product;
import u5.l_2;
import reflect.h_2;

/**
 * Mode 0 opens the product; any other mode value reports its ad marking instead.
 */
public final class AdClickListener implements View.OnClickListener {
    public AdClickListener(DailyProductViewHolder dailyProductViewHolder, Product product, int i) {
        this.mode = i;
        this.owner = dailyProductViewHolder;
        this.product = product;
    }
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Product product = this.product;
                this.owner.onItemClick.invoke(product);
                return;
            default:
                l_2 adClick = this.owner.onAdClick;
                // The ad marking, not the product, is what reaches onAdClick, after passing
                // through h_2.c.
                AdMarking adMarking = this.product.getAdMarking();
                h_2.c(adMarking);
                adClick.invoke(adMarking);
                return;
        }
    }
    public final int mode;
    public final DailyProductViewHolder owner;
    public final Product product;
}
