/*
 * Renders an order's details screen from a stream of OrderDetailsUiState values, which arrive one
 * at a time in processEvent. Each state first triggers one-shot effects: a repeated order clears
 * its flag and switches to the cabinet profile tab, and a canceled order dispatches DismissAction
 * and shows CanceledOrderDialog. It then fills the toolbar title, the header, the item list and
 * the footer summary. Every view is reached through createArgs, which reads the delegated binding
 * property. bindView runs once per view: it resets the cached title, wires the back click and the
 * toolbar, and attaches the lazily created items adapter that processEvent later feeds. The view
 * model is resolved lazily through Koin and is exposed by getScreenConfig.
 */
package ru.teltaro.android.presentation.screen.orders.details;

import androidx.navigation.NavArgsLazy;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.LazyKt;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.analytics.PerformanceTracer;

import app.core.PriceFormat;
import app.factory.BindingFactory2;


import app.navigation.NavigationHelper;

import app.order.actions.DismissAction;
import app.order.actions.FragmentArgumentProvider;
import app.order.actions.OrderActionClickListener;
import app.order.actions.OrderDetailsEffects;
import app.order.actions.OrderDetailsNavArgs;
import app.order.actions.OrderDetailsUiState;
import app.order.actions.OrderDetailsViewModel;

import phone.PhoneFormatter;

import app.presentation.flow.BaseState;
import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.ErrorHandlingFragment;
import app.presentation.flow.TracedViewModel;

import org.koin.androidx.viewmodel.ext.android.FragmentStateVMKt;

import summary.OrderSummary;
import summary.OrderSummaryKt;

import app.ui2.ResourceFormatter;
import app.ui2.ViewUtils;

import app.util.container.ImageLoader;



import java.math.BigDecimal;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.MutableStateFlow;

import orders.OrderNumbers;

import ru.teltaro.android.R;
import ru.teltaro.android.databinding.FragmentOrderDetailsBinding;
import ru.teltaro.android.databinding.LayoutOrderDetailsFooterBinding;
import ru.teltaro.android.databinding.LayoutOrderDetailsHeaderBinding;
import ru.teltaro.android.databinding.LayoutOrderSummaryBinding;
import ru.teltaro.android.domen.model.orders.Bonuses;
import ru.teltaro.android.domen.model.orders.DeliveryDetails;
import ru.teltaro.android.domen.model.orders.Order;
import ru.teltaro.android.domen.model.orders.Status;
import ru.teltaro.android.presentation.dialog.cancel_order.CanceledOrderDialog;
import ru.teltaro.android.presentation.root.RootActivity;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class OrderDetailsFragment extends ErrorHandlingFragment {
    /**
     * Holds the reflective descriptor of the binding property; createArgs passes element 0 to the
     * binding delegate on every access.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Last title pushed to the toolbar, so processEvent calls setTitle only when the computed text
     * changes.
     */
    public String title;
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(OrderDetailsNavArgs.class), new FragmentArgumentProvider(this, 0));
    public final kotlin.Lazy toolbarState = LazyKt.lazy(new OrderDetailsEffects(this, 2));
    public final ViewBindingProperty binding = FragmentViewBindings.viewBindingFragment(this, new BindingFactory2(1, 20));
    /**
     * Resolved once on the first getValue, without synchronization, as a Koin state view model
     * with this fragment as its owner.
     */
    public final Object viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FragmentStateVMKt.getStateViewModel(this, null, Reflection.getOrCreateKotlinClass(OrderDetailsViewModel.class), org.koin.androidx.viewmodel.scope.ScopeExtKt.emptyState(), () -> org.koin.androidx.viewmodel.ViewModelOwner.Companion.from(this, this), new OrderDetailsEffects(this, 3)));
    /**
     * The single adapter instance that bindView attaches to orderItemsView and that processEvent
     * feeds with order items.
     */
    public final kotlin.Lazy itemsAdapter = LazyKt.lazy(new OrderDetailsEffects(this, 4));

    static {
        PropertyReference1Impl orderDetailsFragment$binding$2 = new PropertyReference1Impl(OrderDetailsFragment.class, "binding", "getBinding()Lru/teltaro/android/databinding/FragmentOrderDetailsBinding;", 0);
        // Built once per class load, so every createArgs call reuses the same KProperty instead of
        // creating it again.
        delegatedProperties = new KProperty[]{Reflection.property1(orderDetailsFragment$binding$2)};
    }

    public OrderDetailsFragment() {
        super(R.layout.fragment_order_details);
    }

    @Override
    public final Object processEvent(BaseState state, Continuation continuation) {
        String orderNumber;
        final OrderDetailsUiState uiState = (OrderDetailsUiState) state;
        boolean orderRepeated = uiState.orderRepeated;
        boolean detailsLoaded = uiState.detailsLoaded;
        Order order = uiState.order;
        Object viewModelLazy = this.viewModelLazy;
        if (orderRepeated) {
            // Clear the repeat flag atomically before leaving the screen
            MutableStateFlow stateFlow = ((OrderDetailsViewModel) ((Lazy) viewModelLazy).getValue()).mutableState;
            Object value;
            // The loop reads the current value, builds the copy and retries whenever another
            // writer changed the flow in between, so no concurrent update is overwritten; clearing
            // the flag before navigating keeps the next emission from navigating a second time.
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    OrderDetailsUiState.copy((OrderDetailsUiState) value, false, null, null, false, false, false, false, false, 247))) {
            }
            NavigationHelper.navigateToTab(ImageLoader.findNavController(this), (RootActivity) requireActivity(), R.id.nav_graph_cabinet_profile);
        }
        // With no order the title is empty; with a formatted number it is the header text followed
        // by that number; otherwise the header without a number is used.
        if (order == null) {
            orderNumber = "";
        } else {
            String formattedNumber = OrderNumbers.formatOrderNumber(order);
            if (formattedNumber != null) {
                orderNumber = getString(R.string.order_details_header) + formattedNumber;
                if (orderNumber == null) {
                    orderNumber = getString(R.string.order_details_header_without_number);
                    Intrinsics.checkNotNullExpressionValue(orderNumber, "getString(...)");
                }
            } else {
                orderNumber = getString(R.string.order_details_header_without_number);
                Intrinsics.checkNotNullExpressionValue(orderNumber, "getString(...)");
            }
        }
        // Right after bindView the cached title is null, so the first state always sets the
        // toolbar title on the new view.
        if (!orderNumber.equals(this.title)) {
            this.title = orderNumber;
            createArgs().orderDetailsToolbar.setTitle(orderNumber);
        }
        if (uiState.orderCanceled) {
            ((OrderDetailsViewModel) ((Lazy) viewModelLazy).getValue()).handleAction(DismissAction.INSTANCE);
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            String formatOrderNumber = order != null ? OrderNumbers.formatOrderNumber(order) : null;
            OrderDetailsEffects onCanceled = new OrderDetailsEffects(this, 0);
            CanceledOrderDialog canceledOrderDialog = new CanceledOrderDialog();
            canceledOrderDialog.orderNumber = formatOrderNumber;
            canceledOrderDialog.orderCanceledAction = onCanceled;
            canceledOrderDialog.show(fragmentManager, CanceledOrderDialog.class.getName());
        }
        updateErrorMessage(uiState.error);
        LayoutOrderDetailsHeaderBinding orderDetailsHeader = createArgs().orderDetailsHeader;
        View nestedScrollView = createArgs().nestedScrollView;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "nestedScrollView");
        // The scroll view and the progress indicator always switch in opposite directions on
        // detailsLoaded; the expression detailsLoaded ^ true is simply its negation.
        nestedScrollView.setVisibility(detailsLoaded ? 0 : 4);
        View orderDetailsProgress = createArgs().orderDetailsProgress;
        Intrinsics.checkNotNullExpressionValue(orderDetailsProgress, "orderDetailsProgress");
        orderDetailsProgress.setVisibility(detailsLoaded ^ true ? 0 : 8);
        boolean isCanceled = uiState.isCanceled;
        if (order != null) {
            String statusText;
            // The canceled label is used only when the state says canceled and the order is still
            // cancellable; otherwise the server's status text is used, or null when there is no
            // status. The same text fills both status views.
            if (isCanceled && order.getCancellable()) {
                statusText = getString(R.string.order_labels_canceled);
            } else {
                Status status = order.getStatus();
                if (status != null) {
                    statusText = status.getText();
                } else {
                    statusText = null;
                }
            }
            orderDetailsHeader.orderStatusView.setText(statusText);
            TextView textView = orderDetailsHeader.deliveryDateView;
            DeliveryDetails deliveryDetails = order.getDeliveryDetails();
            textView.setText(deliveryDetails != null ? deliveryDetails.getDeliveryDateInfo() : null);
            TextView deliveryDateView = orderDetailsHeader.deliveryDateView;
            Intrinsics.checkNotNullExpressionValue(deliveryDateView, "deliveryDateView");
            DeliveryDetails deliveryDetails2 = order.getDeliveryDetails();
            // The date row is hidden whenever the delivery details or their date info are missing.
            deliveryDateView.setVisibility((deliveryDetails2 != null ? deliveryDetails2.getDeliveryDateInfo() : null) != null ? 0 : 8);
            orderDetailsHeader.labelStatusView.setText(statusText);
            TextView textView2 = orderDetailsHeader.outletTitleView;
            DeliveryDetails deliveryDetails3 = order.getDeliveryDetails();
            textView2.setText(deliveryDetails3 != null ? deliveryDetails3.getTitle() : null);
            TextView textView3 = orderDetailsHeader.outletAddressView;
            DeliveryDetails deliveryDetails4 = order.getDeliveryDetails();
            textView3.setText(deliveryDetails4 != null ? deliveryDetails4.getDetails() : null);
            TextView textView4 = orderDetailsHeader.outletWorkingHoursView;
            DeliveryDetails deliveryDetailsHours = order.getDeliveryDetails();
            Object hours = deliveryDetailsHours != null ? deliveryDetailsHours.getWorkingHours() : null;
            String workingHours = String.valueOf(hours);
            DeliveryDetails deliveryDetails5 = order.getDeliveryDetails();
            // Drop the first and last character of the working hours' string form
            textView4.setText(hours == null ? "" : getString(R.string.order_details_labels_time,
                    workingHours.subSequence(1,
                    String.valueOf(deliveryDetails5 != null ? deliveryDetails5.getWorkingHours() : null).length() - 1)));
            TextView textView5 = orderDetailsHeader.outletStorageTimeView;
            DeliveryDetails deliveryDetails6 = order.getDeliveryDetails();
            Integer shelfLifeDays = deliveryDetails6 != null ? Integer.valueOf(deliveryDetails6.getShelfLifeDays()) : null;
            Object[] formatArgs = new Object[1];
            // A missing delivery block counts as 0 days, which is still passed through the
            // shelf-life plural.
            int days = ViewUtils.unboxIntOrZero(shelfLifeDays);
            Context context = requireContext();
            formatArgs[0] = days;
            textView5.setText(ResourceFormatter.getPluralString(context, R.plurals.time_plurals_shelf_life, days, formatArgs));
            TextView textView6 = orderDetailsHeader.paymentInfoView;
            SpannableStringBuilder spannableStringBuilderBuilder = new SpannableStringBuilder();
            StyleSpan styleSpan = new StyleSpan(1);
            // The span starts at the builder's length before the price text is appended and ends
            // at its length afterward, so only the price is styled. The space and the item count
            // appended later stay plain.
            int length = spannableStringBuilderBuilder.length();
            Object[] objArr = new Object[1];
            BigDecimal price = order.getPrice();
            // The price must be non-null; this check throws otherwise, and the footer repeats the
            // same check.
            Intrinsics.checkNotNullParameter(price, "<this>");
            objArr[0] = PriceFormat.format2(price);
            spannableStringBuilderBuilder.append((CharSequence) getString(R.string.product_cart_labels_price, objArr));
            spannableStringBuilderBuilder.setSpan(styleSpan, length, spannableStringBuilderBuilder.length(), 17);
            textView6.setText(spannableStringBuilderBuilder.append((CharSequence) " ")
                    .append((CharSequence) getString(R.string.order_details_header_items,
                    ResourceFormatter.getPluralString(requireContext(), R.plurals.item_plurals, order.getItemsCount(), Integer.valueOf(order.getItemsCount())))));
            TextView textView7 = orderDetailsHeader.nameView;
            DeliveryDetails deliveryDetails7 = order.getDeliveryDetails();
            textView7.setText(deliveryDetails7 != null ? deliveryDetails7.getBuyerName() : null);
            TextView textView8 = orderDetailsHeader.phoneView;
            DeliveryDetails deliveryDetails8 = order.getDeliveryDetails();
            String phone = null;
            String buyerPhone = deliveryDetails8 != null ? deliveryDetails8.getBuyerPhone() : null;
            // The phone is formatted with the default mask only when present; otherwise the view
            // gets null.
            if (buyerPhone != null) {
                phone = PhoneFormatter.format(buyerPhone, PhoneFormatter.DEFAULT_MASK);
            }
            textView8.setText(phone);
            View orderRepeatButton = orderDetailsHeader.orderRepeatButton;
            Intrinsics.checkNotNullExpressionValue(orderRepeatButton, "orderRepeatButton");
            Status status2 = order.getStatus();
            // A null status counts as not repeatable through unboxOrFalse, which hides the button.
            orderRepeatButton.setVisibility(ViewUtils.unboxOrFalse(status2 != null ? Boolean.valueOf(status2.isRepeatable()) : null) ? 0 : 8);
            // Both click listeners are recreated on every state and capture the current uiState,
            // so a click acts on the most recent state.
            orderDetailsHeader.orderRepeatButton.setOnClickListener(new OrderActionClickListener(this, uiState, 0));
            View cancelOrderButton = orderDetailsHeader.cancelOrderButton;
            Intrinsics.checkNotNullExpressionValue(cancelOrderButton, "cancelOrderButton");
            // The cancel button is hidden while the order is not cancellable, while a cancel is in
            // progress, or once the order is canceled.
            cancelOrderButton.setVisibility(!order.getCancellable() || uiState.isCanceling || isCanceled ? 8 : 0);
            orderDetailsHeader.cancelOrderButton.setOnClickListener(new OrderActionClickListener(this, uiState, 1));
        }
        createArgs();
        // Items are submitted only once details are loaded, so no partial list is shown behind the
        // progress indicator.
        if (order != null && detailsLoaded) {
            ((BindingListAdapter) this.itemsAdapter.getValue()).submitList(order.getItems());
        }
        LayoutOrderDetailsFooterBinding orderDetailsFooter = createArgs().orderDetailsFooter;
        if (order != null) {
            Bonuses bonuses = order.getBonuses();
            // Missing bonuses count as 0 for both accrued and spent.
            int accrued = ViewUtils.unboxIntOrZero(bonuses != null ? Integer.valueOf(bonuses.getAccrued()) : null);
            Bonuses bonuses2 = order.getBonuses();
            int spent = ViewUtils.unboxIntOrZero(bonuses2 != null ? Integer.valueOf(bonuses2.getSpent()) : null);
            LayoutOrderSummaryBinding summaryRows = orderDetailsFooter.summaryRows;
            Intrinsics.checkNotNullExpressionValue(summaryRows, "summaryRows");
            String itemsText = ResourceFormatter.getPluralString(requireContext(), R.plurals.item_plurals, order.getItemsCount(), order.getItemsCount());
            // A zero count makes the items text null instead of a formatted "0" text; the two
            // bonus texts below follow the same rule.
            if (order.getItemsCount() == 0) {
                itemsText = null;
            }
            String accruedText = getString(R.string.order_details_footer_labels_bonuses_accrued, ResourceFormatter.getPluralString(requireContext(), R.plurals.bonus_plurals, accrued, accrued));
            if (accrued == 0) {
                accruedText = null;
            }
            String spentText = getString(R.string.order_details_footer_labels_bonuses_spent, ResourceFormatter.getPluralString(requireContext(), R.plurals.bonus_plurals, spent, spent));
            if (spent == 0) {
                spentText = null;
            }
            BigDecimal price3 = order.getPrice();
            Intrinsics.checkNotNullParameter(price3, "<this>");
            String totalText = getString(R.string.order_details_footer_labels_total, PriceFormat.format2(price3));
            // The positional arguments set only the items, accrued, spent and total fields; the
            // other fields are null, and the int argument is 0.
            OrderSummaryKt.bind(summaryRows,
                    new OrderSummary(itemsText, null, null, null, null, accruedText, spentText, 0, totalText));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final PerformanceTracer getNavigator() {
        // Returns the value of the lazy toolbarState, created on first access from
        // OrderDetailsEffects with variant 2.
        return (PerformanceTracer) this.toolbarState.getValue();
    }

    @Override
    public final TracedViewModel getScreenConfig() {
        // Returns the same lazily resolved view model that processEvent uses.
        return (OrderDetailsViewModel) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override
    public final void bindView(View view, Object binding) {
        FragmentOrderDetailsBinding fragmentOrderDetailsBinding = (FragmentOrderDetailsBinding) binding;
        Intrinsics.checkNotNullParameter(fragmentOrderDetailsBinding, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        // A new view has no title yet, so clearing the cache forces processEvent to set it again.
        this.title = null;
        fragmentOrderDetailsBinding.orderDetailsToolbar.setOnBackClick(new OrderDetailsEffects(this, 1));
        LinearLayout nestedLayout = fragmentOrderDetailsBinding.nestedLayout;
        Intrinsics.checkNotNullExpressionValue(nestedLayout, "nestedLayout");
        PolzaToolbar orderDetailsToolbar = fragmentOrderDetailsBinding.orderDetailsToolbar;
        Intrinsics.checkNotNullExpressionValue(orderDetailsToolbar, "orderDetailsToolbar");
        ImageLoader.attachToolbar(nestedLayout, orderDetailsToolbar);
        // The adapter instance outlives the view, so it survives view recreation and keeps
        // whatever list was last submitted.
        fragmentOrderDetailsBinding.orderItemsView.setAdapter((BindingListAdapter) this.itemsAdapter.getValue());
    }

    @Override
    public final FragmentOrderDetailsBinding createArgs() {
        // Each call goes through the binding delegate; processEvent calls it several times for one
        // state.
        KProperty property = delegatedProperties[0];
        return (FragmentOrderDetailsBinding) this.binding.getValue(this, property);
    }
}
