/*
 * Zero-argument function bound to a SaleDetailsFragment, with classId choosing the job. Some ids
 * build objects the fragment needs, such as a performance tracer, view model parameters and list
 * adapters. Other ids perform a navigation or dispatch a screen action and return Unit. The
 * adapters wire SaleDetailsHandler instances with fixed ids, so the id meanings in both classes
 * must stay in step.
 */
package app.productactions;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import androidx.lifecycle.LifecycleOwnerKt;

import app.orders.adapter.DiffCallback;
import app.analytics.PerformanceTracer;
import ru.teltaro.android.databinding.ItemBodyBinding;
import app.util.container.ImageLoader;
import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.ErrorHandlingFragment;
import org.koin.core.parameter.ParametersHolderKt;
import app.product.adapter.ProductListAdapter;

import ru.teltaro.android.presentation.screen.sale.details.SaleDetailsFragment;

public final class SaleDetailsThunk implements Function0 {
    public final int classId;
    public final SaleDetailsFragment fragment;

    public SaleDetailsThunk(SaleDetailsFragment saleDetailsFragment, int i) {
        this.classId = i;
        this.fragment = saleDetailsFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        SaleDetailsFragment saleDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(saleDetailsFragment), "SaleDetailsFragment");
            case 1:
                // Carries the slug from the fragment's navigation arguments as the single Koin
                // parameter.
                return ParametersHolderKt.parametersOf(((SaleDetailsFragmentArgs) saleDetailsFragment.viewModelDelegate.getValue()).getSlug());
            case 2:
                ErrorHandlingFragment.handleActionClick(saleDetailsFragment, new ActionOnlyNavDirections(2131363142));
                return unit;
            case 3:
                // Ids 3 and 4 only send an action; SaleDetailsViewModel.handleAction clears
                // showSignInDialog or sets inputNameDialogShown in reply.
                saleDetailsFragment.getScreenConfig().handleAction(DismissDialogs.INSTANCE);
                return unit;
            case 4:
                saleDetailsFragment.getScreenConfig().handleAction(ShowInputNameDialog.INSTANCE);
                return unit;
            case 5:
                // Body rows are inflated without attaching to the parent, and each row's factory
                // is SaleDetailsHandler id 5.
                return new BindingListAdapter((inflater, parent) -> ItemBodyBinding.inflate((android.view.LayoutInflater) inflater, (android.view.ViewGroup) parent, false), new SaleDetailsHandler(saleDetailsFragment, 5), DiffCallback.Companion.getBODY(), null);
            case 6:
                // Product callbacks map to handler ids 7, 0, 1, 2, 3 and 4 in argument order; ad
                // markings go straight to showAdMarking.
                return new ProductListAdapter(new SaleDetailsHandler(saleDetailsFragment, 7), new SaleDetailsHandler(saleDetailsFragment, 0), new SaleDetailsHandler(saleDetailsFragment, 1), new SaleDetailsHandler(saleDetailsFragment, 2), new SaleDetailsHandler(saleDetailsFragment, 3), null, new SaleDetailsHandler(saleDetailsFragment, 4), null, (kotlin.jvm.functions.Function1) marking -> { ru.teltaro.android.presentation.screen.product.details.ProductDetailsPartsKt.showAdMarking(saleDetailsFragment, marking); return unit; }, 7840);
            default:
                // Any other id leaves the screen by popping the back stack.
                ImageLoader.findNavController(saleDetailsFragment).popBackStack();
                return unit;
        }
    }
}
