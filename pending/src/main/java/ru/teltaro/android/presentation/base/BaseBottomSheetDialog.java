package ru.teltaro.android.presentation.base;

import app.factory.SwitchFactory;

import async.AsyncRunner;

import sheet.SheetDialogHolder;
import sheet.BottomSheet;

import delegates.LazyBuilder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.e0_2;

import app.presentation.flow.BottomSheetKeyListener;
import app.presentation.flow.BottomSheetShowListener;
import app.presentation.flow.BaseState;
import app.presentation.flow.TracedViewModel;
import app.presentation.flow.BottomSheetStartedCollector;

import lazy.LockMode;

import app.analytics.PerformanceTracer;

import app.util.container.ImageLoader;

import coroutines.ResumeHandle;

/**
 * Base for state-driven sheets. The initial state is bound when the view is created, then a
 * collector is launched for later states.
 */
public abstract class BaseBottomSheetDialog<VB, S extends BaseState, E, VM extends TracedViewModel> extends BottomSheet {
    public final boolean cancelableByDefault = true;
    /**
     * SYNCHRONIZED mode runs the factory at most once, even if several threads first access it at
     * the same time.
     */
    public final Object presenterLazy = LazyBuilder.buildWithMode(LockMode.SYNCHRONIZED, new SwitchFactory(25, this));

    public BaseBottomSheetDialog(int layoutId) {
        super(layoutId);
    }

    public abstract Object createInitialState();

    public abstract Object handleState(BaseState baseState, ResumeHandle continuation);

    public abstract void bindViews(View view, Object state);

    public abstract boolean shouldHandleBack();

    public abstract TracedViewModel getViewModel();

    public abstract PerformanceTracer getPresenter();

    public boolean isCancelable() {
        return this.cancelableByDefault;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Ends the trace started in onAttach, so every attach and detach pair forms one trace.
        getPresenter().finishTrace();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // requireActivity is valid here only because super.onAttach has already attached the
        // fragment.
        getPresenter().traceRequest(requireActivity());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SheetDialogHolder sheetDialogHolder = (SheetDialogHolder) super.onCreateDialog(savedInstanceState);
        Window window = sheetDialogHolder.getWindow();
        if (window != null) {
            // A fully transparent window background, so only the sheet's own layout is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        sheetDialogHolder.setOnKeyListener(new BottomSheetKeyListener(this, 0));
        sheetDialogHolder.setOnShowListener(new BottomSheetShowListener(sheetDialogHolder, this, 0));
        return sheetDialogHolder;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views get the initial state synchronously, before any collected state can arrive.
        bindViews(view, createInitialState());
        // Collection is keyed to getViewLifecycleOwner(), not to the fragment itself.
        AsyncRunner.launch(e0_2.f(getViewLifecycleOwner()), null, new BottomSheetStartedCollector(this, null), 3);
    }

    public final void hideKeyboard() {
        View currentFocus;
        Activity activity = getActivity();
        // If there is no activity or no focused view, there is no keyboard target and nothing
        // happens.
        if (activity == null || (currentFocus = activity.getCurrentFocus()) == null) {
            return;
        }
        ImageLoader.hideSoftInput(currentFocus);
    }
}
