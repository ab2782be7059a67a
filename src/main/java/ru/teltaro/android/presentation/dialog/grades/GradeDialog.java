/*
 * Shows a list of grades in a bottom sheet backed by a Koin state view model. bindViews builds a
 * list adapter that inflates one ItemGradeBinding per row, wraps it in a GradeHolder and diffs
 * rows with the grade diff callback, then attaches it to the grades list view. Each state passed
 * to handleState replaces the adapter's list with that state's grades. The adapter must exist
 * first, so a state that arrives before bindViews is ignored. The view model and presenter are
 * built lazily on first access.
 */
package ru.teltaro.android.presentation.dialog.grades;

import org.koin.androidx.viewmodel.ext.android.FragmentStateVMKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import kotlin.LazyKt;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import app.orders.adapter.GradeHolder;
import ru.teltaro.android.databinding.ItemGradeBinding;
import app.analytics.PerformanceTracer;
import app.orders.adapter.DiffCallback;
import app.factory.BindingFactory2;
import app.presentation.flow.BaseState;
import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.TracedViewModel;
import app.grades.GradeUiState;
import app.grades.GradeViewModel;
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

public final class GradeDialog extends BaseBottomSheetDialog<DialogGradeBinding, GradeUiState, Object, GradeViewModel> {
    /**
     * Null until bindViews runs; handleState reads it and skips the list update while it is still
     * null.
     */
    public BindingListAdapter gradesAdapter;
    public final Object viewModel;
    public final kotlin.Lazy presenter = LazyKt.lazy(new BoundReporterFunction(18, this));
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new BindingFactory2(1, 26));
    public final boolean fullHeight;

    /**
     * Holds the single property reference that the binding delegate takes as its key in getValue;
     * index 0 is the only entry.
     */
    public static final KProperty[] bindingProperties;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(GradeDialog.class, "binding", "getBinding()Lru/teltaro/android/databinding/DialogGradeBinding;", 0);
        bindingProperties = new KProperty[]{bindingProperty};
    }

    public GradeDialog() {
        super(R.layout.dialog_grade);
        final LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        // LazyThreadSafetyMode.NONE adds no locking, so the first getViewModel call must come from
        // one thread. The lambda resolves GradeViewModel through Koin with an empty saved state,
        // this fragment as owner and no extra parameters.
        this.viewModel = LazyKt.lazy(lazyThreadSafetyMode, () -> FragmentStateVMKt.getStateViewModel(this, null, Reflection.getOrCreateKotlinClass(GradeViewModel.class), ScopeExtKt.emptyState(), () -> ViewModelOwner.Companion.from(this, this), null));
        // Fixed at true in every instance, so shouldHandleBack always returns true for this
        // dialog.
        this.fullHeight = true;
    }

    @Override
    public final Object handleState(BaseState gradeUiState, Continuation $completion) {
        GradeUiState gradeUiState2 = (GradeUiState) gradeUiState;
        BindingListAdapter bindingListAdapter = this.gradesAdapter;
        if (bindingListAdapter != null) {
            // submitList hands the new grades to the adapter, which diffs them against the current
            // list using the grade diff callback instead of rebinding every row.
            bindingListAdapter.submitList(gradeUiState2.grades);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object createInitialState() {
        KProperty bindingProperty = bindingProperties[0];
        // Reads the binding through the delegate, keyed by the stored property reference; the cast
        // expects the delegate to produce DialogGradeBinding.
        return (DialogGradeBinding) this.bindingDelegate.getValue(this, bindingProperty);
    }

    @Override
    public final PerformanceTracer getPresenter() {
        return (PerformanceTracer) this.presenter.getValue();
    }

    @Override
    public final TracedViewModel getViewModel() {
        // The first call creates the view model through the constructor's lazy; later calls return
        // that same instance.
        return (GradeViewModel) ((Lazy) this.viewModel).getValue();
    }

    @Override
    public final void bindViews(View view, Object obj) {
        DialogGradeBinding dialogGradeBinding = (DialogGradeBinding) obj;
        Intrinsics.checkNotNullParameter(dialogGradeBinding, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        // Rows are inflated with attachToRoot false, so the list view attaches each row itself.
        BindingListAdapter adapter = new BindingListAdapter((inflater, parent) -> ItemGradeBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, false), binding -> new GradeHolder((ItemGradeBinding) binding), DiffCallback.Companion.getGRADE(), null);
        this.gradesAdapter = adapter;
        dialogGradeBinding.gradesView.setAdapter(adapter);
    }

    @Override
    public final boolean shouldHandleBack() {
        return this.fullHeight;
    }
}
