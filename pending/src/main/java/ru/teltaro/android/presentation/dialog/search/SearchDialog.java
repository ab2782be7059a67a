package ru.teltaro.android.presentation.dialog.search;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;

import properties.KProperty;

import app.parse.StringUtils;

import app.listeners.InputTextWatcher;

import app.presentation.viewmodel.ViewModelFactoryLambda;

import navigation.NavigationHelper;

import app.util.container.ImageLoader;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.analytics.PerformanceTracer;
import app.fonts.FontCompatBase;
import app.filter.FilterEditorActionListener;
import app.placesearch.DialogLauncher;
import app.placesearch.ListItem;
import app.placesearch.SearchDialogProvider;
import app.placesearch.SearchEmptyItem;
import app.placesearch.SearchUiState;
import app.placesearch.SearchViewModel;
import app.placesearch.TextTransition;
import app.presentation.flow.BaseState;
import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.TracedViewModel;
import app.referral.LazyProvider;
import app.offers2.ViewBindingFactory;

import com.google.android.material.textfield.TextInputEditText;


import delegates.ViewBindingProperty;



import viewbinding.ViewBindingKt;


import ru.teltaro.android.databinding.DialogSearchBinding;
import ru.teltaro.android.presentation.base.BaseBottomSheetDialog;

/**
 * Bottom-sheet search dialog. All setup depends on searchParams: with it null, K closes the sheet,
 * and G and bindViews attach nothing.
 */
public final class SearchDialog extends BaseBottomSheetDialog<DialogSearchBinding, SearchUiState, NavigationHelper, SearchViewModel> {

    public static final DialogLauncher Companion = new DialogLauncher();
    public static final KProperty[] bindingProperties;

    static {
        // getBinding reads the delegate through bindingProperties[0], so this array must keep
        // exactly this one reference at index 0.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SearchDialog.class, "binding", "getBinding()Lru/teltaro/android/databinding/DialogSearchBinding;", 0);
        bindingProperties = new KProperty[]{bindingProperty};
    }

    public final Object viewModelLazy = FontCompatBase.createStrategy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this,
        new LazyProvider(4, this), new SearchDialogProvider(this, 1), 13));
    /**
     * Must be assigned before the view is created. A null value makes the dialog close instead of
     * showing.
     */
    public ListItem searchParams;

    public final Lazy adapterLazy;
    public final Lazy resultsAdapterLazy = FontCompatBase.createLazy(new SearchDialogProvider(this,  0));
    public final ViewBindingProperty bindingDelegate = ViewBindingKt.viewBinding(this, new ViewBindingFactory(1, 4));
    public final boolean isFullHeight = true;

    @Override
    public final void G() {
        // Marks the lifecycle callback as handled
        this.D = true;
        // Without params no watcher, editor action or keyboard is set up, since the sheet is
        // already being closed.
        if (this.searchParams == null) {
            return;
        }
        TextView queryEditText = this.getBinding().queryEditText;
        Intrinsics.checkNotNullExpressionValue(queryEditText, "queryEditText");
        // Listeners are attached before the keyboard opens, so the first typed character already
        // reaches the watcher.
        queryEditText.addTextChangedListener(new InputTextWatcher(3, this));
        this.getBinding().queryEditText.setOnEditorActionListener(new FilterEditorActionListener(1, this));
        TextInputEditText queryEditText1 = this.getBinding().queryEditText;
        Intrinsics.checkNotNullExpressionValue(queryEditText1, "queryEditText");
        ImageLoader.showKeyboard(queryEditText1);
    }

    @Override
    public final void K(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (this.searchParams == null) {
            // Nothing to search for: close the sheet
            Dialog dialog = this.y0;
            boolean isFullHeight = false;
            if (dialog instanceof BottomSheetDialog) {
                BottomSheetDialog sheetDialogHolder = (BottomSheetDialog) dialog;
                isFullHeight = sheetDialogHolder.getBehavior().fullHeight;
            }
            V(true, false);
        } else {
            super.K(view, savedInstanceState);
        }
    }

    @Override
    public final Object handleState(BaseState state, Continuation continuation) {
        SearchUiState uiState = (SearchUiState) state;
        DialogSearchBinding binding = this.getBinding();
        String currentQuery = StringUtils.trim(String.valueOf(binding.queryEditText.getText())).toString();
        String query = uiState.query;
        boolean isLoading = uiState.isLoading;
        // Compares trimmed text so a state echoing what the user typed (e.g. "abc " against "abc")
        // does not rewrite the field and move the caret mid-typing.
        if (!Intrinsics.areEqual(currentQuery, StringUtils.trim(query).toString())) {
            binding.queryEditText.setText(query);
            // Caret goes to the end, e.g. a 5-character query gives selection 5.
            binding.queryEditText.setSelection(query.length());
        }
        ((BindingListAdapter) this.adapterLazy.getValue()).submitList(uiState.results);
        View progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        // Progress and results are mutually exclusive (0 visible, 8 gone). The empty view follows
        // noFound only, independent of loading.
        progressBar.setVisibility(isLoading ? 0 : 8);
        View resultsView = binding.resultsView;
        Intrinsics.checkNotNullExpressionValue(resultsView, "resultsView");
        resultsView.setVisibility(!isLoading ? 0 : 8);
        View emptyView = binding.emptyView;
        Intrinsics.checkNotNullExpressionValue(emptyView, "emptyView");
        emptyView.setVisibility(uiState.noFound ? 0 : 8);
        // A finished state closes the dialog from inside state handling.
        if (uiState.finished) {
            this.U();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final PerformanceTracer getPresenter() {
        return (PerformanceTracer)this.resultsAdapterLazy.getValue();
    }

    @Override
    public final TracedViewModel getViewModel() {
        return (SearchViewModel) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override
    public final void bindViews(View view, Object o) {
        DialogSearchBinding binding = (DialogSearchBinding) o;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        ListItem params = this.searchParams;
        if (params != null) {
            String title = params.title;
            TextInputEditText queryEditText = binding.queryEditText;
            queryEditText.setText(title);
            queryEditText.setSelection(title.length());
            queryEditText.setHint(this.m(params.getTitleResId()));
            // The list adapter is adapterLazy; resultsAdapterLazy is a separate lazy returned by
            // getPresenter.
            binding.resultsView.setAdapter((BindingListAdapter) this.adapterLazy.getValue());
            binding.emptyView.setText(this.m(params instanceof SearchEmptyItem ? 2131952269 : 2131952277));
            // Only a non-empty initial title triggers a search. The length check is on the
            // untrimmed title, so a title of only spaces still sends an event.
            if (title.length() > 0) {
                ((SearchViewModel) ((Lazy) this.viewModelLazy).getValue()).handleEvent(new TextTransition(title));
            }
        }
    }

    @Override
    public final boolean shouldHandleBack() {
        // Always true, because isFullHeight is final and set to true.
        return this.isFullHeight;
    }

    @Override
    public final DialogSearchBinding getBinding() {
        return (DialogSearchBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Runs after super.onDismiss so the keyboard opened in G is closed whenever the dialog
        // goes away.
        this.hideKeyboard();
    }

    public SearchDialog() {
        super(2131558467);
        this.adapterLazy = FontCompatBase.createLazy(new SearchDialogProvider(this, 2));
    }
}
