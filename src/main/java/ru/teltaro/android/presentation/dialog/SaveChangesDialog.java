/*
 * Bottom sheet asking whether to save edits. It holds a save callback and a discard action for the
 * yes and no buttons, which are wired through SaveChangesClickListener with flags 0 and 1. It also
 * adjusts the dialog window's soft-input mode when that window is available.
 */
package ru.teltaro.android.presentation.dialog;

import androidx.viewbinding.ViewBinding;
import kotlin.LazyKt;
import kotlin.Lazy;

import app.sequences.BoundReporterFunction;

import app.profile.EditProfileSetupAction;

import kotlin.jvm.functions.Function0;

import app.analytics.PerformanceTracer;


import dialogs.SaveChangesClickListener;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;



import ru.teltaro.android.databinding.DialogSaveChangesBinding;
import ru.teltaro.android.presentation.base.SimpleBottomSheetDialog;

public final class SaveChangesDialog extends SimpleBottomSheetDialog<DialogSaveChangesBinding> {
    public EditProfileSetupAction discardCallback;
    public Function0 saveCallback;
    public final Lazy presenterLazy = LazyKt.lazy(new BoundReporterFunction(12, this));

    @Override
    public final PerformanceTracer getPresenter() {
        return (PerformanceTracer) this.presenterLazy.getValue();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        DialogSaveChangesBinding inflate = DialogSaveChangesBinding.inflate(inflater, parent, false);
        return inflate;
    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        DialogSaveChangesBinding saveChangesBinding = (DialogSaveChangesBinding) viewBinding;
        Window window;
        Dialog dialog = getDialog();
        // setupViews runs from onCreateView, after DialogFragment has built the dialog, so the
        // window is normally present; if either is missing the mode is skipped.
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            window.setSoftInputMode(32);
        }
        // Each button gets the same listener class, told apart by the flag.
        saveChangesBinding.yesButton.setOnClickListener(new SaveChangesClickListener(this, 0));
        saveChangesBinding.noButton.setOnClickListener(new SaveChangesClickListener(this, 1));
    }
}
