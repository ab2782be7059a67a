/*
 * A coroutine lambda that takes a product list and writes a slice of it into the cart view model's
 * state flow. invoke creates a fresh instance bound to the list and runs invokeSuspend once. The
 * body never suspends, so all of its work finishes inside invoke. The state is replaced through a
 * compare-and-set retry loop, so a concurrent writer's change is not overwritten.
 */
package app.cart;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ranges.IntRange;
import kotlin.Unit;

import java.util.List;

import app.util.ListUtils;

public final class CartItemsUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    /**
     * Holds the list argument stored by create; invokeSuspend reads it back as a List.
     */
    public Object items;
    public final CartViewModel viewModel;

    public CartItemsUpdate(CartViewModel cartViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cartViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // create copies only viewModel and the argument, so each call works on its own instance
        // and never on this one's items.
        CartItemsUpdate cartItemsUpdate = (CartItemsUpdate) create((List) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        cartItemsUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CartItemsUpdate cartItemsUpdate = new CartItemsUpdate(this.viewModel, continuation);
        cartItemsUpdate.items = obj;
        return cartItemsUpdate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow itemsMutableStateFlow;
        Object value;
        List filteredProducts = (List) this.items;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        itemsMutableStateFlow = this.viewModel.mutableState;
        // Each pass rereads the current value and rebuilds the copy from it. The loop ends only
        // when compareAndSet accepts that pair, so a write made elsewhere meanwhile means another pass, not
        // lost data.
        do {
            value = itemsMutableStateFlow.getValue();
        } while (!itemsMutableStateFlow.compareAndSet(value, CartUiState.copy$default((CartUiState) value, null, false, false, false, 0, false, false, null, null, ListUtils.slice(filteredProducts, new IntRange(0, 3)), null, null, null, 0, false, false, null, false, false, 523775)));
        return Unit.INSTANCE;
    }
}
