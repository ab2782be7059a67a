/*
 * One-argument callback bound to a SaleDetailsFragment, with classId choosing what a click or bind
 * does. Ids 0 to 4 and the default take a Product from the product list: they navigate, forward a
 * request action to the screen config, or log an analytics view. Id 5 builds a body view holder
 * whose click callback is another handler with id 6. SaleDetailsThunk creates these handlers and
 * passes them to the list adapters.
 */
package app.productactions;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import app.orders.adapter.BodyViewHolder;
import app.presentation.flow.ErrorHandlingFragment;
import kotlin.collections.CollectionsKt;

import ru.teltaro.android.databinding.ItemBodyBinding;
import ru.teltaro.android.domen.model.content.Body;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.presentation.screen.sale.details.SaleDetailsFragment;

public final class SaleDetailsHandler implements Function1 {
    public final int classId;
    public final SaleDetailsFragment fragment;

    public SaleDetailsHandler(SaleDetailsFragment saleDetailsFragment, int i) {
        this.classId = i;
        this.fragment = saleDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        SaleDetailsFragment saleDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                Product product = (Product) obj;
                Intrinsics.checkNotNullParameter(product, "it");
                // Id 0 navigates to product details using the product's details id, not its plain
                // id.
                ErrorHandlingFragment.handleActionClick(saleDetailsFragment, new ToProductDetailsDirections(product.getDetailsId()));
                return unit;
            case 1:
                Product product2 = (Product) obj;
                Intrinsics.checkNotNullParameter(product2, "it");
                // Ids 1 to 3 only wrap the product in a request action;
                // SaleDetailsViewModel.handleAction decides which job runs.
                saleDetailsFragment.getScreenConfig().handleAction(new ProductDetailsRequest(product2));
                return unit;
            case 2:
                Product product3 = (Product) obj;
                Intrinsics.checkNotNullParameter(product3, "it");
                saleDetailsFragment.getScreenConfig().handleAction(new ProductAddRequest(product3));
                return unit;
            case 3:
                Product product4 = (Product) obj;
                Intrinsics.checkNotNullParameter(product4, "it");
                saleDetailsFragment.getScreenConfig().handleAction(new ProductBuyRequest(product4));
                return unit;
            case 4:
                Product product5 = (Product) obj;
                Intrinsics.checkNotNullParameter(product5, "it");
                // Id 4 opens the analogs destination; ToAnalogsDirections throws if the id or name
                // is null.
                ErrorHandlingFragment.handleActionClick(saleDetailsFragment, new ToAnalogsDirections(product5.getId(), product5.getName()));
                return unit;
            case 5:
                ItemBodyBinding itemBodyBinding = (ItemBodyBinding) obj;
                Intrinsics.checkNotNullParameter(itemBodyBinding, "it");
                // Id 5 returns a view holder instead of Unit, so it serves as a factory for
                // BindingListAdapter.
                return new BodyViewHolder(itemBodyBinding, null, new SaleDetailsHandler(saleDetailsFragment, 6), 2);
            case 6:
                Body body = (Body) obj;
                Intrinsics.checkNotNullParameter(body, "it");
                ErrorHandlingFragment.handleActionClick(saleDetailsFragment, new ActionOnlyNavDirections(2131363172));
                return unit;
            default:
                // Any other id, 7 as SaleDetailsThunk uses it, reports one product as a viewed
                // item list.
                Product product6 = (Product) obj;
                Intrinsics.checkNotNullParameter(product6, "it");
                saleDetailsFragment.getSecondaryState().trackViewItemList(CollectionsKt.listOf(product6));
                return unit;
        }
    }
}
