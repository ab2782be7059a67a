/*
 * Maps a click on a cart view to one of two view-model events, picked by the action number the
 * fragment passes in. The clicked view itself is never read.
 */
package app.cart;

import kotlin.reflect.KProperty;

import android.view.View;

import ru.teltaro.android.presentation.screen.cart.CartFragment;

/**
 * Action 0 sends ShowCouponsEvent, and any other value sends ShowOffersEvent.
 */
public final class CartClickListener implements View.OnClickListener {
    public final int action;
    public final CartFragment fragment;

    public CartClickListener(CartFragment cartFragment, int i) {
        this.action = i;
        this.fragment = cartFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CartFragment this$0 = this.fragment;
        // Only 0 is singled out, so every other number, negative included, sends the offers event.
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = CartFragment.$$delegatedProperties;
                this$0.getViewModel().onEvent(ShowCouponsEvent.INSTANCE);
                break;
            default:
                KProperty[] kPropertyArr2 = CartFragment.$$delegatedProperties;
                this$0.getViewModel().onEvent(ShowOffersEvent.INSTANCE);
                break;
        }
    }
}
