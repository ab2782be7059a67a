/*
 * Packs many unrelated one-argument callbacks into one class, chosen by tick, each reading the
 * owner and data fixed at construction plus the invoke argument. Branches cover create-order
 * commands, order cancellation, promocode state copies, filter item listeners, touch hit tests,
 * sign-in state copies, cart quantity limits, root menu selection and location results. Callers
 * must pass owner and data of the types the chosen branch casts to, or invoke throws
 * ClassCastException.
 */
package app.order;

import android.location.Location;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.e0_2;

import app.adapter.BindingBuilder;
import app.adapter.ViewWrapper;
import app.common.ValueUtils;
import app.factory.ClickDispatcher;
import app.filter.FilterBinder;
import app.filter.FilterItemChangeHandler;
import app.filter.MultiFilterOptionHandler;
import app.filter.PriceSliderListener;
import app.mainhandler.ViewCallback;
import app.map.OffersMapUiState;
import app.map.OutletMapViewModel;
import app.offers2.ExpandedTouchDelegate;
import app.offers2.TouchAreaEntry;
import app.order.actions.CancelOrderAction;
import app.order.actions.OrderDetailsUiState;
import app.order.actions.OrderDetailsViewModel;
import app.profile.ProfileActionRunner;
import app.root.tasks.RootSplashHider;
import app.runnables.BindingRunnable;
import app.signin.SignInUiState;
import app.signin.SignInViewModel;
import app.task.KeyboardCloseWaiter;
import app.util.container.ImageLoader;
import app.util2.PayloadWrapper;
import app.views.ViewTreeUtils;

import com.google.android.material.checkbox.MaterialCheckBox;

import F5.D_2;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl;
import ru.teltaro.android.databinding.ActivityRootBinding;
import ru.teltaro.android.databinding.FragmentCreateOrderBinding;
import ru.teltaro.android.databinding.ItemFilterMultiBinding;
import ru.teltaro.android.databinding.ItemFilterMultiOptionsBinding;
import ru.teltaro.android.databinding.ItemPriceSeekbarBinding;
import ru.teltaro.android.domen.model.outlets.OutletCartAvailabilityPromocode;
import ru.teltaro.android.domen.model.outlets.PromocodeLoyalty;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.presentation.root.RootActivity;
import ru.teltaro.android.presentation.screen.orders.create.CreateOrderFragment;
import ru.teltaro.android.presentation.screen.orders.details.OrderDetailsFragment;

public final class ViewHandler
        implements Function1 {
    public final int tick;
    /**
     * Owner and data are untyped; their meaning depends entirely on tick, as the casts at the
     * start of each branch show.
     */
    public final Object owner;
    public final Object data;

    public ViewHandler(Object object, int n10, Object object2) {
        this.tick = n10;
        this.owner = object;
        this.data = object2;
    }

    /**
     * Fixes tick 2, storing the promocode as owner and the loyalty as data for the promocode state
     * copy.
     */
    public ViewHandler(OutletCartAvailabilityPromocode outletCartAvailabilityPromocode, PromocodeLoyalty promocodeLoyalty, OutletMapViewModel outletMapViewModel) {
        this.tick = 2;
        this.owner = outletCartAvailabilityPromocode;
        this.data = promocodeLoyalty;
    }

    @Override
    public final Object invoke(Object object) {
        int tick = this.tick;
        // found holds the cart search result in tick 9 and serves as the null compared against in
        // tick 7.
        Object found = null;
        // result stays 0 unless tick 9 assigns it.
        int result = 0;
        Unit unit = Unit.INSTANCE;
        Object data = this.data;
        Object owner = this.owner;
        switch (tick) {
            case 0: {
                CreateOrderFragment fragment = (CreateOrderFragment) owner;
                FragmentCreateOrderBinding binding = (FragmentCreateOrderBinding) data;
                CreateOrderCommand command = (CreateOrderCommand) object;
                Intrinsics.checkNotNullParameter(command, "it");
                // Ordinal 0 sends BooleanAction(true), 1 submits the phone from the outlet form,
                // and 2 posts work onto the scroll view; any other ordinal throws, so a new
                // command constant needs a branch.
                int ordinal = command.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Posting queues the BindingRunnable on the scroll view's UI thread
                        // instead of running it inside this call.
                        binding.mainContentScrollView.post(new BindingRunnable(binding, 9, fragment));
                    } else {
                        // The phone text is read here, before any keyboard handling, so the
                        // possibly delayed action uses what was typed at this moment.
                        String phone = String.valueOf(binding.outletLayout.phoneEditText.getText());
                        FrameLayout root = binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        ProfileActionRunner action = new ProfileActionRunner(fragment, phone, 1);
                        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(root);
                        // With the keyboard open, hide it first and run the action once it is gone.
                        if (insets != null && insets.isVisible(WindowInsetsCompat.Type.ime())) {
                            View focused = root.getRootView().findFocus();
                            if (focused != null) {
                                focused.clearFocus();
                            }
                            ImageLoader.hideKeyboard(root);
                            // The waiter is first posted 32 ms later with a deadline 700 ms past
                            // now; for example, uptime 10000 gives deadline 10700.
                            long deadline = SystemClock.uptimeMillis() + 700L;
                            root.postDelayed(new KeyboardCloseWaiter(root, deadline, action), 32L);
                        } else {
                            action.invoke();
                        }
                    }
                } else {
                    fragment.getScreenConfig().handleEvent(new BooleanAction(true));
                }
                return unit;
            }
            case 1: {
                OrderDetailsFragment fragment = (OrderDetailsFragment) owner;
                OrderDetailsUiState state = (OrderDetailsUiState) data;
                String reason = (String) object;
                // The invoke argument is the cancellation reason; it is paired with the order id
                // from the captured state into a CancelOrderAction for the view model held by the
                // fragment's lazy.
                Intrinsics.checkNotNullParameter(reason, "it");
                ((OrderDetailsViewModel) ((Lazy) fragment.viewModelLazy).getValue()).handleAction(new CancelOrderAction(state.order.getId(), reason));
                return unit;
            }
            case 2: {
                OutletCartAvailabilityPromocode promocode = (OutletCartAvailabilityPromocode) owner;
                PromocodeLoyalty loyalty = (PromocodeLoyalty) data;
                OffersMapUiState state = (OffersMapUiState) object;
                Intrinsics.checkNotNullParameter(state, "it");
                // Builds a new OffersMapUiState with copy from the current state, feeding in the
                // promocode's availability and error, the loyalty's code and discount, the loyalty
                // itself, and a message and status that OutletMapViewModel derives from it.
                return OffersMapUiState.copy(state, false, null, null, null, null, false, false, false, null, null, null,
                        promocode.getAvailability(), false, false, null, false, null, null, null, false, null, null,
                        null, null, false, false, false, null, null, false, false, null, false, false,
                        loyalty.getPromocode(), OutletMapViewModel.promocodeMessage(loyalty), OutletMapViewModel.promocodeStatus(loyalty), loyalty.getPromocodeDiscount(),
                        false, loyalty, promocode.getError(), false, false, false, null, null, false, false, false,
                        0, false, false, false, 0, null, -114689, 134210623);
            }
            case 3: {
                BindingBuilder builder = (BindingBuilder) owner;
                MultiFilterOptionHandler handler = (MultiFilterOptionHandler) data;
                ItemFilterMultiOptionsBinding binding = (ItemFilterMultiOptionsBinding) object;
                Intrinsics.checkNotNullParameter(binding, "$this$listeners");
                // Binds a click on the checkbox of a multi-option filter row, routing it through a
                // FilterBinder built from the handler and this row's binding.
                MaterialCheckBox checkBox = binding.checkBox;
                Intrinsics.checkNotNullExpressionValue(checkBox, "checkBox");
                FilterBinder binder = new FilterBinder(handler, 0, binding);
                builder.getClass();
                builder.bindClick(checkBox, new ViewCallback(checkBox, 1, binder));
                return unit;
            }
            case 4: {
                BindingBuilder builder = (BindingBuilder) owner;
                FilterItemChangeHandler handler = (FilterItemChangeHandler) data;
                ItemFilterMultiBinding binding = (ItemFilterMultiBinding) object;
                Intrinsics.checkNotNullParameter(binding, "$this$listeners");
                FrameLayout root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // Same pattern for a multi filter row, but the whole root view takes the click,
                // which goes to a ClickDispatcher wrapping the handler.
                ClickDispatcher dispatcher = new ClickDispatcher(14, handler);
                builder.getClass();
                builder.bindClick(root, new ViewCallback(root, 1, dispatcher));
                return unit;
            }
            case 5: {
                ItemPriceSeekbarBinding binding = (ItemPriceSeekbarBinding) owner;
                FilterItemChangeHandler handler = (FilterItemChangeHandler) data;
                ViewWrapper wrapper = (ViewWrapper) object;
                Intrinsics.checkNotNullParameter(wrapper, "$this$onCustomListener");
                // Two slider listeners: thumb value changes go to a PayloadWrapper over the
                // binding, and tracking changes go to PriceSliderListener, which also gets the
                // handler and the wrapper.
                binding.priceMultiSlider.setOnThumbValueChangeListener(new PayloadWrapper(15, binding));
                binding.priceMultiSlider.setOnTrackingChangeListener(new PriceSliderListener(handler, wrapper, binding));
                return unit;
            }
            case 6: {
                ExpandedTouchDelegate delegate = (ExpandedTouchDelegate) owner;
                MotionEvent event = (MotionEvent) data;
                TouchAreaEntry entry = (TouchAreaEntry) object;
                Intrinsics.checkNotNullParameter(entry, "it");
                View target = entry.target;
                // Hit test for an expanded touch area: true only when the target is inside the
                // delegate's host, enabled, and the event point, truncated to ints, lies in the
                // entry's bounds; for example, x 10.7 is tested as 10.
                if (!ViewTreeUtils.isInside(target, delegate.host) || !target.isEnabled() || !entry.bounds.contains((int) event.getX(), (int) event.getY())) return false;
                return true;
            }
            case 7: {
                SignInViewModel viewModel = (SignInViewModel) owner;
                String value = (String) data;
                SignInUiState state = (SignInUiState) object;
                Intrinsics.checkNotNullParameter(state, "state");
                viewModel.getClass();
                // The sixth copy argument is true exactly when the normalized value is empty,
                // because an empty string is swapped for the null in found; a value that
                // normalizes to any non-empty text gives false.
                String normalized = ValueUtils.normalize(value);
                return SignInUiState.copy(state, false, "", null, value, null, (normalized.length() != 0 ? normalized : found) == null, 0L, null, null,
                        null, false, null, 3797);
            }
            case 8: {
                String value = (String) owner;
                String extraValue = (String) data;
                // Unlike tick 7, both strings come from the constructor and the invoke argument is
                // the state to copy.
                return SignInUiState.copy((SignInUiState) object, true, "", null, value, extraValue, false, 0L, null, null, "", true, null, 2276);
            }
            case 9: {
                BasketRepositoryImpl repository = (BasketRepositoryImpl) owner;
                Product product = (Product) data;
                int count = (Integer) object;
                // Finds the product in the cart by id; the first match wins, and its stock is used
                // in place of the passed product's stock.
                for (Object item : (Iterable) repository.cartProducts.getValue()) {
                    if (Intrinsics.areEqual(((Product) item).getId(), product.getId())) {
                        found = item;
                        break;
                    }
                }
                Product cartProduct = (Product) found;
                int stock;
                if (cartProduct != null) {
                    stock = cartProduct.getStock();
                } else {
                    stock = product.getStock();
                }
                // Caps count at a positive stock it exceeds, otherwise returns count minus one
                // floored at 0; for example, stock 5 and count 8 give 5, stock 5 and count 3 give
                // 2, and stock 0 and count 0 give 0.
                if (stock > 0 && count > stock) {
                    result = stock;
                } else {
                    int previous = count - 1;
                    if (previous >= 0) {
                        result = previous;
                    }
                }
                return result;
            }
            case 10: {
                RootActivity activity = (RootActivity) owner;
                ActivityRootBinding binding = (ActivityRootBinding) data;
                int itemId = (Integer) object;
                // Only this menu item id reacts, passing a new RootSplashHider for the binding and
                // activity to D_2.p; other ids do nothing.
                if (itemId == 2131362218) {
                    D_2.p(e0_2.f(activity), null, new RootSplashHider(binding, activity, null), 3);
                }
                return unit;
            }
            default: {
                Function2 onLocation = (Function2) owner;
                Function0 onMissing = (Function0) data;
                Location location = (Location) object;
                // A null location calls onMissing; otherwise onLocation gets latitude first and
                // longitude second.
                if (location != null) {
                    onLocation.invoke(location.getLatitude(), location.getLongitude());
                } else {
                    onMissing.invoke();
                }
                return unit;
            }
        }
    }
}
