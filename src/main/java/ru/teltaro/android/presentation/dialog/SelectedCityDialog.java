/*
 * Shows a bottom sheet with the city name passed in the fragment arguments under city_name, plus a
 * change button. setupViews sets the window's soft-input mode, fills in the name and attaches one
 * CityClickListener to the name and another to the button.
 */
package ru.teltaro.android.presentation.dialog;

import kotlin.Lazy;

import analogdialog.CityClickListener;

import app.analytics.PerformanceTracer;

import kotlin.LazyKt;

import app.sequences.BoundReporterFunction;

import android.app.Dialog;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;


import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.databinding.DialogSelectedCityBinding;
import ru.teltaro.android.presentation.base.SimpleBottomSheetDialog;

public final class SelectedCityDialog extends SimpleBottomSheetDialog<DialogSelectedCityBinding> {
    /**
     * Built lazily from BoundReporterFunction kind 15 on the first getPresenter call, then reused.
     */
    public final Lazy cityBinding = LazyKt.lazy(new BoundReporterFunction(15, this));

    @Override
    public final PerformanceTracer getPresenter() {
        return (PerformanceTracer) this.cityBinding.getValue();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DialogSelectedCityBinding inflate = DialogSelectedCityBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void setupViews(ViewBinding binding) {
        DialogSelectedCityBinding binding2 = (DialogSelectedCityBinding) binding;
        // getDialog() and its window can each be null. The soft-input mode is applied only when
        // both exist; otherwise setup goes on without it.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(32);
            }
        }
        TextView textView = binding2.cityNameView;
        // A missing bundle, a missing key or a null value all become an empty string, so the text
        // view never receives null.
        BaseBundle baseBundle = getArguments();
        String string = baseBundle != null ? baseBundle.getString("city_name") : null;
        if (string == null) {
            string = "";
        }
        textView.setText(string);
        // Both taps use CityClickListener with this dialog: index 0 for the name view and 1 for
        // the change button.
        binding2.cityNameView.setOnClickListener(new CityClickListener(this, 0));
        binding2.changeButton.setOnClickListener(new CityClickListener(this, 1));
    }
}
