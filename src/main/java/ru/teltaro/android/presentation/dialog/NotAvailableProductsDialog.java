/*
 * Bottom sheet saying how many products are unavailable. The title is a plural string built from
 * productCount, and the message is chosen by mode. Every dismissal, whether from the clear button
 * or otherwise, runs onDismissCallback first and then the base dismissal.
 */
package ru.teltaro.android.presentation.dialog;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.sequences.BoundReporterFunction;


import kotlin.jvm.functions.Function0;

import app.analytics.PerformanceTracer;


import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.ViewGroup;


import androidx.viewbinding.ViewBinding;

import ru.teltaro.android.databinding.DialogNotAvailableProductsBinding;
import ru.teltaro.android.presentation.base.SimpleBottomSheetDialog;

import util.Formatting;

public final class NotAvailableProductsDialog extends SimpleBottomSheetDialog<DialogNotAvailableProductsBinding> {
    /**
     * 0 selects message resource 2131951767, and any other value selects 2131951775.
     */
    public int mode;
    public Function0 onDismissCallback;
    /**
     * Serves both as the plural quantity and as the format argument. For example, 3 picks the
     * plural form for 3 and inserts "3".
     */
    public int productCount;
    public final Lazy presenterLazy = LazyKt.lazy(new BoundReporterFunction(11, this));

    @Override
    public final PerformanceTracer getPresenter() {
        return (PerformanceTracer) this.presenterLazy.getValue();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        DialogNotAvailableProductsBinding inflate = DialogNotAvailableProductsBinding.inflate(inflater, parent, false);
        return inflate;
    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        DialogNotAvailableProductsBinding productsBinding = (DialogNotAvailableProductsBinding) viewBinding;
        productsBinding.titleView.setText(Formatting.quantityString(requireContext(), 2131886085, this.productCount, new Object[]{Integer.valueOf(this.productCount)}));
        productsBinding.messageView.setText(getString(this.mode == 0 ? 2131951767 : 2131951775));
        // The clear button only dismisses; the callback runs from onDismiss.
        productsBinding.clearButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Runs before super.onDismiss, and only if a callback was set.
        Function0 cartFragmentSupplier = this.onDismissCallback;
        if (cartFragmentSupplier != null) {
            cartFragmentSupplier.invoke();
        }
        super.onDismiss(dialog);
    }
}
