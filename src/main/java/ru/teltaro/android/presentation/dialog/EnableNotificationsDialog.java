/*
 * Bottom sheet asking the user to enable notifications. It registers a permission-request launcher
 * whose result closes the sheet. The enable and next-time buttons each get a
 * NotificationsClickListener, with flags 0 and 1.
 */
package ru.teltaro.android.presentation.dialog;

import androidx.viewbinding.ViewBinding;
import kotlin.LazyKt;
import kotlin.Lazy;

import app.sequences.BoundReporterFunction;


import app.analytics.PerformanceTracer;


import dialogs.NotificationsClickListener;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;



import ru.teltaro.android.databinding.DialogEnableNotificationsBinding;
import ru.teltaro.android.presentation.base.SimpleBottomSheetDialog;

public final class EnableNotificationsDialog extends SimpleBottomSheetDialog<DialogEnableNotificationsBinding> {
    public final Lazy presenterLazy = LazyKt.lazy(new BoundReporterFunction(10, this));
    /**
     * Registered in a field initializer, so it is registered when the fragment is constructed, as
     * registerForActivityResult requires. The result closes the sheet whether or not the
     * permission was granted.
     */
    public final ActivityResultLauncher notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> dismiss());

    @Override
    public final PerformanceTracer getPresenter() {
        return (PerformanceTracer) this.presenterLazy.getValue();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        DialogEnableNotificationsBinding inflate = DialogEnableNotificationsBinding.inflate(inflater, parent, false);
        return inflate;
    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        DialogEnableNotificationsBinding notificationsBinding = (DialogEnableNotificationsBinding) viewBinding;
        // One listener class serves both buttons and is told which button it handles by the flag.
        notificationsBinding.enableButton.setOnClickListener(new NotificationsClickListener(this, 0));
        notificationsBinding.nextTimeButton.setOnClickListener(new NotificationsClickListener(this, 1));
    }
}
