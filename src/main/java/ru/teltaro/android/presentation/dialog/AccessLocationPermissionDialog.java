/*
 * Bottom sheet that shows a location-permission message and hands the settings-button tap to a
 * caller-supplied callback. The presenter comes from a lazy that is first read when the base class
 * attaches.
 */
package ru.teltaro.android.presentation.dialog;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;

import app.sequences.BoundReporterFunction;


import app.analytics.PerformanceTracer;


import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.ViewGroup;




import ru.teltaro.android.databinding.DialogAccessLocationPermissionBinding;
import ru.teltaro.android.presentation.base.SimpleBottomSheetDialog;

public final class AccessLocationPermissionDialog extends SimpleBottomSheetDialog<DialogAccessLocationPermissionBinding> {
    /**
     * Set by the caller; while it is null, a tap on the settings button does nothing.
     */
    public Function0 locationCallback;
    /**
     * Created on the first getPresenter call, which onAttach in the base class makes.
     */
    public final Lazy presenterLazy = LazyKt.lazy(new BoundReporterFunction(6, this));

    @Override
    public final PerformanceTracer getPresenter() {
        return (PerformanceTracer) this.presenterLazy.getValue();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        DialogAccessLocationPermissionBinding inflate = DialogAccessLocationPermissionBinding.inflate(inflater, parent, false);
        return inflate;
    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        ((DialogAccessLocationPermissionBinding) viewBinding).settingsButton.setOnClickListener(view -> {
            if (locationCallback != null) {
                locationCallback.invoke();
            }
        });
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Only passes the dismissal to the base class; no callback runs on dismiss.
        super.onDismiss(dialog);
    }
}
