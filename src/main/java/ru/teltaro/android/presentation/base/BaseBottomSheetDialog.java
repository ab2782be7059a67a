/*
 * Base for bottom sheets that inflate a layout by id and render a state-driven view model. At
 * attach it hooks the presenter to the host activity and unhooks it at detach. The dialog it
 * builds has a transparent window plus key and show listeners. Once the view exists it binds the
 * initial state and starts a coroutine in the view lifecycle scope that collects through
 * collectWhenStarted.
 */
package ru.teltaro.android.presentation.base;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import app.analytics.AnalyticsTracker;
import org.koin.java.KoinJavaComponent;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;



import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.LifecycleOwnerKt;

import app.presentation.flow.BottomSheetKeyListener;
import app.presentation.flow.BottomSheetShowListener;
import app.presentation.flow.BaseState;
import app.presentation.flow.TracedViewModel;
import app.presentation.flow.BottomSheetStartedCollectorKt;


import app.analytics.PerformanceTracer;

import android.view.inputmethod.InputMethodManager;


public abstract class BaseBottomSheetDialog<VB, S extends BaseState, E, VM extends TracedViewModel> extends BottomSheetDialogFragment {
    /**
     * isCancelable returns this field, so every subclass reports true unless it overrides that
     * method.
     */
    public final boolean cancelableByDefault = true;
    /**
     * The tracker is fetched from Koin on first access under a synchronized lazy, so concurrent
     * first reads create it only once.
     */
    public final Object presenterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(AnalyticsTracker.class));

    /**
     * Layout resource inflated by onCreateView, fixed per subclass through the constructor.
     */
    private final int layoutId;

    public BaseBottomSheetDialog(int layoutId) {
        this.layoutId = layoutId;
    }

    /** The sheet's content is its layout, as Fragment(contentLayoutId) would inflate it. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(layoutId, container, false);
    }

    /**
     * Supplies the state passed to bindViews before any collected state arrives.
     */
    public abstract Object createInitialState();

    /**
     * Suspending handler taking each state with its continuation.
     */
    public abstract Object handleState(BaseState baseState, Continuation continuation);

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
        // Runs after super.onDetach, mirroring onAttach, so attach and detach come in pairs around
        // the host.
        getPresenter().detach();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // requireActivity is called after super.onAttach, when the fragment already has a host
        // activity, so it does not throw here.
        getPresenter().attach(requireActivity());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast relies on BottomSheetDialogFragment building a BottomSheetDialog.
        BottomSheetDialog sheetDialogHolder = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        Window window = sheetDialogHolder.getWindow();
        if (window != null) {
            // A fully transparent color, so only the inflated layout's own background is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Flag 0 is passed to both listeners, whereas SimpleBottomSheetDialog passes 1.
        sheetDialogHolder.setOnKeyListener(new BottomSheetKeyListener(this, 0));
        sheetDialogHolder.setOnShowListener(new BottomSheetShowListener(sheetDialogHolder, this, 0));
        return sheetDialogHolder;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding the initial state first means the view is filled before the collecting coroutine
        // delivers anything.
        bindViews(view, createInitialState());
        // The coroutine runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed, not only when the fragment is.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BottomSheetStartedCollectorKt.collectWhenStarted(this, continuation));
    }

    public final void hideKeyboard() {
        View currentFocus;
        Activity activity = getActivity();
        // Does nothing when the fragment is detached or nothing holds focus, so it is harmless to
        // call at any time.
        if (activity == null || (currentFocus = activity.getCurrentFocus()) == null) {
            return;
        }
        ((InputMethodManager) currentFocus.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }
}
