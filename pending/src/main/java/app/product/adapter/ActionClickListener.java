/*
 * Forwards a click on a view to the PairCarouselViewHolder's onActionClick callback.
 */
package app.product.adapter;

import kotlin.jvm.functions.Function0;

import android.view.View;


/**
 * Runs the holder's optional onActionClick. When the callback is null, the click is a no-op
 * whichever mode is set.
 */
public final class ActionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The callback is read from the holder on every click, so whatever is assigned
                // there after this listener is built is what runs.
                Function0 actionClick = this.holder.onActionClick;
                if (actionClick != null) {
                    actionClick.invoke();
                    return;
                }
                return;
            default:
                Function0 actionClick2 = this.holder.onActionClick;
                if (actionClick2 != null) {
                    actionClick2.invoke();
                    return;
                }
                return;
        }
    }
    /**
     * The holder is kept only so its callback can be read at click time.
     */
    public ActionClickListener(PairCarouselViewHolder pairCarouselViewHolder, int i) {
        this.mode = i;
        this.holder = pairCarouselViewHolder;
    }
    public final int mode;
    public final PairCarouselViewHolder holder;
}
