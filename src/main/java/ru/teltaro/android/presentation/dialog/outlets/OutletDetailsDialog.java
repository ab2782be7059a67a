/*
 * Shows one outlet's caption, favourite flag, address and working hours in a bottom sheet, with an
 * action button whose label the caller supplies. The caller must set outlet, actionTitle and
 * onDismissCallback before the sheet is set up and dismissed. setupViews throws an
 * uninitialized-property exception if outlet or actionTitle is null, and onDismiss throws if the
 * dismiss callback is null. Clicks on the favourite icon and on the action button go to
 * OutletDetailsClickListener, built with 0 and 1 respectively.
 */
package ru.teltaro.android.presentation.dialog.outlets;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.analytics.PerformanceTracer;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.offers2.OutletDetailsClickListener;
import app.sequences.BoundReporterFunction;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.R;
import ru.teltaro.android.databinding.DialogOutletDetailsBinding;
import ru.teltaro.android.domen.model.Outlet;
import ru.teltaro.android.presentation.base.SimpleBottomSheetDialog;

public final class OutletDetailsDialog extends SimpleBottomSheetDialog<DialogOutletDetailsBinding> {
    public final Lazy presenter = LazyKt.lazy(new BoundReporterFunction(21, this));
    /**
     * Must be set before setupViews; it is read four times there, and each read is checked for
     * null.
     */
    public Outlet outlet;
    public String actionTitle;
    public Function1 tapCallback;
    /**
     * Invoked on every dismiss after the base handling; if it is left unset, each dismiss throws.
     */
    public Function0 onDismissCallback;
    public Function1 closeCallback;

    @Override
    public final PerformanceTracer getPresenter() {
        return (PerformanceTracer) this.presenter.getValue();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // parent only supplies layout parameters; with attachToRoot false the view is not added to
        // it here.
        DialogOutletDetailsBinding inflated = DialogOutletDetailsBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        return inflated;
    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        DialogOutletDetailsBinding binding = (DialogOutletDetailsBinding) viewBinding;
        TextView textView = binding.titleView;
        Outlet outlet = this.outlet;
        if (outlet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("outlet");
            throw null;
        }
        textView.setText(outlet.getCaption());
        ImageView imageView = binding.favoriteImageView;
        Outlet outlet2 = this.outlet;
        if (outlet2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("outlet");
            throw null;
        }
        imageView.setSelected(outlet2.isFavorite());
        binding.favoriteImageView.setOnClickListener(new OutletDetailsClickListener(this, 0));
        TextView textView2 = binding.addressView;
        Outlet outlet3 = this.outlet;
        if (outlet3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("outlet");
            throw null;
        }
        textView2.setText(outlet3.getAddress());
        TextView textView3 = binding.workingHoursView;
        Outlet outlet4 = this.outlet;
        if (outlet4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("outlet");
            throw null;
        }
        // joinToString with limit -1 joins every entry with ", " and no prefix or postfix, so the
        // "..." marker never appears. For example, ["9-18", "Sat 10-16"] becomes "9-18, Sat
        // 10-16", which fills the format argument of outlet_working_hours.
        textView3.setText(getString(R.string.outlet_working_hours, CollectionsKt.joinToString(outlet4.getWorkingHours(), ", ", "", "", -1, "...", null)));
        TextView textView4 = binding.actionButton;
        String str = this.actionTitle;
        // actionTitle is checked last, so if it is missing the exception comes after the title,
        // favourite, address and hours views have already been filled.
        if (str != null) {
            textView4.setText(str);
            binding.actionButton.setOnClickListener(new OutletDetailsClickListener(this, 1));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("actionTitle");
        throw null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // super runs first, so the base dismiss handling finishes before the caller's callback is
        // invoked.
        super.onDismiss(dialog);
        Function0 callback2 = this.onDismissCallback;
        if (callback2 != null) {
            callback2.invoke();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onDismiss");
            throw null;
        }
    }
}
