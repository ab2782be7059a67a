/*
 * Bottom sheet that lists article header strings in a RecyclerView. Tapping a row passes that
 * header to headersAdapter and then closes the sheet. The headers field is handed to the list
 * adapter once, when the views are set up.
 */
package ru.teltaro.android.presentation.dialog;

import androidx.viewbinding.ViewBinding;
import kotlin.collections.EmptyList;
import kotlin.LazyKt;
import kotlin.Lazy;

import kotlin.Unit;

import app.sequences.BoundReporterFunction;

import app.analytics.PerformanceTracer;


import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.orders.adapter.ArticleContentViewHolder;
import ru.teltaro.android.databinding.ItemArticleContentBinding;


import java.util.List;


import ru.teltaro.android.databinding.DialogArticleContentBinding;
import ru.teltaro.android.presentation.base.SimpleBottomSheetDialog;

import app.presentation.flow.BindingListAdapter;

import app.content.loaders.ArticleDetailsHandler;

import app.presentation.flow.BindingListAdapter;

import app.orders.adapter.DiffCallback;


public final class ArticleContentDialog extends SimpleBottomSheetDialog<DialogArticleContentBinding> {
    /**
     * Receives the tapped header and is invoked without a null check, so it must be set before a
     * row can be tapped.
     */
    public ArticleDetailsHandler headersAdapter;
    /**
     * Defaults to an empty list, so the sheet shows no rows if the caller never sets it.
     */
    public List headers = EmptyList.INSTANCE;
    public final Lazy presenterLazy = LazyKt.lazy(new BoundReporterFunction(8, this));

    @Override
    public final PerformanceTracer getPresenter() {
        return (PerformanceTracer) this.presenterLazy.getValue();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        DialogArticleContentBinding inflate = DialogArticleContentBinding.inflate(inflater, parent, false);
        return inflate;
    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        RecyclerView recyclerView = ((DialogArticleContentBinding) viewBinding).headersView;
        // Rows are inflated from the article-content item layout and wrapped in
        // ArticleContentViewHolder, and the STRING diff callback compares them. The click handler
        // runs before dismiss, so the receiver gets the header while the sheet is still open.
        BindingListAdapter listAdapter = new BindingListAdapter((inflater, parent) -> ItemArticleContentBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, false), binding -> new ArticleContentViewHolder((ItemArticleContentBinding) binding), DiffCallback.Companion.getSTRING(), (header, position) -> { headersAdapter.invoke(header); dismiss(); return Unit.INSTANCE; });
        // The list is submitted only here; replacing the headers field after the view exists does
        // not update the rows.
        listAdapter.submitList(this.headers);
        recyclerView.setAdapter(listAdapter);
    }
}
