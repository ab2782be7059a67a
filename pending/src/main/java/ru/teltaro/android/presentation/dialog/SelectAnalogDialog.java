package ru.teltaro.android.presentation.dialog;

import factory.ItemClickDispatcher;

import app.sequences.BoundReporterFunction;

import async.AsyncRunner;

import app.interactor.CartProductsFactory;
import interactor.StateHolder;

import app.cart.CartClickHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.e0_2;

import app.di2.ScreenFactory;
import app.di2.ModuleDefinitionLambda;

import app.presentation.flow.BindingListAdapter;

import app.analogdialog.LoadAnalogsContinuation;
import dialogs.AnalogViewModelFactory;
import app.analogdialog.ObserveLifecycleContinuation;

import lazy.LockMode;
import lazy.LazyValue;

import delegates.LazyBuilder;

import app.analytics.PerformanceTracer;

import binding.LayoutBinding;

import ru.teltaro.android.databinding.DialogSelectAnalogBinding;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.presentation.base.SimpleBottomSheetDialog;

import app.orders.adapter.DiffCallback;

import mac.MacUtils;

public final class SelectAnalogDialog extends SimpleBottomSheetDialog<DialogSelectAnalogBinding> {
    public Product product;
    public CartClickHandler analogsCallback;
    public CartClickHandler selectCallback;
    public BindingListAdapter analogsAdapter;
    public final Object analogsViewModel$delegate;
    public final Object cartViewModel$delegate;
    public final StateHolder analogsFlow;
    public final LazyValue presenterLazy;

    /**
     * Both view models are created lazily, at most once each. analogsFlow is created eagerly, so
     * it exists before any coroutine uses it.
     */
    public SelectAnalogDialog() {
        LockMode mode = LockMode.SYNCHRONIZED;
        this.analogsViewModel$delegate = LazyBuilder.buildWithMode(mode, new AnalogViewModelFactory(this, 0));
        this.cartViewModel$delegate = LazyBuilder.buildWithMode(mode, new AnalogViewModelFactory(this, 1));
        this.analogsFlow = CartProductsFactory.create(null);
        this.presenterLazy = LazyBuilder.build(new BoundReporterFunction(13, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Loading is keyed to the fragment, while observing is keyed to getViewLifecycleOwner(),
        // so observation stops with the view.
        AsyncRunner.launch(e0_2.f(this), null, new LoadAnalogsContinuation(this, null), 3);
        AsyncRunner.launch(e0_2.f(getViewLifecycleOwner()), null, new ObserveLifecycleContinuation(this, null), 3);
    }

    @Override
    public final PerformanceTracer getPresenter() {
        return (PerformanceTracer) this.presenterLazy.getValue();
    }

    @Override
    public final LayoutBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        DialogSelectAnalogBinding inflate = DialogSelectAnalogBinding.inflate(inflater, parent, false);
        return inflate;
    }

    @Override
    public final void setupViews(LayoutBinding viewBinding) {
        DialogSelectAnalogBinding analogBinding = (DialogSelectAnalogBinding) viewBinding;
        // 4 is View.INVISIBLE, which hides the count but keeps its layout space. 0 is
        // View.VISIBLE, which shows the loading view.
        analogBinding.countView.setVisibility(4);
        analogBinding.loadingView.setVisibility(0);
        // The adapter is kept in a field as well as set on the view, so other members of this
        // dialog can reach it.
        this.analogsAdapter = new BindingListAdapter(new ScreenFactory(6), new ModuleDefinitionLambda(9), DiffCallback.PRODUCT, new ItemClickDispatcher(13, this));
        analogBinding.analogsView.setAdapter(this.analogsAdapter);
    }

    // The sheet takes 60% of the available height.
    @Override
    public final Integer getContentHeight(int maxHeight) {
        // For example, a maxHeight of 1000 gives 600.
        return MacUtils.roundToInt(((float) maxHeight) * 0.6f);
    }
}
