/*
 * Shows a bottom sheet with three product sort options and marks the one held in sort. setupViews
 * reads sort when the views are set up, so the caller has to assign it before then for the right
 * row to be marked.
 */
package ru.teltaro.android.presentation.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.Lazy;

import analogdialog.SortOptionClickListener;

import app.analytics.PerformanceTracer;


import app.sequences.BoundReporterFunction;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;


import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.databinding.DialogSelectSortBinding;
import ru.teltaro.android.domen.model.ProductsSort;
import ru.teltaro.android.presentation.base.SimpleBottomSheetDialog;


public final class SelectSortDialog extends SimpleBottomSheetDialog<DialogSelectSortBinding> {
    public Function1 sortPresenter;
    /**
     * Starts at SORT_POPULAR, so a dialog shown without an explicit choice marks the popular row.
     */
    public ProductsSort sort = ProductsSort.SORT_POPULAR;
    /**
     * Built on first getPresenter call from BoundReporterFunction kind 14. The same instance is
     * then kept for the dialog's lifetime.
     */
    public final Lazy dialogBinding = kotlin.LazyKt.lazy(new BoundReporterFunction(14, this));

    @Override
    public final int getTheme() {
        return 2132017459;
    }

    @Override
    public final PerformanceTracer getPresenter() {
        return (PerformanceTracer) this.dialogBinding.getValue();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DialogSelectSortBinding inflate = DialogSelectSortBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void setupViews(ViewBinding binding) {
        // Each row is compared with sort. The matching row gets the first color id and a drawable
        // on its right side. The other two rows get the second color and null. For example, sort =
        // SORT_CHEAP styles sortCheapTextView this way, while the popular and expensive rows stay
        // plain.
        DialogSelectSortBinding binding2 = (DialogSelectSortBinding) binding;
        ((DialogSelectSortBinding) getBinding()).sortPopularTextView.setTextColor(requireContext().getColor(this.sort == ProductsSort.SORT_POPULAR ? 2131099681 : 2131099684));
        ((DialogSelectSortBinding) getBinding()).sortCheapTextView.setTextColor(requireContext().getColor(this.sort == ProductsSort.SORT_CHEAP ? 2131099681 : 2131099684));
        ((DialogSelectSortBinding) getBinding()).sortExpensiveTextView.setTextColor(requireContext().getColor(this.sort == ProductsSort.SORT_EXPENSIVE ? 2131099681 : 2131099684));
        ((DialogSelectSortBinding) getBinding()).sortPopularTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, this.sort == ProductsSort.SORT_POPULAR ? requireContext().getDrawable(2131231022) : null, null);
        ((DialogSelectSortBinding) getBinding()).sortCheapTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, this.sort == ProductsSort.SORT_CHEAP ? requireContext().getDrawable(2131231022) : null, null);
        ((DialogSelectSortBinding) getBinding()).sortExpensiveTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, this.sort == ProductsSort.SORT_EXPENSIVE ? requireContext().getDrawable(2131231022) : null, null);
        DialogSelectSortBinding binding3 = (DialogSelectSortBinding) getBinding();
        // Indices 0, 1 and 2 follow the row order popular, cheap, expensive. Each listener gets
        // this dialog and its row's index.
        binding3.sortPopularTextView.setOnClickListener(new SortOptionClickListener(this, 0));
        binding3.sortCheapTextView.setOnClickListener(new SortOptionClickListener(this, 1));
        binding3.sortExpensiveTextView.setOnClickListener(new SortOptionClickListener(this, 2));
    }
}
