/*
 * Collects a free-text cancellation reason in a bottom sheet and passes it to cancelOrderAction
 * when the button is tapped. onCreate applies an input style before the dialog exists, and
 * setupViews sets the window's soft-input mode and wires the button and text field.
 */
package ru.teltaro.android.presentation.dialog.cancel_order;

import kotlin.Lazy;

import app.analytics.PerformanceTracer;


import kotlin.jvm.functions.Function1;


import app.sequences.BoundReporterFunction;

import app.ui.touch.MultiTouchListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.viewbinding.ViewBinding;


import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.databinding.DialogCancelOrderBinding;
import ru.teltaro.android.presentation.base.SimpleBottomSheetDialog;

public final class CancelOrderDialog extends SimpleBottomSheetDialog<DialogCancelOrderBinding> {
    /**
     * Built lazily from BoundReporterFunction kind 16 on the first getPresenter call.
     */
    public final Lazy dialogBinding = kotlin.LazyKt.lazy(new BoundReporterFunction(16, this));
    /**
     * Set by the caller and receives the typed reason as a String. When it is left null, a tap
     * only dismisses.
     */
    public Function1 cancelOrderAction;

    @Override
    public final PerformanceTracer getPresenter() {
        return (PerformanceTracer) this.dialogBinding.getValue();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DialogCancelOrderBinding inflate = DialogCancelOrderBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void setupViews(ViewBinding binding) {
        DialogCancelOrderBinding binding2 = (DialogCancelOrderBinding) binding;
        // The mode is applied only when both the dialog and its window exist.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(16);
            }
        }
        // The sheet is dismissed first, then the callback runs with the field's text read at tap
        // time. An empty field passes an empty string.
        binding2.enableButton.setOnClickListener(v -> { dismiss(); if (cancelOrderAction != null) cancelOrderAction.invoke(String.valueOf(binding2.cancelOrderDescriptionEditText.getText())); });
        binding2.cancelOrderDescriptionEditText.setOnTouchListener(new MultiTouchListener(0));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle affects only a dialog created afterwards, so it sits in onCreate, which runs
        // before onCreateDialog.
        setStyle(STYLE_NORMAL, ru.teltaro.android.R.style.InputBottomSheetDialogTheme);
    }
}
