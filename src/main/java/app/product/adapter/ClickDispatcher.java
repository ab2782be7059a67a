/*
 * Forwards a click to a single callback supplied by the caller, with the mode deciding what gets
 * passed. Every mode except 4 passes the product, and mode 4 passes the product's ad marking with
 * no null check. Modes 0 through 12 call the callback directly, so it must be set for them. Any
 * other mode first checks it for null and ignores the click when it is missing.
 */
package app.product.adapter;

import kotlin.jvm.functions.Function1;

import android.view.View;

import ru.teltaro.android.domen.model.product.Product;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Neither the callback nor the product is checked here, so nulls surface only when onClick
     * runs.
     */
    public ClickDispatcher(Function1 callback, Product product, int i) {
        this.mode = i;
        this.callback = callback;
        this.product = product;
    }
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int defaultCount = DailyProductViewHolder.DEFAULT_COUNT;
                this.callback.invoke(this.product);
                return;
            case 1:
                int defaultCount6 = DailyProductViewHolder.DEFAULT_COUNT;
                this.callback.invoke(this.product);
                return;
            case 2:
                int defaultCount5 = DailyProductViewHolder.DEFAULT_COUNT;
                this.callback.invoke(this.product);
                return;
            case 3:
                int defaultCnt6 = ProductViewHolder2.VIEW_TYPE;
                this.callback.invoke(this.product);
                return;
            case 4:
                int defaultCnt5 = ProductViewHolder2.VIEW_TYPE;
                // The callback receives an AdMarking, which may be null, rather than a Product, so
                // the Function1 supplied for mode 4 must accept that type.
                this.callback.invoke(this.product.getAdMarking());
                return;
            case 5:
                int defaultCnt4 = ProductViewHolder2.VIEW_TYPE;
                this.callback.invoke(this.product);
                return;
            case 6:
                int defaultCnt3 = ProductViewHolder2.VIEW_TYPE;
                this.callback.invoke(this.product);
                return;
            case 7:
                int defaultCnt = ProductViewHolder2.VIEW_TYPE;
                this.callback.invoke(this.product);
                return;
            case 8:
                int defaultCnt12 = ProductViewHolder2.VIEW_TYPE;
                this.callback.invoke(this.product);
                return;
            case 9:
                int defaultCnt11 = ProductViewHolder2.VIEW_TYPE;
                this.callback.invoke(this.product);
                return;
            case 10:
                int defaultCnt10 = ProductViewHolder2.VIEW_TYPE;
                this.callback.invoke(this.product);
                return;
            case 11:
                int defaultCnt9 = ProductViewHolder2.VIEW_TYPE;
                this.callback.invoke(this.product);
                return;
            case 12:
                int defaultCnt8 = ProductViewHolder2.VIEW_TYPE;
                this.callback.invoke(this.product);
                return;
            default:
                int defaultCnt7 = ProductViewHolder2.VIEW_TYPE;
                // The fallback branch is the only one that tolerates a missing callback.
                Function1 callback = this.callback;
                if (callback != null) {
                    callback.invoke(this.product);
                    return;
                }
                return;
        }
    }
    /**
     * Chooses both what is passed and whether a null callback is tolerated. Values 0 to 12 have
     * their own cases.
     */
    public final int mode;
    public final Function1 callback;
    public final Product product;
}
