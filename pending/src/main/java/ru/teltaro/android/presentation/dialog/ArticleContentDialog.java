package ru.teltaro.android.presentation.dialog;

import factory.ItemClickDispatcher;

import app.sequences.BoundReporterFunction;

import app.analytics.PerformanceTracer;

import delegates.LazyBuilder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.di2.ScreenFactory;
import app.di2.ModuleDefinitionLambda;

import lazy.LazyValue;

import java.util.List;

import collections.EmptyItemList;

import ru.teltaro.android.databinding.DialogArticleContentBinding;
import ru.teltaro.android.presentation.base.SimpleBottomSheetDialog;

import recycler.ItemListAdapter;

import app.content.loaders.ArticleDetailsHandler;

import app.presentation.flow.BindingListAdapter;

import app.orders.adapter.DiffCallback;

import binding.LayoutBinding;

/**
 * Lists headers in a sheet. The list is submitted only in setupViews, so later changes to headers
 * are not shown.
 */
public final class ArticleContentDialog extends SimpleBottomSheetDialog<DialogArticleContentBinding> {
    public ArticleDetailsHandler headersAdapter;
    /**
     * Defaults to an empty list, so submitList never receives null when the caller sets nothing.
     */
    public List headers = EmptyItemList.INSTANCE;
    public final LazyValue presenterLazy = LazyBuilder.build(new BoundReporterFunction(8, this));

    @Override
    public final PerformanceTracer getPresenter() {
        return (PerformanceTracer) this.presenterLazy.getValue();
    }

    @Override
    public final LayoutBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        DialogArticleContentBinding inflate = DialogArticleContentBinding.inflate(inflater, parent, false);
        return inflate;
    }

    @Override
    public final void setupViews(LayoutBinding viewBinding) {
        RecyclerView recyclerView = ((DialogArticleContentBinding) viewBinding).headersView;
        // Items are diffed with the STRING callback, and clicks are routed back through this
        // dialog.
        ItemListAdapter listAdapter = new BindingListAdapter(new ScreenFactory(5), new ModuleDefinitionLambda(8), DiffCallback.STRING, new ItemClickDispatcher(12, this));
        listAdapter.submitList(this.headers);
        recyclerView.setAdapter(listAdapter);
    }
}
