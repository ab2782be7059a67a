/*
 * Bottom sheet that shows analogs of a product and reports the chosen one. It holds two
 * synchronized lazy view models and a MutableStateFlow created at construction. When the view
 * exists it starts two coroutines: one in the fragment's lifecycle scope and one in the view's.
 * setupViews starts with the count hidden and the loading view shown. getContentHeight asks for a
 * fixed share of the available height.
 */
package ru.teltaro.android.presentation.dialog;

import androidx.viewbinding.ViewBinding;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;

import factory.ItemClickDispatcher;

import app.sequences.BoundReporterFunction;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.interactor.CartProductsFactory;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import app.di2.ScreenFactory;
import app.di2.ModuleDefinitionLambda;

import app.presentation.flow.BindingListAdapter;

import app.analogdialog.LoadAnalogsContinuation;
import dialogs.AnalogViewModelFactory;
import app.analogdialog.ObserveLifecycleContinuation;



import app.analytics.PerformanceTracer;


import ru.teltaro.android.databinding.DialogSelectAnalogBinding;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.presentation.base.SimpleBottomSheetDialog;

import app.orders.adapter.DiffCallback;


public final class SelectAnalogDialog extends SimpleBottomSheetDialog<DialogSelectAnalogBinding> {
    public Product product;
    public Function1<? super Product, Unit> onAnalogSelected;
    public Function1<? super Product, Unit> onDismissed;
    public BindingListAdapter analogsAdapter;
    /**
     * Both view models are built by AnalogViewModelFactory, flag 0 here and 1 for the cart one,
     * and are created only on first read under a synchronized lazy.
     */
    public final Object analogsViewModel$delegate;
    public final Object cartViewModel$delegate;
    /**
     * Created with the argument null when the dialog is constructed, so it exists before any
     * coroutine starts.
     */
    public final MutableStateFlow analogsFlow;
    public final Lazy presenterLazy;

    public SelectAnalogDialog() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.analogsViewModel$delegate = LazyKt.lazy(mode, new AnalogViewModelFactory(this, 0));
        this.cartViewModel$delegate = LazyKt.lazy(mode, new AnalogViewModelFactory(this, 1));
        this.analogsFlow = CartProductsFactory.create(null);
        this.presenterLazy = LazyKt.lazy(new BoundReporterFunction(13, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // This job lives in the fragment scope, so it continues if the view is recreated and is
        // cancelled only with the fragment. The next job uses the view scope and stops with the
        // view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAnalogsContinuation(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveLifecycleContinuation(this, null));
    }

    @Override
    public final PerformanceTracer getPresenter() {
        return (PerformanceTracer) this.presenterLazy.getValue();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        DialogSelectAnalogBinding inflate = DialogSelectAnalogBinding.inflate(inflater, parent, false);
        return inflate;
    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        DialogSelectAnalogBinding analogBinding = (DialogSelectAnalogBinding) viewBinding;
        // INVISIBLE keeps the count's space in the layout while hidden; the loading indicator is
        // VISIBLE from the start.
        analogBinding.countView.setVisibility(4);
        analogBinding.loadingView.setVisibility(0);
        // The adapter is kept in a field rather than a local, so it can be reached after setup.
        // Clicks go to ItemClickDispatcher with this dialog, and rows are compared with the
        // PRODUCT diff callback.
        this.analogsAdapter = new BindingListAdapter(new ScreenFactory(6), new ModuleDefinitionLambda(9), DiffCallback.Companion.getPRODUCT(), new ItemClickDispatcher(13, this));
        analogBinding.analogsView.setAdapter(this.analogsAdapter);
    }

    // The sheet takes 60% of the available height.
    @Override
    public final Integer getContentHeight(int maxHeight) {
        // roundToInt rounds to the nearest integer. For example, a maxHeight of 1000 gives 600,
        // and 1001 gives 600.6, which rounds to 601.
        return kotlin.math.MathKt.roundToInt(((float) maxHeight) * 0.6f);
    }
}
