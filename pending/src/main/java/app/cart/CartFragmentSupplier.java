/*
 * One Function0 class stands in for many cart-fragment callbacks, chosen by the action code fixed
 * at construction. invoke switches on that code and does one of three things: it sends an event to
 * the view model, it navigates from the fragment, or it builds and returns an object such as a
 * list adapter, a PerformanceTracer or a W2.a_2. Callback branches return Unit and builder
 * branches return the new object, so callers must know which kind of code they passed. Any code
 * outside 0 to 11, negatives included, falls to the default branch.
 */
package app.cart;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import android.content.Context;

import androidx.lifecycle.e0_2;
import app.analytics.PerformanceTracer;
import app.content.FragmentCallbackReference;
import app.factory.BindingFactory;
import app.factory.ClickDispatcher;
import app.factory.ViewInflater;
import app.list.SectionConfig;
import app.list.SectionListAdapter;
import app.orders.adapter.DiffCallback;
import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.ErrorHandlingFragment;
import app.product.adapter.ProductListAdapter;
import app.util.ViewUtils;
import ru.teltaro.android.presentation.screen.cart.CartFragment;

public final class CartFragmentSupplier implements Function0 {
    /**
     * Chooses the branch in invoke; because it is final, one instance always does the same thing.
     */
    public final int action;
    public final CartFragment fragment;

    public CartFragmentSupplier(CartFragment cartFragment, int i) {
        this.action = i;
        this.fragment = cartFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        CartFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = CartFragment.$$delegatedProperties;
                ErrorHandlingFragment.navigate(this$0, new ToStaticInfoDirections());
                return unit;
            case 1:
                KProperty[] kPropertyArr2 = CartFragment.$$delegatedProperties;
                this$0.getViewModel().onEvent(CheckoutRequestedEvent.INSTANCE);
                return unit;
            case 2:
                KProperty[] kPropertyArr3 = CartFragment.$$delegatedProperties;
                this$0.getViewModel().onEvent(CartClearedEvent.INSTANCE);
                return unit;
            case 3:
                KProperty[] kPropertyArr4 = CartFragment.$$delegatedProperties;
                // The product adapter gets handler codes 1 to 6, references to showAnalogs and
                // showAdBottomSheet with ids 3 and 4, and null in its eighth slot; the trailing
                // 7808 is passed as given.
                return new ProductListAdapter(new CartClickHandler(this$0, 1), new CartClickHandler(this$0, 2), new CartClickHandler(this$0, 3), new CartClickHandler(this$0, 4), new CartClickHandler(this$0, 5), new CartClickHandler(this$0, 6), new FragmentCallbackReference(1, this$0, CartFragment.class, "showAnalogs", "showAnalogs(Lru/teltaro/android/domen/model/product/Product;)V", 0, 0, 3), null, new FragmentCallbackReference(1, this$0, CartFragment.class, "showAdBottomSheet", "showAdBottomSheet(Lru/teltaro/android/domen/model/ad/AdMarking;)V", 0, 0, 4), 7808);
            case 4:
                KProperty[] kPropertyArr5 = CartFragment.$$delegatedProperties;
                // This has the same shape as case 3 but uses handler codes 8 to 13 and reference
                // ids 5 and 6, so the two adapters report clicks through separate handler
                // instances.
                return new ProductListAdapter(new CartClickHandler(this$0, 8), new CartClickHandler(this$0, 9), new CartClickHandler(this$0, 10), new CartClickHandler(this$0, 11), new CartClickHandler(this$0, 12), new CartClickHandler(this$0, 13), new FragmentCallbackReference(1, this$0, CartFragment.class, "showAnalogs", "showAnalogs(Lru/teltaro/android/domen/model/product/Product;)V", 0, 0, 5), null, new FragmentCallbackReference(1, this$0, CartFragment.class, "showAdBottomSheet", "showAdBottomSheet(Lru/teltaro/android/domen/model/ad/AdMarking;)V", 0, 0, 6), 7808);
            case 5:
                KProperty[] kPropertyArr6 = CartFragment.$$delegatedProperties;
                FragmentCallbackReference adReference = new FragmentCallbackReference(1, this$0, CartFragment.class, "showAdBottomSheet", "showAdBottomSheet(Lru/teltaro/android/domen/model/ad/AdMarking;)V", 0, 0, 7);
                // Unlike cases 3 and 4, the sixth handler slot is null and a CartFragmentSupplier
                // with action 9 fills the eighth slot, so that callback navigates to the same
                // destination as cases 9 and 10.
                return new ProductListAdapter(new CartClickHandler(this$0, 15), new CartClickHandler(this$0, 16), new CartClickHandler(this$0, 17), new CartClickHandler(this$0, 18), new CartClickHandler(this$0, 19), null, new CartClickHandler(this$0, 20), new CartFragmentSupplier(this$0, 9), adReference, 7712);
            case 6:
                KProperty[] kPropertyArr7 = CartFragment.$$delegatedProperties;
                // Rather than creating a new ProductListAdapter, this reuses the one held by the
                // fragment's productAdapter$delegate, so the section list and the fragment share
                // one adapter instance.
                return new SectionListAdapter(new ViewInflater(8), new CartClickHandler(this$0, 7), (ProductListAdapter) this$0.productAdapter$delegate.getValue(), new SectionConfig(), 16);
            case 7:
                KProperty[] kPropertyArr8 = CartFragment.$$delegatedProperties;
                return new BindingListAdapter(new ViewInflater(9), new BindingFactory(14), DiffCallback.CART_ITEMS, new ClickDispatcher(4, this$0));
            case 8:
                // activeDialog is cleared before CartResetEvent is sent, so the fragment no longer
                // holds the dialog by the time the view model reacts.
                this$0.activeDialog = null;
                this$0.getViewModel().onEvent(CartResetEvent.INSTANCE);
                return unit;
            case 9:
                KProperty[] kPropertyArr10 = CartFragment.$$delegatedProperties;
                // Cases 9 and 10 navigate to the same destination id, so either code gives the
                // same result.
                ErrorHandlingFragment.navigate(this$0, new p0.a_2(2131363171));
                return unit;
            case 10:
                KProperty[] kPropertyArr11 = CartFragment.$$delegatedProperties;
                ErrorHandlingFragment.navigate(this$0, new p0.a_2(2131363171));
                return unit;
            case 11:
                KProperty[] kPropertyArr12 = CartFragment.$$delegatedProperties;
                // The tracer is tagged "CartFragment" and built from the value e0_2.f returns for
                // this fragment.
                return new PerformanceTracer(e0_2.f(this$0), "CartFragment");
            default:
                KProperty[] kPropertyArr13 = CartFragment.$$delegatedProperties;
                // The default branch builds a W2.a_2 from the fragment's P() context. Fields e and
                // f both get 24 passed through ViewUtils.dpToPx, and the color from resource
                // 2131099693 goes into c and is also applied as the tint on a.
                Context context = this$0.P();
                W2.a_2 params = new W2.a_2(context);
                Integer num = 24;
                params.e = ViewUtils.dpToPx(num);
                params.f = ViewUtils.dpToPx(num);
                int color = this$0.P().getColor(2131099693);
                params.c = color;
                params.a.setTint(color);
                params.g = false;
                return params;
        }
    }
}
