/*
 * A Function1 whose variant picks one of two jobs, and the three stored objects are cast
 * differently for each. Variant 0 folds an OutletCartAvailabilityPromocode result into an
 * OffersMapUiState. It sets the availability, the promocode, its status, message and discount, the
 * loyalty and the error, along with the ResultWrapper's message. Any other variant configures a
 * BindingBuilder for a filter list in a ProductFilterDialog. It sets the builder's diff callback,
 * bind action and view handler, then returns Unit.
 */
package app.map;

import app.adapter.BindingBuilder;
import app.adapter.ItemBindingAction;
import app.filter.FilterBinder;
import app.filter.FilterDiffCallback;
import app.filter.FilterItemChangeHandler;
import app.filter.MultiFilterOptionHandler;
import app.network.base.ResultWrapper;
import app.order.ViewHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ru.teltaro.android.domen.model.outlets.OutletCartAvailabilityPromocode;
import ru.teltaro.android.domen.model.outlets.PromocodeLoyalty;
import ru.teltaro.android.presentation.dialog.filter.ProductFilterDialog;

public final class PromocodeStateUpdater implements Function1 {
    /**
     * 0 selects the promocode state update; any other value selects the binding setup.
     */
    public final int variant;
    /**
     * Holds an OutletCartAvailabilityPromocode in variant 0 and a ProductFilterDialog otherwise.
     */
    public final Object first;
    /**
     * Holds an OutletMapViewModel in variant 0 and a MultiFilterOptionHandler otherwise.
     */
    public final Object second;
    /**
     * Holds a ResultWrapper in variant 0 and a FilterItemChangeHandler otherwise.
     */
    public final Object third;

    public PromocodeStateUpdater(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                OutletCartAvailabilityPromocode outletCartAvailabilityPromocode = (OutletCartAvailabilityPromocode) this.first;
                OutletMapViewModel outletMapViewModel = (OutletMapViewModel) this.second;
                ResultWrapper resultWrapper = (ResultWrapper) this.third;
                OffersMapUiState offersMapUiState = (OffersMapUiState) obj;
                Intrinsics.checkNotNullParameter(offersMapUiState, "it");
                PromocodeLoyalty loyalty = outletCartAvailabilityPromocode.getLoyalty();
                // The getClass call only throws if the view model is null, because promocodeStatus
                // and promocodeMessage are called statically.
                outletMapViewModel.getClass();
                String str = resultWrapper.message;
                // A null result message is stored as an empty string.
                if (str == null) {
                    str = "";
                }
                return OffersMapUiState.copy$default(offersMapUiState, false, str, null, null, null, false, false, false, null, null, null, outletCartAvailabilityPromocode.getAvailability(), false, false, null, false, null, null, null, false, null, null, null, null, false, false, false, null, null, false, false, null, false, false, outletCartAvailabilityPromocode.getLoyalty().getPromocode(), OutletMapViewModel.promocodeStatus(loyalty), OutletMapViewModel.promocodeMessage(outletCartAvailabilityPromocode.getLoyalty()), outletCartAvailabilityPromocode.getLoyalty().getPromocodeDiscount(), false, outletCartAvailabilityPromocode.getLoyalty(), outletCartAvailabilityPromocode.getError(), false, false, false, null, null, false, false, false, 0, false, false, false, 0, null, -114691, 134210623);
            default:
                ProductFilterDialog productFilterDialog = (ProductFilterDialog) this.first;
                MultiFilterOptionHandler multiFilterOptionHandler = (MultiFilterOptionHandler) this.second;
                FilterItemChangeHandler filterItemChangeHandler = (FilterItemChangeHandler) this.third;
                BindingBuilder bindingBuilder = (BindingBuilder) obj;
                // The builder is the receiver of an addBinding block, and a null builder throws
                // here before any field is set.
                Intrinsics.checkNotNullParameter(bindingBuilder, "$this$addBinding");
                bindingBuilder.diffCallback = new FilterDiffCallback(3);
                bindingBuilder.bindAction = new ItemBindingAction(new FilterBinder(productFilterDialog, 1, multiFilterOptionHandler));
                // The builder is changed in place and Unit is returned, so the result travels
                // through these three fields rather than the return value.
                bindingBuilder.viewHandler = new ViewHandler(bindingBuilder, 4, filterItemChangeHandler);
                return Unit.INSTANCE;
        }
    }
}
