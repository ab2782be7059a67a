/*
 * Shows the confirmation screen for a newly placed order. bindView fills the fixed sections
 * (toolbar, outlet block, status timeline, recipient, item list and cart summary) from the
 * navigation arguments, then sends a PollRequest to the shared CreatedOrderViewModel. Each state
 * returned for that poll reaches processEvent, which switches the waiting, accepted, cancelled and
 * lookup-error sections, picks one of the prebuilt link subtitles, moves a touch delegate and
 * starts or stops a progress timer. The subtitle fields are empty until bindView replaces them,
 * and processEvent only reads them. A completed state sets needsNavigation, and onResume then
 * navigates on; onDestroyView cancels the timer and clears the tracked view.
 */
package ru.teltaro.android.presentation.screen.orders.created;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import summary.OrderSummaryKt;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.factory.BindingFactory2;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import app.orders.adapter.DiffCallback;
import factory.ItemCallbackKind;

import app.presentation.flow.BaseState;
import app.presentation.flow.TracedViewModel;
import app.analytics.PerformanceTracer;
import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.ErrorHandlingFragment;
import app.order.actions.ToProductDetailsDirections;

import app.util.AppUtils;

import app.orders.adapter.OrderItemHolder;
import ru.teltaro.android.databinding.ItemOrderItemBinding;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;


import phone.PhoneFormatter;
import app.util.container.ImageLoader;

import poll.CreatedOrderArgsProvider;
import poll.CreatedOrderHandler;
import app.order.poll.CreatedOrderOwnerHolder;
import poll.CreatedOrderState;
import app.order.poll.CreatedOrderViewModel;
import poll.LinkClickSpan;
import poll.OrderPollEvent;
import poll.PollRequest;
import poll.SmsLinkSpan;
import poll.WaitingProgressTimer;


import app.core.PriceFormat;

import ru.teltaro.android.databinding.FragmentCreatedOrderBinding;
import ru.teltaro.android.databinding.LayoutOrderCreatedBinding;
import ru.teltaro.android.databinding.LayoutOrderSummaryBinding;
import ru.teltaro.android.domen.model.Cart;
import ru.teltaro.android.domen.model.orders.OrderItem;
import ru.teltaro.android.presentation.view.PolzaToolbar;

import summary.OrderSummary;

import util.Formatting;

import ui.TouchDelegateSetup;


public final class CreatedOrderFragment extends ErrorHandlingFragment {
		/**
		 * Holds the single KProperty for "binding"; createArgs passes element 0 to the binding
		 * delegate.
		 */
		public static final KProperty[] bindingProperties;
		/**
		 * Overwritten with state.isCompleted() on every processEvent and read only in onResume.
		 */
		public boolean needsNavigation;
		/**
		 * Non-null only while a waiting state is shown. processEvent starts it once per waiting
		 * stretch and cancels it when waiting ends, and onDestroyView cancels it as well.
		 */
		public CountDownTimer countDownTimer;
		/**
		 * The view that last got the touch delegate, or null for none. processEvent compares
		 * against it so the delegate is only rebuilt when the target changes.
		 */
		public TextView lastHighlightedView;
		/**
		 * Lazily resolves the navigation argument holder; its getData() supplies the
		 * CreatedOrderArgs that bindView reads.
		 */
		public final NavArgsLazy createdOrderViewModel = new NavArgsLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CreatedOrderArgsProvider.class), new CreatedOrderOwnerHolder(this, 0));
		/**
		 * Lazily built handler, returned as the navigator by getNavigator.
		 */
		public final Lazy presenter = LazyKt.lazy(new CreatedOrderHandler(this, 1));
		/**
		 * View binding delegate, read through createArgs with bindingProperties[0].
		 */
		public final ViewBindingProperty binding = FragmentViewBindings.viewBindingFragment(this, new BindingFactory2(1, 19));
		/**
		 * Lazy holding the CreatedOrderViewModel; it is assigned in the constructor because its
		 * owner producer needs this instance.
		 */
		public final Object sharedViewModel;
		/**
		 * The three subtitles start empty, get link text in bindView, and processEvent shows one
		 * of them according to the state.
		 */
		public CharSequence acceptedSubtitle = "";
		public CharSequence lookupErrorSubtitle = "";
		public CharSequence cancelledSubtitle = "";

	static {
				final PropertyReference1Impl bindingProperty = new PropertyReference1Impl(CreatedOrderFragment.class, "binding", "getBinding()Lru/teltaro/android/databinding/FragmentCreatedOrderBinding;", 0);
		bindingProperties = new KProperty[]{ bindingProperty };
	}

		public CreatedOrderFragment() {
				// Passes the layout resource for this screen to the base fragment.
				super(2131558494);
				final CreatedOrderOwnerHolder ownerProducer = new CreatedOrderOwnerHolder(this, 1);
				// Mode NONE adds no locking, so first access should happen on one thread. Koin's
				// getStateViewModel is given an empty state and a ViewModelOwner whose two owners
				// both come from ownerProducer cast to FragmentActivity, so the view model is
				// scoped to the hosting activity rather than to this fragment.
				sharedViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> org.koin.androidx.viewmodel.ext.android.FragmentStateVMKt.getStateViewModel(this, null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CreatedOrderViewModel.class), org.koin.androidx.viewmodel.scope.ScopeExtKt.emptyState(), () -> org.koin.androidx.viewmodel.ViewModelOwner.Companion.from((androidx.fragment.app.FragmentActivity) ownerProducer.invoke(), (androidx.fragment.app.FragmentActivity) ownerProducer.invoke()), null));
		}

		/**
		 * Parses a year-month-day string and re-renders it as the day number followed by the
		 * Russian month name. Any parse failure, including null input, is caught and returns the
		 * input unchanged, so callers get the raw text instead of an exception.
		 */
		public static String formatDeliveryDate(final String date) {
				try {
						final Date parsed = new SimpleDateFormat("yyyy-MM-dd", new Locale("ru")).parse(date);
						final DateFormat format = new SimpleDateFormat("d MMMM", new Locale("ru"));
						return format.format(parsed);
				} catch (Throwable e) {
						return date;
				}
		}

		/**
		 * Appends the given string in a fixed colour, then appends a fixed link string. The start
		 * is recorded after the first part, so only the appended tail carries a LinkClickSpan that
		 * calls the handler. Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE and 33 is
		 * SPAN_EXCLUSIVE_EXCLUSIVE. The span only responds to taps if the TextView uses
		 * LinkMovementMethod, which bindView sets.
		 */
		public static final SpannableStringBuilder buildLinkText(final CreatedOrderFragment fragment, final CreatedOrderHandler handler, final int stringRes) {
				final SpannableStringBuilder builder = new SpannableStringBuilder();
				builder.append(fragment.getString(stringRes), (Object)(new ForegroundColorSpan(fragment.requireContext().getColor(2131099725))), 17);
				final int start = builder.length();
				builder.append(fragment.getString(2131951845));
				builder.setSpan((Object)(new LinkClickSpan(handler, fragment)), start, builder.length(), 33);
				return builder;
		}

		@Override
		public final void onDestroyView() {
				// Cancels before dropping the reference so the timer, which was built with this
				// view's binding, stops ticking once the view is gone.
				final CountDownTimer countDownTimer = this.countDownTimer;
				if (countDownTimer != null) {
						countDownTimer.cancel();
				}
				this.countDownTimer = null;
				// Clearing this makes the next processEvent after the view is recreated install
				// the delegate on the new root.
				this.lastHighlightedView = null;
				super.onDestroyView();
		}

		@Override
		public final void onPause() {
				super.onPause();
				// Sends REFRESH when the current destination is any destination other than one
				// fixed id. A null destination sends nothing.
				final NavDestination destination = ImageLoader.findNavController(this).getCurrentDestination();
				final Integer destinationId = destination != null ? destination.getId() : null;
				if (destinationId != null && destinationId.intValue() != 2131362595) {
						((CreatedOrderViewModel) ((Lazy) this.sharedViewModel).getValue()).send(OrderPollEvent.REFRESH);
				}
		}

		@Override
		public final void onResume() {
				super.onResume();
				// The flag is not reset here, so while the last state was completed every resume
				// navigates again with an empty Bundle.
				if (this.needsNavigation) {
					final NavController navController = ImageLoader.findNavController(this);
					final Bundle args = new Bundle();
					navController.navigate(2131363149, args, null);
				}
		}

		@Override
		public final Object processEvent(final BaseState baseState, final Continuation continuation) {
				// Visibility follows the state flags. For example, with a lookup error the
				// timeline, picture card and order number are hidden, while ordersView and both
				// accepted views are shown with the lookup-error texts.
				final CreatedOrderState state = (CreatedOrderState) baseState;
				final LayoutOrderCreatedBinding orderCreatedLayout = createArgs().orderCreatedLayout;
				final boolean completed = state.isCompleted();
				final boolean accepted = state.isAccepted();
				final String orderNumber = state.getOrderNumber();
				this.needsNavigation = completed;
				final View waitingLayout = orderCreatedLayout.waitingLayout;
				final View picCard = orderCreatedLayout.picCard;
				final View timelineRoot = orderCreatedLayout.statusTimelineLayout.getRoot();
				final View ordersView = orderCreatedLayout.ordersView;
				final View orderNumberView = orderCreatedLayout.orderNumberView;
				final TextView acceptedTitleView = orderCreatedLayout.acceptedTitleView;
				final TextView acceptedSubtitleView = orderCreatedLayout.acceptedSubtitleView;
				final String acceptedTitle = getString(2131951844);
				final CharSequence acceptedSubtitle = this.acceptedSubtitle;
				final String lookupErrorTitle = getString(2131951856);
				final CharSequence lookupErrorSubtitle = this.lookupErrorSubtitle;
				final String cancelledTitle = getString(2131951848);
				final CharSequence cancelledSubtitle = this.cancelledSubtitle;
				final boolean waiting = state.isWaiting();
				final boolean lookupError = state.isLookupError();
				// The order number is shown only when it is non-empty and there is no lookup
				// error.
				final boolean showOrderNumber = !lookupError && orderNumber != null && orderNumber.length() != 0;
				final boolean showAccepted = accepted || lookupError;
				timelineRoot.setVisibility(!lookupError ? View.VISIBLE : View.GONE);
				waitingLayout.setVisibility(waiting ? View.VISIBLE : View.GONE);
				picCard.setVisibility(!waiting && !lookupError ? View.VISIBLE : View.GONE);
				// ordersView is visible when the order number is visible or when there is a lookup
				// error.
				ordersView.setVisibility(!showOrderNumber && !lookupError ? View.GONE : View.VISIBLE);
				orderNumberView.setVisibility(showOrderNumber ? View.VISIBLE : View.GONE);
				acceptedTitleView.setVisibility(showAccepted ? View.VISIBLE : View.GONE);
				acceptedSubtitleView.setVisibility(showAccepted ? View.VISIBLE : View.GONE);
				// Cancelled is checked first, so its texts win even when lookupError is also set.
				// The texts are set regardless of visibility, which comes from showAccepted.
				if (state.isCancelled()) {
						acceptedTitleView.setText(cancelledTitle);
						acceptedSubtitleView.setText(cancelledSubtitle);
				} else if (lookupError) {
						acceptedTitleView.setText(lookupErrorTitle);
						acceptedSubtitleView.setText(lookupErrorSubtitle);
				} else {
						acceptedTitleView.setText(acceptedTitle);
						acceptedSubtitleView.setText(acceptedSubtitle);
				}
				// Reads back the visibility set above, so this equals showOrderNumber.
				final boolean orderNumberVisible = orderCreatedLayout.orderNumberView.getVisibility() == View.VISIBLE;
				if (orderNumberVisible) {
						orderCreatedLayout.orderNumberView.setText(getString(2131951857, orderNumber == null ? "" : orderNumber));
				}
				// The view whose touch area gets enlarged through a touch delegate on the layout root
				final TextView touchTarget;
				// Order of choice: ordersView when the number is shown, then no target unless
				// accepted or lookup error, otherwise the subtitle view.
				if (orderNumberVisible) {
						touchTarget = orderCreatedLayout.ordersView;
				} else if (!accepted && !lookupError) {
						touchTarget = null;
				} else {
						touchTarget = orderCreatedLayout.acceptedSubtitleView;
				}
				if (this.lastHighlightedView != touchTarget) {
						this.lastHighlightedView = touchTarget;
						final View layoutRoot = createArgs().orderCreatedLayout.getRoot();
						if (touchTarget == null) {
								layoutRoot.setTouchDelegate(null);
						} else {
								// Posted to the root's queue, so the delegate is set up after
								// processEvent returns instead of during it. A null target clears
								// the delegate at once.
								layoutRoot.post(new TouchDelegateSetup(this, touchTarget, layoutRoot, 6));
						}
				}
				if (waiting) {
						// Repeated waiting states keep the running timer rather than restarting
						// it. The progress bar runs on a 0 to 100 scale, and the timer receives
						// three message ids.
						if (this.countDownTimer == null) {
								final List messages = CollectionsKt.listOf(new Integer[]{2131951878, 2131951879, 2131951880});
								final LayoutOrderCreatedBinding waitingLayoutBinding = createArgs().orderCreatedLayout;
								waitingLayoutBinding.waitingProgress.setMax(100);
								this.countDownTimer = new WaitingProgressTimer(waitingLayoutBinding, messages).start();
						}
				} else {
						final CountDownTimer countDownTimer = this.countDownTimer;
						if (countDownTimer != null) {
								countDownTimer.cancel();
						}
						this.countDownTimer = null;
				}
				// Returns Unit directly because nothing here suspends.
				return Unit.INSTANCE;
		}

		@Override
		public final PerformanceTracer getNavigator() {
				// Hands the lazily created handler to the base class as its PerformanceTracer.
				return (PerformanceTracer) this.presenter.getValue();
		}

		@Override
		public final TracedViewModel getScreenConfig() {
				// Exposes the activity-scoped view model to the base class.
				return (CreatedOrderViewModel) ((Lazy) this.sharedViewModel).getValue();
		}

		@Override
		public final void bindView(final View view, final Object o) {
				final FragmentCreatedOrderBinding viewBinding = (FragmentCreatedOrderBinding) o;
				final PolzaToolbar createOrderToolbar = viewBinding.createOrderToolbar;
				createOrderToolbar.setTitle(getString(2131951876));
				// Handler variant 0 serves the toolbar back action, variant 1 the presenter, and
				// variant 2 opens the orders.
				viewBinding.createOrderToolbar.setOnBackClick(new CreatedOrderHandler(this, 0));
				final LinearLayout nestedLayout = viewBinding.nestedLayout;
				ImageLoader.attachToolbar(nestedLayout, viewBinding.createOrderToolbar);
				final CreatedOrderArgs args = ((CreatedOrderArgsProvider) this.createdOrderViewModel.getValue()).getData();
				final LayoutOrderCreatedBinding orderCreatedLayout = createArgs().orderCreatedLayout;
				// One openOrders handler is shared by the ordersView click and the link spans in
				// all three subtitles.
				final CreatedOrderHandler openOrders = new CreatedOrderHandler(this, 2);
				orderCreatedLayout.ordersView.setOnClickListener(v -> openOrders.invoke());
				this.acceptedSubtitle = buildLinkText(this, openOrders, 2131951846);
				this.lookupErrorSubtitle = buildLinkText(this, openOrders, 2131951855);
				this.cancelledSubtitle = buildLinkText(this, openOrders, 2131951847);
				final TextView acceptedSubtitleView = orderCreatedLayout.acceptedSubtitleView;
				// LinkMovementMethod lets the link spans from buildLinkText receive taps. Link
				// highlighting uses a fixed colour.
				acceptedSubtitleView.setMovementMethod(LinkMovementMethod.getInstance());
				acceptedSubtitleView.setHighlightColor(requireContext().getColor(2131100674));
				acceptedSubtitleView.setLinksClickable(true);
				// Two lines, each followed by a newline, then a third string that is both bold and
				// coloured. colorStart and boldStart are equal because nothing is appended between
				// them.
				final SpannableStringBuilder smsAlert = new SpannableStringBuilder().append(getString(2131951864)).append("\n")
								.append(getString(2131951863)).append("\n");
				final ForegroundColorSpan colorSpan = new ForegroundColorSpan(requireContext().getColor(2131099684));
				final int colorStart = smsAlert.length();
				final StyleSpan boldSpan = new StyleSpan(1);
				final int boldStart = smsAlert.length();
				smsAlert.append(getString(2131951862));
				smsAlert.setSpan(boldSpan, boldStart, smsAlert.length(), 17);
				smsAlert.setSpan(colorSpan, colorStart, smsAlert.length(), 17);
				// Subtracting the length of the same resource string lands on boldStart again, so
				// the SmsLinkSpan covers exactly the bold coloured tail.
				final int linkStart = smsAlert.length() - getString(2131951862).length();
				smsAlert.setSpan(new SmsLinkSpan(0, this), linkStart, smsAlert.length(), 33);
				orderCreatedLayout.smsAlertView.setText(smsAlert);
				orderCreatedLayout.smsAlertView.setMovementMethod(LinkMovementMethod.getInstance());
				final View orderTimeLabelView = orderCreatedLayout.orderTimeLabelView;
				// The label is hidden for an empty delivery date, but its text is still set from
				// formatDeliveryDate.
				orderTimeLabelView.setVisibility(args.getDeliveryDate().length() > 0 ? View.VISIBLE : View.GONE);
				orderCreatedLayout.orderTimeLabelView.setText(getString(2131951850, formatDeliveryDate(args.getDeliveryDate())));
				final TextView outletTitleView = orderCreatedLayout.outletTitleView;
				final String title = StringsKt.trim((CharSequence) args.getOutlet().getTitle()).toString();
				// Drop trailing commas from the outlet title
				int titleEnd = title.length();
				// Only commas are stripped, and only after the trim. For example, "Name,," becomes
				// "Name", while "Name , " trims to "Name ," and ends as "Name " with the space
				// kept.
				while (titleEnd > 0 && title.charAt(titleEnd - 1) == ',') {
						titleEnd--;
				}
				outletTitleView.setText(title.subSequence(0, titleEnd).toString());
				final TextView outletAddressView = orderCreatedLayout.outletAddressView;
				final String address = args.getOutlet().getAddress();
				final String subway = args.getOutlet().getSubway();
				// A blank subway value becomes null and is left out. Otherwise a fixed prefix is
				// prepended unless the value already starts with the fixed abbreviation, compared
				// without regard to case.
				String subwayLine = StringsKt.trim((CharSequence) subway).toString();
				if (subwayLine.length() <= 0) {
						subwayLine = null;
				}
				if (subwayLine != null && !StringsKt.startsWith(subwayLine, "\u043c.", true)) {
						subwayLine = "\u041c. ".concat(subwayLine);
				}
				final String addressLine = StringsKt.trim((CharSequence) address).toString();
				// Joins whichever of address and subway are non-empty with a newline. If both are
				// empty the text is empty. A limit of -1 means no truncation.
				outletAddressView.setText(CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{addressLine.length() > 0 ? addressLine : null, subwayLine}), "\n", "", "", -1, "...", null));
				final TextView outletWorkingHoursView = orderCreatedLayout.outletWorkingHoursView;
				final SpannableStringBuilder workingHours = new SpannableStringBuilder().append(getString(2131951881));
				final StyleSpan workingHoursSpan = new StyleSpan(1);
				final int workingHoursStart = workingHours.length();
				// The working-hours entries are joined with ", " and only that joined part is
				// bold; the label before it is not.
				workingHours.append(CollectionsKt.joinToString(args.getOutlet().getWorkingHours(), ", ", "", "", -1, "...", null));
				workingHours.setSpan(workingHoursSpan, workingHoursStart, workingHours.length(), 17);
				outletWorkingHoursView.setText(workingHours);
				final TextView outletStorageTimeView = orderCreatedLayout.outletStorageTimeView;
				final SpannableStringBuilder storageTime = new SpannableStringBuilder().append(getString(2131951874));
				final StyleSpan storageTimeSpan = new StyleSpan(1);
				final int storageTimeStart = storageTime.length();
				// Only the formatted reservation duration is bold; the label before it is not.
				storageTime.append(AppUtils.formatDurationRu(args.getReservationHours()));
				storageTime.setSpan(storageTimeSpan, storageTimeStart, storageTime.length(), 17);
				outletStorageTimeView.setText(storageTime);
				final View transitStep = orderCreatedLayout.statusTimelineLayout.transitStep;
				// For a same-day order the transit step is hidden and the other collecting
				// description is used. The transit text is still filled in either way.
				transitStep.setVisibility(args.isToday() ? View.GONE : View.VISIBLE);
				orderCreatedLayout.statusTimelineLayout.collectingDescriptionView.setText(args.isToday() ? 2131951869
								: 2131951868);
				orderCreatedLayout.statusTimelineLayout.transitDescriptionView.setText(getString(2131951873, formatDeliveryDate(args.getDeliveryDate())));
				orderCreatedLayout.statusTimelineLayout.pickupDescriptionView.setText(getString(2131951871,
								AppUtils.formatDurationRu(args.getReservationHours())));
				orderCreatedLayout.paymentInfoView.setText(2131951860);
				orderCreatedLayout.nameView.setText(args.getRecipientName());
				orderCreatedLayout.phoneView.setText(PhoneFormatter.format(args.getRecipientPhone(), PhoneFormatter.DEFAULT_MASK));
				// Items are read again from the argument holder. Tapping an item goes through
				// handleActionClick to the product details for that item's id.
				final List<OrderItem> items = ((CreatedOrderArgsProvider) this.createdOrderViewModel.getValue()).getData().getItems();
				final RecyclerView orderItemsView = createArgs().orderItemsView;
				final ListAdapter adapter = new BindingListAdapter(new ItemCallbackKind(29), binding -> new OrderItemHolder((ItemOrderItemBinding) binding), DiffCallback.Companion.getORDER_ITEM(), (item, position) -> {
						ErrorHandlingFragment.handleActionClick(this, new ToProductDetailsDirections(((OrderItem) item).getId()));
						return Unit.INSTANCE;
				});
				adapter.submitList(items);
				orderItemsView.setAdapter(adapter);
				final Cart cart = ((CreatedOrderArgsProvider) this.createdOrderViewModel.getValue()).getData().getCart();
				final LayoutOrderSummaryBinding summaryRows = createArgs().summaryLayout.summaryRows;
				final Context context = requireContext();
				final int itemsCount = cart.getItemsCount();
				// The item count both selects the plural form and fills the format argument.
				final String itemsText = Formatting.quantityString(context, 2131886093, itemsCount, cart.getItemsCount());
				final String itemsPrice = getString(2131952201, PriceFormat.format2(cart.getTotalPrice()));
				final String totalLabel = getString(2131952151);
				final String totalPrice = getString(2131952201, PriceFormat.format2(cart.getTotalPrice()));
				// The slots passed as null are left for OrderSummaryKt.bind to handle.
				OrderSummaryKt.bind(summaryRows,
								new OrderSummary(itemsText, itemsPrice, null, null, totalLabel, null, null, 2131951877, totalPrice));
				final CreatedOrderViewModel viewModel = (CreatedOrderViewModel) ((Lazy) this.sharedViewModel).getValue();
				final String orderNumber = ((CreatedOrderArgsProvider) this.createdOrderViewModel.getValue()).getData().getOrderNumber();
				final String orderId = ((CreatedOrderArgsProvider) this.createdOrderViewModel.getValue()).getData().getOrderId();
				// Starts polling for this order number and id; the resulting states arrive in
				// processEvent.
				viewModel.send(new PollRequest(orderNumber, orderId));
		}

		@Override
		public final FragmentCreatedOrderBinding createArgs() {
				// Resolves the fragment's FragmentCreatedOrderBinding through the delegate. Both
				// bindView and processEvent reach the layout this way.
				final KProperty property = bindingProperties[0];
				return (FragmentCreatedOrderBinding) this.binding.getValue(this, property);
		}
}
