/*
 * Bottom sheet for confirming profile deletion. Its OK button logs an analytics event through the
 * base class's lazy tracker and then closes the sheet. It also uses its own theme resource.
 */
package ru.teltaro.android.presentation.dialog;

import androidx.viewbinding.ViewBinding;
import kotlin.LazyKt;
import kotlin.Lazy;

import app.sequences.BoundReporterFunction;

import app.analytics.AnalyticsTracker;

import app.analytics.PerformanceTracer;


import android.view.LayoutInflater;
import android.view.ViewGroup;



import ru.teltaro.android.databinding.DialogDeleteProfileBinding;
import ru.teltaro.android.presentation.base.SimpleBottomSheetDialog;

public final class DeleteProfileDialog extends SimpleBottomSheetDialog<DialogDeleteProfileBinding> {
    public final Lazy presenterLazy = LazyKt.lazy(new BoundReporterFunction(9, this));

    @Override
    public final int getTheme() {
        // Overrides the dialog theme with a fixed style resource.
        return 2132017459;
    }

    @Override
    public final PerformanceTracer getPresenter() {
        return (PerformanceTracer) this.presenterLazy.getValue();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        DialogDeleteProfileBinding inflate = DialogDeleteProfileBinding.inflate(inflater, parent, false);
        return inflate;
    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        ((DialogDeleteProfileBinding) viewBinding).okButton.setOnClickListener(v -> {
            // Within this class the OK tap only sends the "app_clear_data" event and closes the
            // sheet; the tracker is created on its first use, here.
            AnalyticsTracker.trackSimpleEvent((AnalyticsTracker) ((Lazy) this.componentLazy).getValue(), "app_clear_data");
            dismiss();
        });
    }
}
