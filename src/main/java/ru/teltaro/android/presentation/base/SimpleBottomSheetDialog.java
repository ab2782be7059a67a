/*
 * Base for bottom sheets built on a ViewBinding. The subclass inflates the binding and wires its
 * views, then onCreateView returns the binding's root. At attach the presenter is hooked to the
 * host activity and unhooked at detach. The dialog gets a transparent window and key and show
 * listeners created with flag 1. getContentHeight lets a subclass ask for a height, and null is
 * the default.
 */
package ru.teltaro.android.presentation.base;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.viewbinding.ViewBinding;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import app.analytics.AnalyticsTracker;
import org.koin.java.KoinJavaComponent;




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


import app.analytics.PerformanceTracer;

public abstract class SimpleBottomSheetDialog<VB extends ViewBinding> extends BottomSheetDialogFragment {
    /**
     * Stays null until onCreateView runs, so getBinding returns null before that point.
     */
    public ViewBinding _binding;
    /**
     * A synchronized lazy from Koin; DeleteProfileDialog reads it to send its analytics event.
     */
    public final Object componentLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(AnalyticsTracker.class));

    public abstract ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container);

    public abstract PerformanceTracer getPresenter();

    @Override
    public final void onDetach() {
        super.onDetach();
        getPresenter().detach();
    }

    /**
     * Gets the largest available height; SelectAnalogDialog overrides it to return a fraction of
     * that height.
     */
    public Integer getContentHeight(int maxHeight) {
        return null;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Final here, so subclasses cannot skip attaching the presenter; requireActivity is safe
        // after super.onAttach.
        getPresenter().attach(requireActivity());
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog sheetDialogHolder = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        Window window = sheetDialogHolder.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Same setup as BaseBottomSheetDialog except the flag passed to both listeners is 1.
        sheetDialogHolder.setOnKeyListener(new BottomSheetKeyListener(this, 1));
        sheetDialogHolder.setOnShowListener(new BottomSheetShowListener(sheetDialogHolder, this, 1));
        return sheetDialogHolder;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is stored before setupViews so that getBinding already works inside
        // setupViews and in anything it triggers.
        this._binding = inflateBinding(inflater, container);
        setupViews(getBinding());
        return getBinding().getRoot();
    }

    public abstract void setupViews(ViewBinding viewBinding);

    public final ViewBinding getBinding() {
        return this._binding;
    }
}
