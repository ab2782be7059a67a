package ru.teltaro.android.presentation.dialog.outlets.min_order;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.d_2;

import app.analytics.PerformanceTracer;
import decoration.SpacingDecoration;
import app.presentation.flow.BaseState;
import app.fonts.FontCompatBase;
import app.listeners.ClickDispatcher;
import app.minorder.CartAvailabilityViewModel;
import app.minorder.CompositeCallback;
import app.minorder.DialogFactory;
import app.minorder.MinOrderDividerDecoration;
import app.minorder.MinOrderProductsUiState;
import app.minorder.OnStart;
import app.offers2.ClosedState;
import app.offers2.OffersMapAction;
import app.offers2.ViewBindingFactory;
import app.product.adapter.ProductListAdapter;
import app.referral.LazyProvider;
import app.presentation.viewmodel.ViewModelFactoryLambda;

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
 * Bottom sheet showing cart items and promotions. It posts exactly one ClosedState result to the
 * parent, either when the loaded cart turns out empty or on dismiss. resultSent guards both paths.
 */
public final class MinOrderProductsDialog extends BaseBottomSheetDialog<DialogMinOrderProductsBinding, MinOrderProductsUiState, d_2, CartAvailabilityViewModel> {
    public final Object viewModel;
    public final kotlin.Lazy presenter;
    public final c1.e_2 bindingDelegate;
    public final kotlin.Lazy itemDecoration;
    public final kotlin.Lazy recommendationDecoration;
    public final kotlin.Lazy cartAdapter;
    public final kotlin.Lazy recommendationsAdapter;
    /**
     * Checked by handleState and onDismiss and set before sending, so the fragment result is
     * posted at most once per dialog instance.
     */
    public boolean resultSent;
    /**
     * Holds the flags from the latest state so onDismiss can report them. Both stay false if no
     * state has arrived yet.
     */
    public boolean showEmptyState;
    public boolean showRecommendations;
    public final boolean fullHeight;

    public static final KProperty[] bindingProperties;
    public static final CompositeCallback dialogFactory;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(MinOrderProductsDialog.class, "binding", "getBinding()Lru/teltaro/android/databinding/DialogMinOrderProductsBinding;", 0);
        bindingProperties = new KProperty[]{bindingProperty};
        dialogFactory = new CompositeCallback(0);
    }

    public MinOrderProductsDialog() {
        super(R.layout.dialog_min_order_products);
        this.presenter = FontCompatBase.createLazy(new DialogFactory(this, 0));
        this.bindingDelegate = p2.e_2.y(this, new ViewBindingFactory(1, 2));
        final DialogFactory viewModelFactory = new DialogFactory(this, 1);
        final LazyProvider factoryPromise = new LazyProvider(2, this);
        final LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        // NONE skips synchronization. The view model is created on the first getViewModel call,
        // which must come from a single thread.
        this.viewModel = FontCompatBase.createStrategy(lazyThreadSafetyMode, new ViewModelFactoryLambda(this, factoryPromise, viewModelFactory, 12));
        this.fullHeight = true;
        // Decorations and adapters are lazy fields of the dialog. handleState and bindViews
        // therefore share the same adapter instances.
        this.itemDecoration = FontCompatBase.createLazy(new DialogFactory(this, 2));
        this.recommendationDecoration = FontCompatBase.createLazy(new DialogFactory(this, 3));
        this.cartAdapter = FontCompatBase.createLazy(new DialogFactory(this, 4));
        this.recommendationsAdapter = FontCompatBase.createLazy(new DialogFactory(this, 5));
    }

    @Override
    public final Object handleState(BaseState minOrderProductsUiState, Continuation $completion) {
        MinOrderProductsUiState minOrderProductsUiState2 = (MinOrderProductsUiState) minOrderProductsUiState;
        KProperty bindingProperty = bindingProperties[0];
        DialogMinOrderProductsBinding dialogMinOrderProductsBinding = (DialogMinOrderProductsBinding) this.bindingDelegate.a(this, bindingProperty);
        boolean isReady = minOrderProductsUiState2.contentReady;
        List cartItems = minOrderProductsUiState2.cartItems;
        String error = minOrderProductsUiState2.error;
        // An empty cart counts only once content is ready. For example, contentReady=false with
        // cartItems=[] gives false, so a list that is still loading is not treated as empty.
        this.showEmptyState = isReady && cartItems.isEmpty();
        boolean cartChanged = minOrderProductsUiState2.cartChanged;
        this.showRecommendations = cartChanged;
        ((ProductListAdapter) this.cartAdapter.getValue()).t(cartItems);
        ((ProductListAdapter) this.recommendationsAdapter.getValue()).t(minOrderProductsUiState2.promotionItems);
        View minOrderEmptyView = dialogMinOrderProductsBinding.minOrderEmptyView;
        Intrinsics.checkNotNullExpressionValue(minOrderEmptyView, "minOrderEmptyView");
        // Same condition as showEmptyState, so the empty view and the stored flag always agree.
        minOrderEmptyView.setVisibility(isReady && cartItems.isEmpty() ? View.VISIBLE : View.GONE);
        View minOrderRecommendationsLayout = dialogMinOrderProductsBinding.minOrderRecommendationsLayout;
        Intrinsics.checkNotNullExpressionValue(minOrderRecommendationsLayout, "minOrderRecommendationsLayout");
        // Recommendations are shown whenever promotionItems is non-empty, regardless of
        // cartChanged.
        minOrderRecommendationsLayout.setVisibility(minOrderProductsUiState2.promotionItems.isEmpty() ^ true ? View.VISIBLE : View.GONE);
        View minOrderLoadingView = dialogMinOrderProductsBinding.minOrderLoadingView;
        Intrinsics.checkNotNullExpressionValue(minOrderLoadingView, "minOrderLoadingView");
        minOrderLoadingView.setVisibility(minOrderProductsUiState2.isLoading ? View.VISIBLE : View.GONE);
        // The cart has no products left: send the result once and close
        if (isReady && isReady && cartItems.isEmpty()) {
            if (!this.resultSent) {
                // Unlike onDismiss, this path always passes true as the first argument, with
                // cartChanged passed through.
                ClosedState closedState = new ClosedState(true, cartChanged);
                if (!this.resultSent) {
                    // The flag is set before sendResult and U(). Any later onDismiss then sees it
                    // and posts nothing.
                    this.resultSent = true;
                    sendResult(closedState);
                    U();
                }
            }
        }
        // An empty string means no error. A non-empty one is shown once as a long toast, and then
        // OnStart is sent to the view model.
        if (error.length() > 0) {
            Toast.makeText(P(), error, Toast.LENGTH_LONG).show();
            getViewModel().onAction(OnStart.INSTANCE);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object createInitialState() {
        KProperty bindingProperty = bindingProperties[0];
        return (DialogMinOrderProductsBinding) this.bindingDelegate.a(this, bindingProperty);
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
        dialogMinOrderProductsBinding.minOrderCartProductsView.setItemAnimator(null);
        dialogMinOrderProductsBinding.minOrderCartProductsView.i((MinOrderDividerDecoration) this.itemDecoration.getValue());
        dialogMinOrderProductsBinding.minOrderRecommendationsView.setAdapter((ProductListAdapter) this.recommendationsAdapter.getValue());
        dialogMinOrderProductsBinding.minOrderRecommendationsView.setItemAnimator(null);
        dialogMinOrderProductsBinding.minOrderRecommendationsView.i((SpacingDecoration) this.recommendationDecoration.getValue());
        new e7.a_2().a(dialogMinOrderProductsBinding.minOrderRecommendationsView);
        dialogMinOrderProductsBinding.minOrderBackTouchTarget.setOnClickListener(new ClickDispatcher(15, this));
    }
    
    @Override
    public final boolean shouldHandleBack() {
        return this.fullHeight;
    }

    // Passes the result to the parent fragment manager
    public final void sendResult(OffersMapAction onAction) {
        // Fixed keys. The parent's listener must register "min_order_products_dialog_result" and
        // read the action under "min_order_products_dialog_payload".
        k().Y(p2.e_2.d(new Pair("min_order_products_dialog_payload", onAction)), "min_order_products_dialog_result");
    }

    @Override
    public final CartAvailabilityViewModel getViewModel() {
        return (CartAvailabilityViewModel) ((Lazy) this.viewModel).getValue();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Covers closes that did not come from the empty-cart path. It sends the last computed
        // showEmptyState and showRecommendations.
        if (!this.resultSent) {
            this.resultSent = true;
            this.sendResult(new ClosedState(this.showEmptyState, this.showRecommendations));
        }
    }
}
