/*
 * Turns one callback contract, a function of one argument, into many cart-screen actions by
 * switching on a number fixed at construction. Each branch casts obj and rejects null. It then
 * sends an event to the fragment's view model, navigates from the fragment, hands a converted
 * product to the fragment's product consumer, or builds a header view holder. CartFragmentSupplier
 * wires numbered instances into its product and section adapters, and CartDialogResultListener
 * passes instance 14 inside OutletDaySelected. The meaning of each number is therefore shared
 * between those call sites and this switch.
 */
package app.cart;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import android.view.View;

import app.attribute.AttributeUtils;
import app.dialog.MapDialogTags;
import app.listwrapper.TitledWrapperViewHolder;
import app.presentation.flow.ErrorHandlingFragment;
import ru.teltaro.android.databinding.ItemTitledWrapperBinding;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;
import ru.teltaro.android.presentation.screen.cart.CartFragment;
import ru.teltaro.android.presentation.screen.orders.create.CreateOrderArgs;

/**
 * One handler class covers many callbacks, chosen by action. 1-6, 8-13 and 15-19 feed the three
 * product adapters. 0 applies a promo code, 7 builds the section header, 14 opens order creation
 * and 20 opens analogs. 21-22 move and edit, 23-24 are view clicks and the default opens the map.
 * In every case obj must be the type the case casts to, or a ClassCastException is thrown.
 */
public final class CartClickHandler implements Function1 {
    /**
     * Chosen once per instance and read on every invoke. A value outside 0 to 24, negative
     * included, falls to the default branch and expects a View.
     */
    public final int action;
    /**
     * Target of every branch, held by reference for as long as the adapter or event that owns this
     * handler keeps it.
     */
    public final CartFragment fragment;

    /**
     * The number is accepted without any check. A mismatch surfaces only at invoke time, as a
     * ClassCastException when obj has another type, or as a different action when the types happen
     * to agree.
     */
    public CartClickHandler(CartFragment cartFragment, int i) {
        this.action = i;
        this.fragment = cartFragment;
    }

    /**
     * Returns Unit.INSTANCE from every branch except 7, which returns the new view holder, so only
     * that branch's result carries information.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        // Fetched once so that each action branch can return the same singleton.
        Unit unit = Unit.INSTANCE;
        CartFragment this$0 = this.fragment;
        // These groups behave alike: 1, 8 and 15 convert and consume; 2, 9 and 16 navigate to
        // details; 3, 10 and 17 send an add; 4, 11 and 18 send a details request; 5, 12 and 19
        // send a remove; 6, 13 and 22 send an edit. Changing one member of a group does not change
        // the others.
        switch (i) {
            case 0:
                // Any entered text, including an empty one, is passed on as a promo code.
                String it = (String) obj;
                KProperty[] kPropertyArr = CartFragment.$$delegatedProperties;
                // The Kotlin null check throws before any event is built, so a null promo code
                // never reaches the view model.
                Intrinsics.checkNotNullParameter(it, "it");
                this$0.getViewModel().onEvent(new PromocodeApplied(it));
                return unit;
            case 1:
                Product it2 = (Product) obj;
                KProperty[] kPropertyArr2 = CartFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it2, "it");
                // The product is converted by AttributeUtils.fromProduct first, so the consumer
                // receives the converted value rather than the Product itself.
                this$0.getProductConsumer().accept(AttributeUtils.fromProduct(it2));
                return unit;
            case 2:
                Product it3 = (Product) obj;
                KProperty[] kPropertyArr3 = CartFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it3, "it");
                // The details screen is keyed by getDetailsId, not getId.
                ErrorHandlingFragment.navigate(this$0, new ToProductDetailsDirections(it3.getDetailsId()));
                return unit;
            case 3:
                Product it4 = (Product) obj;
                KProperty[] kPropertyArr4 = CartFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it4, "it");
                // The handler sends the product as it is and keeps no cart state of its own;
                // adding is left to the view model.
                this$0.getViewModel().onEvent(new ProductAddRequest(it4));
                return unit;
            case 4:
                Product it5 = (Product) obj;
                KProperty[] kPropertyArr5 = CartFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it5, "it");
                // Unlike case 2, which navigates at once, this only sends the product to the view
                // model and does not navigate itself.
                this$0.getViewModel().onEvent(new ProductDetailsRequest(it5));
                return unit;
            case 5:
                Product it6 = (Product) obj;
                KProperty[] kPropertyArr6 = CartFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it6, "it");
                this$0.getViewModel().onEvent(new ProductRemoveRequest(it6));
                return unit;
            case 6:
                Product it7 = (Product) obj;
                KProperty[] kPropertyArr7 = CartFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it7, "it");
                this$0.getViewModel().onEvent(new ProductEditRequest(it7));
                return unit;
            case 7:
                // Supplier 6 passes handler 7 to SectionListAdapter. Here obj must be a header
                // binding, and the result is the holder built for it rather than Unit.
                ItemTitledWrapperBinding binding = (ItemTitledWrapperBinding) obj;
                KProperty[] kPropertyArr8 = CartFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(binding, "binding");
                // The header title comes from a string resource, and its action is supplier 10,
                // which navigates.
                String title = this$0.m(2131951783);
                // Fails fast if the string lookup returned null, instead of passing null into the
                // holder.
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                // Supplier 10 supplies the header's action.
                return new TitledWrapperViewHolder<>(binding, title, new CartFragmentSupplier(this$0, 10), 2);
            case 8:
                Product it8 = (Product) obj;
                KProperty[] kPropertyArr9 = CartFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it8, "it");
                this$0.getProductConsumer().accept(AttributeUtils.fromProduct(it8));
                return unit;
            case 9:
                Product it9 = (Product) obj;
                KProperty[] kPropertyArr10 = CartFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it9, "it");
                ErrorHandlingFragment.navigate(this$0, new ToProductDetailsDirections(it9.getDetailsId()));
                return unit;
            case 10:
                Product it10 = (Product) obj;
                KProperty[] kPropertyArr11 = CartFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it10, "it");
                this$0.getViewModel().onEvent(new ProductAddRequest(it10));
                return unit;
            case 11:
                Product it11 = (Product) obj;
                KProperty[] kPropertyArr12 = CartFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it11, "it");
                this$0.getViewModel().onEvent(new ProductDetailsRequest(it11));
                return unit;
            case 12:
                Product it12 = (Product) obj;
                KProperty[] kPropertyArr13 = CartFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it12, "it");
                this$0.getViewModel().onEvent(new ProductRemoveRequest(it12));
                return unit;
            case 13:
                Product it13 = (Product) obj;
                KProperty[] kPropertyArr14 = CartFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it13, "it");
                this$0.getViewModel().onEvent(new ProductEditRequest(it13));
                return unit;
            case 14:
                // The arguments prepared by the view model are passed straight to the order
                // creation screen.
                CreateOrderArgs it14 = (CreateOrderArgs) obj;
                KProperty[] kPropertyArr15 = CartFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it14, "it");
                ErrorHandlingFragment.navigate(this$0, new ToCreateOrder(it14));
                return unit;
            case 15:
                Product it15 = (Product) obj;
                KProperty[] kPropertyArr16 = CartFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it15, "it");
                this$0.getProductConsumer().accept(AttributeUtils.fromProduct(it15));
                return unit;
            case 16:
                Product it16 = (Product) obj;
                KProperty[] kPropertyArr17 = CartFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it16, "it");
                ErrorHandlingFragment.navigate(this$0, new ToProductDetailsDirections(it16.getDetailsId()));
                return unit;
            case 17:
                Product it17 = (Product) obj;
                KProperty[] kPropertyArr18 = CartFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it17, "it");
                this$0.getViewModel().onEvent(new ProductAddRequest(it17));
                return unit;
            case 18:
                Product it18 = (Product) obj;
                KProperty[] kPropertyArr19 = CartFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it18, "it");
                this$0.getViewModel().onEvent(new ProductDetailsRequest(it18));
                return unit;
            case 19:
                Product it19 = (Product) obj;
                KProperty[] kPropertyArr20 = CartFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it19, "it");
                this$0.getViewModel().onEvent(new ProductRemoveRequest(it19));
                return unit;
            case 20:
                Product it20 = (Product) obj;
                KProperty[] kPropertyArr21 = CartFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it20, "it");
                // Analogs need both the product id and its name, unlike details, which use
                // getDetailsId.
                ErrorHandlingFragment.navigate(this$0, new ToAnalogsDirections(it20.getId(), it20.getName()));
                return unit;
            case 21:
                Product it21 = (Product) obj;
                KProperty[] kPropertyArr22 = CartFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it21, "it");
                // Only the product list the handler is bound to can send a move.
                this$0.getViewModel().onEvent(new ProductMoveRequest(it21));
                return unit;
            case 22:
                Product it22 = (Product) obj;
                KProperty[] kPropertyArr23 = CartFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it22, "it");
                this$0.getViewModel().onEvent(new ProductEditRequest(it22));
                return unit;
            case 23:
                // Cases 23, 24 and the default take the clicked View only to satisfy the
                // one-argument contract. None of them reads it beyond the null check.
                View it23 = (View) obj;
                KProperty[] kPropertyArr24 = CartFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it23, "it");
                // Opens offers directly instead of sending ShowOffersEvent as CartClickListener
                // does.
                this$0.openOffers(true);
                return unit;
            case 24:
                View it24 = (View) obj;
                KProperty[] kPropertyArr25 = CartFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it24, "it");
                // The message text comes from a string resource, and the clicked view is ignored.
                String message = this$0.m(2131951764);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                // The message is shown by the fragment directly, and no event reaches the view
                // model.
                ErrorHandlingFragment.showMessage(this$0, message);
                return unit;
            default:
                // Every action not listed above ends here, so a mistyped number called with a View
                // argument opens the map instead of failing.
                View it25 = (View) obj;
                KProperty[] kPropertyArr26 = CartFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it25, "it");
                // When offersMapEnabled is false the click does nothing and still returns unit.
                if (this$0.offersMapEnabled) {
                    MapDialogTags mapDialogTags = OffersMapDialog.Companion;
                    // The map dialog is shown on the host activity's fragment manager, not the
                    // fragment's child manager.
                    j0.N fragmentManager = this$0.O().n();
                    // This call only dereferences the companion, so a null companion would throw
                    // here before show runs.
                    mapDialogTags.getClass();
                    // Only the fragment manager is passed, and no product or cart data goes to the
                    // dialog from here.
                    MapDialogTags.show(fragmentManager);
                }
                // Returned whether or not the dialog was shown, so callers cannot tell the two
                // outcomes apart.
                return unit;
        }
    }
}
