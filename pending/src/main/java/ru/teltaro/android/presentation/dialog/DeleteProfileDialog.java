package ru.teltaro.android.presentation.dialog;

import app.sequences.BoundReporterFunction;

import listeners.ClickDispatcher;

import app.analytics.PerformanceTracer;

import delegates.LazyBuilder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import lazy.LazyValue;

import binding.LayoutBinding;

import ru.teltaro.android.databinding.DialogDeleteProfileBinding;
import ru.teltaro.android.presentation.base.SimpleBottomSheetDialog;

/**
 * Confirmation sheet with a single ok button. Its action lives in the click dispatcher.
 */
public final class DeleteProfileDialog extends SimpleBottomSheetDialog<DialogDeleteProfileBinding> {
    public final LazyValue presenterLazy = LazyBuilder.build(new BoundReporterFunction(9, this));

    @Override
    public final int getTheme() {
        // Replaces the default dialog theme with a fixed style resource.
        return 2132017459;
    }

    @Override
    public final PerformanceTracer getPresenter() {
        return (PerformanceTracer) this.presenterLazy.getValue();
    }

    @Override
    public final LayoutBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        DialogDeleteProfileBinding inflate = DialogDeleteProfileBinding.inflate(inflater, parent, false);
        return inflate;
    }

    @Override
    public final void setupViews(LayoutBinding viewBinding) {
        ((DialogDeleteProfileBinding) viewBinding).okButton.setOnClickListener(new ClickDispatcher(9, this));
    }
}
