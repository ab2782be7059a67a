/*
 * Turns cart limit emissions into on-screen error messages for a BaseProductActionFragment.
 * switching_field chooses the input: mode 0 takes CartQuantityLimit values, and any other mode
 * takes CartSignal values. Each message is read from string resources and shown with
 * ErrorHandlingFragment.clearAndShowError, and emit returns Unit without suspending.
 */
package app.product.action;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.presentation.flow.ErrorHandlingFragment;


import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;


import ru.teltaro.android.R;
import ru.teltaro.android.domen.model.cart.CartQuantityLimit;
import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment;

public final class CartLimitHandler implements FlowCollector {

    public final int switching_field;
    public final BaseProductActionFragment fragment;

    public CartLimitHandler(BaseProductActionFragment baseProductActionFragment, int i) {
        this.switching_field = i;
        this.fragment = baseProductActionFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.switching_field) {
            case 0:
                // The limit value is cast but not read, so every emission shows the same
                // exceeds-limit message.
                CartQuantityLimit cartQuantityLimit = (CartQuantityLimit) obj;
                BaseProductActionFragment baseProductActionFragment = this.fragment;
                String message = baseProductActionFragment.getString(R.string.error_cart_increase_exceeds_limit);
                // A null string from getString fails this check before any error is shown.
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                ErrorHandlingFragment.clearAndShowError(baseProductActionFragment, message);
                return Unit.INSTANCE;
            default:
                // Ordinal 0 uses the literal resource id below and ordinal 1 uses
                // error_cart_item_is_maximum; any other ordinal throws
                // NoWhenBranchMatchedException.
                int ordinal = ((CartSignal) obj).ordinal();
                int i;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    i = R.string.error_cart_item_is_maximum;
                } else {
                    i = 2131951758;
                }
                BaseProductActionFragment baseProductActionFragment2 = this.fragment;
                String errorMessage = baseProductActionFragment2.getString(i);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                ErrorHandlingFragment.clearAndShowError(baseProductActionFragment2, errorMessage);
                return Unit.INSTANCE;
        }
    }
}
