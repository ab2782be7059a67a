/*
 * Binds CartAvailabilityViewModel, created with the outletId argument, to two product lists: the
 * cart lines and the promotional offers. Each state passed to handleState refills both adapters
 * and toggles the empty, offers and loading views. It closes the sheet with a ClosedState once
 * content is ready and the cart is empty; an error is shown as a toast and followed by an OnStart
 * action. Row handlers turn plus, minus and remove into view model actions. showEmptyState and
 * showRecommendations keep the last state's flags so that onDismiss can report them.
 */
package ru.teltaro.android.presentation.dialog.outlets.min_order;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.d_2;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearSnapHelper;
import app.minorder.OnMinus;
import app.minorder.OnPlus;
import app.minorder.OnRemove;
import app.minorder.PromocodeSource;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentStateVMKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.core.parameter.ParametersHolderKt;

import app.analytics.PerformanceTracer;
import decoration.SpacingDecoration;
import app.presentation.flow.BaseState;
import app.minorder.CartAvailabilityViewModel;
import app.minorder.MinOrderDividerDecoration;
import app.minorder.MinOrderProductsUiState;
import app.minorder.OnStart;
import app.offers2.ClosedState;
import app.offers2.OffersMapAction;
import app.offers2.ProductRequested;
import app.offers2.ViewBindingFactory;
import app.product.adapter.ProductListAdapter;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import ru.teltaro.android.R;
import ru.teltaro.android.databinding.DialogMinOrderProductsBinding;
import ru.teltaro.android.presentation.base.BaseBottomSheetDialog;

/**
 * Bottom sheet showing cart items and promotions. It posts exactly one result to the parent: a
 * tapped row's ProductRequested, or ClosedState when the loaded cart turns out empty or on dismiss.
 * resultSent guards these paths.
 */
public final class MinOrderProductsDialog extends BaseBottomSheetDialog<DialogMinOrderProductsBinding, MinOrderProductsUiState, d_2, CartAvailabilityViewModel> {
    public final Object viewModel;
    public final kotlin.Lazy presenter;
    public final ViewBindingProperty bindingDelegate;
    public final kotlin.Lazy itemDecoration;
    public final kotlin.Lazy recommendationDecoration;
    public final kotlin.Lazy cartAdapter;
    public final kotlin.Lazy recommendationsAdapter;
    /**
     * Set by whichever runs first of details, handleState's empty-cart branch or onDismiss. All
     * three check it, so the parent gets one result per dialog instance.
     */
    public boolean resultSent;
    /**
     * Last state's contentReady combined with an empty cart; onDismiss passes it as ClosedState's
     * first flag.
     */
    public boolean showEmptyState;
    /**
     * Copied from the last state's cartChanged; onDismiss passes it as ClosedState's second flag.
     */
    public boolean showRecommendations;
    /**
     * Fixed at true, so shouldHandleBack always returns true.
     */
    public final boolean fullHeight;

    public static final KProperty[] bindingProperties;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(MinOrderProductsDialog.class, "binding", "getBinding()Lru/teltaro/android/databinding/DialogMinOrderProductsBinding;", 0);
        bindingProperties = new KProperty[]{bindingProperty};
    }

    public MinOrderProductsDialog() {
        super(R.layout.dialog_min_order_products);
        // A PerformanceTracer on this fragment's lifecycle scope, tagged with the dialog's name
        // and built on the first getPresenter call.
        this.presenter = LazyKt.lazy(() -> new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(this), "MinOrderProductsDialog"));
        this.bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new ViewBindingFactory(1, 2));
        final LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        // NONE skips synchronization. The view model is created on the first getViewModel call,
        // which must come from a single thread.
        // The sheet's pharmacy comes as the "outletId" argument; the container builds the view model with it.
        this.viewModel = LazyKt.lazy(lazyThreadSafetyMode, () -> FragmentStateVMKt.getStateViewModel(this, null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartAvailabilityViewModel.class), ScopeExtKt.emptyState(), () -> ViewModelOwner.Companion.from(this, this),
                () -> ParametersHolderKt.parametersOf(new PromocodeSource(getArguments() != null ? getArguments().getString("outletId") : null))));
        this.fullHeight = true;
        this.itemDecoration = LazyKt.lazy(() -> new MinOrderDividerDecoration(this));
        // 8 dp of spacing between offer cards, converted to pixels when the decoration is first
        // needed in bindViews.
        this.recommendationDecoration = LazyKt.lazy(() -> new SpacingDecoration(app.ui2.ViewUtils.dpToPx(8)));
        // The lines' plus, minus and bin, and the offers' "to the cart": the basket changes through the view model.
        // The offers' cards take their handlers as the product list's rows do: shown, tapped, heart, plus ("to the cart"), minus.
        // A tapped line (the cart row's first handler) or offer asks for its product's card.
        this.cartAdapter = LazyKt.lazy(() -> new ProductListAdapter(this::details, product -> Unit.INSTANCE, this::plus, this::minus, this::plus, null, this::remove, null, product -> Unit.INSTANCE, 4800));
        // Unlike the cart adapter, details sits in the second handler slot here and the remove
        // slot is null, so offers have no bin.
        this.recommendationsAdapter = LazyKt.lazy(() -> new ProductListAdapter(product -> Unit.INSTANCE, this::details, product -> Unit.INSTANCE, this::plus, this::minus, null, null, null, product -> Unit.INSTANCE, 3808));
    }

    @Override
    public final Object handleState(BaseState minOrderProductsUiState, Continuation $completion) {
        MinOrderProductsUiState minOrderProductsUiState2 = (MinOrderProductsUiState) minOrderProductsUiState;
        KProperty bindingProperty = bindingProperties[0];
        DialogMinOrderProductsBinding dialogMinOrderProductsBinding = (DialogMinOrderProductsBinding) this.bindingDelegate.getValue(this, bindingProperty);
        boolean isReady = minOrderProductsUiState2.contentReady;
        List cartItems = minOrderProductsUiState2.cartItems;
        String error = minOrderProductsUiState2.error;
        // Both conditions are needed, because an empty list before contentReady means still
        // loading, not an empty cart. For example, contentReady false with [] leaves the flag
        // false and the empty view hidden.
        this.showEmptyState = isReady && cartItems.isEmpty();
        boolean cartChanged = minOrderProductsUiState2.cartChanged;
        this.showRecommendations = cartChanged;
        ((ProductListAdapter) this.cartAdapter.getValue()).submitList(cartItems);
        ((ProductListAdapter) this.recommendationsAdapter.getValue()).submitList(minOrderProductsUiState2.promotionItems);
        View minOrderEmptyView = dialogMinOrderProductsBinding.minOrderEmptyView;
        Intrinsics.checkNotNullExpressionValue(minOrderEmptyView, "minOrderEmptyView");
        minOrderEmptyView.setVisibility(isReady && cartItems.isEmpty() ? View.VISIBLE : View.GONE);
        View minOrderRecommendationsLayout = dialogMinOrderProductsBinding.minOrderRecommendationsLayout;
        Intrinsics.checkNotNullExpressionValue(minOrderRecommendationsLayout, "minOrderRecommendationsLayout");
        // The offers section shows only when the promotion list has at least one item; ^ true
        // negates isEmpty.
        minOrderRecommendationsLayout.setVisibility(minOrderProductsUiState2.promotionItems.isEmpty() ^ true ? View.VISIBLE : View.GONE);
        View minOrderLoadingView = dialogMinOrderProductsBinding.minOrderLoadingView;
        Intrinsics.checkNotNullExpressionValue(minOrderLoadingView, "minOrderLoadingView");
        minOrderLoadingView.setVisibility(minOrderProductsUiState2.isLoading ? View.VISIBLE : View.GONE);
        // The cart has no products left: send the result once and close
        if (isReady && isReady && cartItems.isEmpty()) {
            if (!this.resultSent) {
                // The first flag is true because this branch runs only for a ready, empty cart;
                // the second carries the state's cartChanged.
                ClosedState closedState = new ClosedState(true, cartChanged);
                if (!this.resultSent) {
                    // Set before dismiss, so the onDismiss that dismiss triggers finds it true and
                    // sends nothing more.
                    this.resultSent = true;
                    sendResult(closedState);
                    dismiss();
                }
            }
        }
        // An empty error string means no error. Any non-empty error is toasted and answered with
        // OnStart on every state that carries it, after the views above are already updated.
        if (error.length() > 0) {
            Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show();
            getViewModel().onAction(OnStart.INSTANCE);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object createInitialState() {
        KProperty bindingProperty = bindingProperties[0];
        return (DialogMinOrderProductsBinding) this.bindingDelegate.getValue(this, bindingProperty);
    }

    @Override
    public final PerformanceTracer getPresenter() {
        return (PerformanceTracer) this.presenter.getValue();
    }

    @Override
    public final void bindViews(View view, Object obj) {
        DialogMinOrderProductsBinding dialogMinOrderProductsBinding = (DialogMinOrderProductsBinding) obj;
        Intrinsics.checkNotNullParameter(dialogMinOrderProductsBinding, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        dialogMinOrderProductsBinding.minOrderCartProductsView.setAdapter((ProductListAdapter) this.cartAdapter.getValue());
        // Item animators are removed from both lists, so changes from submitList appear without
        // animation.
        dialogMinOrderProductsBinding.minOrderCartProductsView.setItemAnimator(null);
        dialogMinOrderProductsBinding.minOrderCartProductsView.addItemDecoration((MinOrderDividerDecoration) this.itemDecoration.getValue());
        dialogMinOrderProductsBinding.minOrderRecommendationsView.setAdapter((ProductListAdapter) this.recommendationsAdapter.getValue());
        dialogMinOrderProductsBinding.minOrderRecommendationsView.setItemAnimator(null);
        dialogMinOrderProductsBinding.minOrderRecommendationsView.addItemDecoration((SpacingDecoration) this.recommendationDecoration.getValue());
        // LinearSnapHelper settles the offers list on the item nearest its centre when scrolling
        // stops.
        new LinearSnapHelper().attachToRecyclerView(dialogMinOrderProductsBinding.minOrderRecommendationsView);
        // Dismissing here reaches onDismiss, which sends ClosedState unless a result already went
        // out.
        dialogMinOrderProductsBinding.minOrderBackTouchTarget.setOnClickListener(v -> dismiss());
    }
    
    @Override
    public final boolean shouldHandleBack() {
        return this.fullHeight;
    }

    // Passes the result to the parent fragment manager
    public final void sendResult(OffersMapAction onAction) {
        // The parent fragment manager delivers this to a listener registered under the request
        // key, with the action in the bundle under the payload key. bundleOf accepts only
        // Bundle-storable types, so the action must be Parcelable or Serializable or bundleOf
        // throws.
        getParentFragmentManager().setFragmentResult("min_order_products_dialog_result", androidx.core.os.BundleKt.bundleOf(new Pair("min_order_products_dialog_payload", onAction)));
    }

    @Override
    public final CartAvailabilityViewModel getViewModel() {
        return (CartAvailabilityViewModel) ((Lazy) this.viewModel).getValue();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Reports the last state's flags. It is skipped when details or the empty-cart branch
        // already sent a result; resultSent stays true afterwards, so nothing is sent again.
        if (!this.resultSent) {
            this.resultSent = true;
            this.sendResult(new ClosedState(this.showEmptyState, this.showRecommendations));
        }
    }

    private Unit plus(ru.teltaro.android.domen.model.product.Product product) {
        // Serves the cart's plus and the offers' add-to-cart. It only forwards the product; the
        // lists change when handleState receives the next state.
        getViewModel().onAction(new OnPlus(product));
        return Unit.INSTANCE;
    }

    private Unit minus(ru.teltaro.android.domen.model.product.Product product) {
        // Only forwards the product as OnMinus; the lists are redrawn from the next state.
        getViewModel().onAction(new OnMinus(product));
        return Unit.INSTANCE;
    }

    // ProductRequested is sent once (resultSent, shared with ClosedState) and the sheet closes
    private Unit details(ru.teltaro.android.domen.model.product.Product product) {
        if (!this.resultSent) {
            this.resultSent = true;
            // getDetailsId tells the parent which product card to open.
            sendResult(new ProductRequested(product.getDetailsId()));
            dismiss();
        }
        return Unit.INSTANCE;
    }

    private Unit remove(ru.teltaro.android.domen.model.product.Product product) {
        // Wired only into the cart adapter, since the offers adapter passes null in this slot.
        getViewModel().onAction(new OnRemove(product));
        return Unit.INSTANCE;
    }
}
