package app.cart;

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
public final class CartClickHandler implements u5.l_2 {
    public final int action;
    public final CartFragment fragment;

    public CartClickHandler(CartFragment cartFragment, int i) {
        this.action = i;
        this.fragment = cartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        h5.m_2 unit = h5.m_2.a;
        CartFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                // Any entered text, including an empty one, is passed on as a promo code.
                String it = (String) obj;
                C5.c_2[] kPropertyArr = CartFragment.$$delegatedProperties;
                v5.h_2.f(it, "it");
                this$0.getViewModel().onEvent(new PromocodeApplied(it));
                return unit;
            case 1:
                Product it2 = (Product) obj;
                C5.c_2[] kPropertyArr2 = CartFragment.$$delegatedProperties;
                v5.h_2.f(it2, "it");
                this$0.getProductConsumer().accept(AttributeUtils.fromProduct(it2));
                return unit;
            case 2:
                Product it3 = (Product) obj;
                C5.c_2[] kPropertyArr3 = CartFragment.$$delegatedProperties;
                v5.h_2.f(it3, "it");
                // The details screen is keyed by getDetailsId, not getId.
                ErrorHandlingFragment.navigate(this$0, new ToProductDetailsDirections(it3.getDetailsId()));
                return unit;
            case 3:
                Product it4 = (Product) obj;
                C5.c_2[] kPropertyArr4 = CartFragment.$$delegatedProperties;
                v5.h_2.f(it4, "it");
                this$0.getViewModel().onEvent(new ProductAddRequest(it4));
                return unit;
            case 4:
                Product it5 = (Product) obj;
                C5.c_2[] kPropertyArr5 = CartFragment.$$delegatedProperties;
                v5.h_2.f(it5, "it");
                this$0.getViewModel().onEvent(new ProductDetailsRequest(it5));
                return unit;
            case 5:
                Product it6 = (Product) obj;
                C5.c_2[] kPropertyArr6 = CartFragment.$$delegatedProperties;
                v5.h_2.f(it6, "it");
                this$0.getViewModel().onEvent(new ProductRemoveRequest(it6));
                return unit;
            case 6:
                Product it7 = (Product) obj;
                C5.c_2[] kPropertyArr7 = CartFragment.$$delegatedProperties;
                v5.h_2.f(it7, "it");
                this$0.getViewModel().onEvent(new ProductEditRequest(it7));
                return unit;
            case 7:
                ItemTitledWrapperBinding binding = (ItemTitledWrapperBinding) obj;
                C5.c_2[] kPropertyArr8 = CartFragment.$$delegatedProperties;
                v5.h_2.f(binding, "binding");
                // The header title comes from a string resource, and its action is supplier 10,
                // which navigates.
                String title = this$0.m(2131951783);
                v5.h_2.e(title, "getString(...)");
                // Supplier 10 supplies the header's action.
                return new TitledWrapperViewHolder<>(binding, title, new CartFragmentSupplier(this$0, 10), 2);
            case 8:
                Product it8 = (Product) obj;
                C5.c_2[] kPropertyArr9 = CartFragment.$$delegatedProperties;
                v5.h_2.f(it8, "it");
                this$0.getProductConsumer().accept(AttributeUtils.fromProduct(it8));
                return unit;
            case 9:
                Product it9 = (Product) obj;
                C5.c_2[] kPropertyArr10 = CartFragment.$$delegatedProperties;
                v5.h_2.f(it9, "it");
                ErrorHandlingFragment.navigate(this$0, new ToProductDetailsDirections(it9.getDetailsId()));
                return unit;
            case 10:
                Product it10 = (Product) obj;
                C5.c_2[] kPropertyArr11 = CartFragment.$$delegatedProperties;
                v5.h_2.f(it10, "it");
                this$0.getViewModel().onEvent(new ProductAddRequest(it10));
                return unit;
            case 11:
                Product it11 = (Product) obj;
                C5.c_2[] kPropertyArr12 = CartFragment.$$delegatedProperties;
                v5.h_2.f(it11, "it");
                this$0.getViewModel().onEvent(new ProductDetailsRequest(it11));
                return unit;
            case 12:
                Product it12 = (Product) obj;
                C5.c_2[] kPropertyArr13 = CartFragment.$$delegatedProperties;
                v5.h_2.f(it12, "it");
                this$0.getViewModel().onEvent(new ProductRemoveRequest(it12));
                return unit;
            case 13:
                Product it13 = (Product) obj;
                C5.c_2[] kPropertyArr14 = CartFragment.$$delegatedProperties;
                v5.h_2.f(it13, "it");
                this$0.getViewModel().onEvent(new ProductEditRequest(it13));
                return unit;
            case 14:
                // The arguments prepared by the view model are passed straight to the order
                // creation screen.
                CreateOrderArgs it14 = (CreateOrderArgs) obj;
                C5.c_2[] kPropertyArr15 = CartFragment.$$delegatedProperties;
                v5.h_2.f(it14, "it");
                ErrorHandlingFragment.navigate(this$0, new ToCreateOrder(it14));
                return unit;
            case 15:
                Product it15 = (Product) obj;
                C5.c_2[] kPropertyArr16 = CartFragment.$$delegatedProperties;
                v5.h_2.f(it15, "it");
                this$0.getProductConsumer().accept(AttributeUtils.fromProduct(it15));
                return unit;
            case 16:
                Product it16 = (Product) obj;
                C5.c_2[] kPropertyArr17 = CartFragment.$$delegatedProperties;
                v5.h_2.f(it16, "it");
                ErrorHandlingFragment.navigate(this$0, new ToProductDetailsDirections(it16.getDetailsId()));
                return unit;
            case 17:
                Product it17 = (Product) obj;
                C5.c_2[] kPropertyArr18 = CartFragment.$$delegatedProperties;
                v5.h_2.f(it17, "it");
                this$0.getViewModel().onEvent(new ProductAddRequest(it17));
                return unit;
            case 18:
                Product it18 = (Product) obj;
                C5.c_2[] kPropertyArr19 = CartFragment.$$delegatedProperties;
                v5.h_2.f(it18, "it");
                this$0.getViewModel().onEvent(new ProductDetailsRequest(it18));
                return unit;
            case 19:
                Product it19 = (Product) obj;
                C5.c_2[] kPropertyArr20 = CartFragment.$$delegatedProperties;
                v5.h_2.f(it19, "it");
                this$0.getViewModel().onEvent(new ProductRemoveRequest(it19));
                return unit;
            case 20:
                Product it20 = (Product) obj;
                C5.c_2[] kPropertyArr21 = CartFragment.$$delegatedProperties;
                v5.h_2.f(it20, "it");
                // Analogs need both the product id and its name, unlike details, which use
                // getDetailsId.
                ErrorHandlingFragment.navigate(this$0, new ToAnalogsDirections(it20.getId(), it20.getName()));
                return unit;
            case 21:
                Product it21 = (Product) obj;
                C5.c_2[] kPropertyArr22 = CartFragment.$$delegatedProperties;
                v5.h_2.f(it21, "it");
                // Only the product list the handler is bound to can send a move.
                this$0.getViewModel().onEvent(new ProductMoveRequest(it21));
                return unit;
            case 22:
                Product it22 = (Product) obj;
                C5.c_2[] kPropertyArr23 = CartFragment.$$delegatedProperties;
                v5.h_2.f(it22, "it");
                this$0.getViewModel().onEvent(new ProductEditRequest(it22));
                return unit;
            case 23:
                View it23 = (View) obj;
                C5.c_2[] kPropertyArr24 = CartFragment.$$delegatedProperties;
                v5.h_2.f(it23, "it");
                // Opens offers directly instead of sending ShowOffersEvent as CartClickListener
                // does.
                this$0.openOffers(true);
                return unit;
            case 24:
                View it24 = (View) obj;
                C5.c_2[] kPropertyArr25 = CartFragment.$$delegatedProperties;
                v5.h_2.f(it24, "it");
                // The message text comes from a string resource, and the clicked view is ignored.
                String message = this$0.m(2131951764);
                v5.h_2.e(message, "getString(...)");
                ErrorHandlingFragment.showMessage(this$0, message);
                return unit;
            default:
                View it25 = (View) obj;
                C5.c_2[] kPropertyArr26 = CartFragment.$$delegatedProperties;
                v5.h_2.f(it25, "it");
                // When offersMapEnabled is false the click does nothing and still returns unit.
                if (this$0.offersMapEnabled) {
                    MapDialogTags mapDialogTags = OffersMapDialog.Companion;
                    // The map dialog is shown on the host activity's fragment manager, not the
                    // fragment's child manager.
                    j0.N fragmentManager = this$0.O().n();
                    mapDialogTags.getClass();
                    MapDialogTags.show(fragmentManager);
                }
                return unit;
        }
    }
}
