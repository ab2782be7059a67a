package ru.teltaro.android.presentation.dialog.grades;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import android.view.View;

import adapters.AdapterCallbackLambda;
import app.analytics.PerformanceTracer;
import companion.DialogCompanion;
import app.orders.adapter.DiffCallback;
import app.factory.BindingFactory2;
import app.factory.SwitchFactory;
import app.factory.ViewModelInitializer;
import app.presentation.flow.BaseState;
import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.TracedViewModel;
import app.fonts.FontCompatBase;
import app.grades.GradeUiState;
import app.grades.GradeViewModel;
import app.di2.ModuleDefinitionLambda;
import app.sequences.BoundReporterFunction;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import ru.teltaro.android.R;
import ru.teltaro.android.databinding.DialogGradeBinding;
import ru.teltaro.android.presentation.base.BaseBottomSheetDialog;

/**
 * Bottom sheet that lists grades. The adapter is built in bindViews, and each state from the view
 * model refills it with the grades list.
 */
public final class GradeDialog extends BaseBottomSheetDialog<DialogGradeBinding, GradeUiState, Object, GradeViewModel> {
    public BindingListAdapter gradesAdapter;
    public final Object viewModel;
    public final kotlin.Lazy presenter = FontCompatBase.createLazy(new BoundReporterFunction(18, this));
    public final ViewBindingProperty bindingDelegate = p2.e_2.y(this, new BindingFactory2(1, 26));
    public final boolean fullHeight;

    public static final DialogCompanion dialogFactory;
    public static final KProperty[] bindingProperties;

    static {
        // The binding delegate is keyed by this reference. It is the only entry in
        // bindingProperties, so the binding is always read at index 0.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(GradeDialog.class, "binding", "getBinding()Lru/teltaro/android/databinding/DialogGradeBinding;", 0);
        bindingProperties = new KProperty[]{bindingProperty};
        dialogFactory = new DialogCompanion(25);
    }

    public GradeDialog() {
        super(R.layout.dialog_grade);
        final SwitchFactory schemaProducer = new SwitchFactory(27, this);
        // NONE skips synchronization, so the view model must be first read from a single thread.
        final LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.viewModel = FontCompatBase.createStrategy(lazyThreadSafetyMode, new ViewModelInitializer(this, 21, schemaProducer));
        // Never changes after construction, so shouldHandleBack always returns true for this
        // dialog.
        this.fullHeight = true;
    }

    @Override
    public final Object handleState(BaseState gradeUiState, Continuation $completion) {
        GradeUiState gradeUiState2 = (GradeUiState) gradeUiState;
        // gradesAdapter is null until bindViews runs. A state that arrives before then is skipped,
        // not kept, so those grades appear only with the next state.
        BindingListAdapter bindingListAdapter = this.gradesAdapter;
        if (bindingListAdapter != null) {
            bindingListAdapter.t(gradeUiState2.grades);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object createInitialState() {
        KProperty bindingProperty = bindingProperties[0];
        return (DialogGradeBinding) this.bindingDelegate.a(this, bindingProperty);
    }

    @Override
    public final PerformanceTracer getPresenter() {
        return (PerformanceTracer) this.presenter.getValue();
    }

    @Override
    public final TracedViewModel getViewModel() {
        return (GradeViewModel) ((Lazy) this.viewModel).getValue();
    }

    @Override
    public final void bindViews(View view, Object obj) {
        DialogGradeBinding dialogGradeBinding = (DialogGradeBinding) obj;
        Intrinsics.checkNotNullParameter(dialogGradeBinding, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        // Every bindViews call builds a fresh adapter and replaces the earlier one. A rebuilt view
        // starts empty until the next state arrives.
        BindingListAdapter adapter = new BindingListAdapter(new AdapterCallbackLambda(3), new ModuleDefinitionLambda(23), DiffCallback.GRADE, new AdapterCallbackLambda(4));
        this.gradesAdapter = adapter;
        dialogGradeBinding.gradesView.setAdapter(adapter);
    }

    @Override
    public final boolean shouldHandleBack() {
        return this.fullHeight;
    }
}
