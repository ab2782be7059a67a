/*
 * Tells the user an order was canceled and offers a button back to shopping. The title names the
 * order when orderNumber is set and uses a plain fallback otherwise. The button dismisses the
 * sheet, then runs orderCanceledAction.
 */
package ru.teltaro.android.presentation.dialog.cancel_order;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import app.analytics.PerformanceTracer;

import kotlin.LazyKt;


import app.sequences.BoundReporterFunction;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;


import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.databinding.DialogCanceledOrderBinding;
import ru.teltaro.android.presentation.base.SimpleBottomSheetDialog;

public final class CanceledOrderDialog extends SimpleBottomSheetDialog<DialogCanceledOrderBinding> {
    /**
     * Built lazily from BoundReporterFunction kind 17 on the first getPresenter call.
     */
    public final Lazy dialogBinding = LazyKt.lazy(new BoundReporterFunction(17, this));
    /**
     * Read only in setupViews, so it must be set before the views are set up to appear in the
     * title.
     */
    public String orderNumber;
    public Function0 orderCanceledAction;

    @Override
    public final PerformanceTracer getPresenter() {
        return (PerformanceTracer) this.dialogBinding.getValue();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DialogCanceledOrderBinding inflate = DialogCanceledOrderBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void setupViews(ViewBinding binding) {
        String string;
        DialogCanceledOrderBinding binding2 = (DialogCanceledOrderBinding) binding;
        TextView textView = binding2.titleView;
        String str = this.orderNumber;
        // With orderNumber "1045", the title is the formatted resource filled with "1045". With
        // null, the check short-circuits to the plain fallback resource.
        if (str == null || (string = getString(2131951751, str)) == null) {
            string = getString(2131951752);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        }
        textView.setText(string);
        // The callback runs after dismiss; if it is unset, the tap only closes the sheet.
        binding2.toShoppingButton.setOnClickListener(v -> {
            dismiss();
            if (orderCanceledAction != null) orderCanceledAction.invoke();
        });
    }
}
