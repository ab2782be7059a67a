package ru.teltaro.android.presentation.base;

import app.factory.SwitchFactory;

import binding.LayoutBinding;

import sheet.SheetDialogHolder;
import sheet.BottomSheet;

import delegates.LazyBuilder;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.presentation.flow.BottomSheetKeyListener;
import app.presentation.flow.BottomSheetShowListener;

import lazy.LockMode;

import app.analytics.PerformanceTracer;

/**
 * Base for binding-based sheets. Subclasses inflate the binding and wire listeners in setupViews.
 */
public abstract class SimpleBottomSheetDialog<VB extends LayoutBinding> extends BottomSheet {
    /**
     * Stays null until onCreateView assigns it.
     */
    public LayoutBinding _binding;
    public final Object componentLazy = LazyBuilder.buildWithMode(LockMode.SYNCHRONIZED, new SwitchFactory(26, this));

    public abstract LayoutBinding inflateBinding(LayoutInflater inflater, ViewGroup container);

    public abstract PerformanceTracer getPresenter();

    /**
     * Final so the trace is always finished, paired with onAttach below.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        getPresenter().finishTrace();
    }

    /**
     * Null means no fixed content height. Subclasses may return a height derived from maxHeight.
     */
    public Integer getContentHeight(int maxHeight) {
        return null;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        getPresenter().traceRequest(requireActivity());
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        SheetDialogHolder sheetDialogHolder = (SheetDialogHolder) super.onCreateDialog(savedInstanceState);
        Window window = sheetDialogHolder.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        sheetDialogHolder.setOnKeyListener(new BottomSheetKeyListener(this, 1));
        sheetDialogHolder.setOnShowListener(new BottomSheetShowListener(sheetDialogHolder, this, 1));
        return sheetDialogHolder;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The binding must be stored before setupViews runs, because getBinding reads this field.
        this._binding = inflateBinding(inflater, container);
        setupViews(getBinding());
        return getBinding().getRoot();
    }

    public abstract void setupViews(LayoutBinding viewBinding);

    public final LayoutBinding getBinding() {
        return this._binding;
    }
}
