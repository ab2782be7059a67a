/*
 * Replaces the list in a CategoryViewModel's uiState with a newly received List. create makes a
 * fresh instance for each input and stores the input in value. invoke then runs invokeSuspend at
 * once, which builds a CategoryUiState copy carrying the list and retries g on uiState until it
 * returns true.
 */
package app.refresh;

import I5.M_2;

import app.renvovia.CategoryUiState;

import java.util.List;

import u5.p_2;

public final class CategoryListUpdateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements p_2 {
    public Object value;
    public final CategoryViewModel viewModel;

    public CategoryListUpdateContinuation(CategoryViewModel categoryViewModel, l5.c_2 continuation) {
        super(2, continuation);
        this.viewModel = categoryViewModel;
    }

    @Override
    public final l5.c_2 create(Object input, l5.c_2 continuation) {
        CategoryListUpdateContinuation categoryListUpdateContinuation = new CategoryListUpdateContinuation(this.viewModel, continuation);
        categoryListUpdateContinuation.value = input;
        return categoryListUpdateContinuation;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        // The input is cast to List here, so an argument that is not a List fails with
        // ClassCastException before any state changes.
        CategoryListUpdateContinuation categoryListUpdateContinuation = (CategoryListUpdateContinuation) create((List) input, (l5.c_2) completion);
        h5.m_2 unit = h5.m_2.a;
        categoryListUpdateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List list = (List) this.value;
        m5.a_2 coroutineSingletons = m5.a_2.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resumed result holds one, before uiState is touched.
        kotlin.ResultKt.throwOnFailure(result);
        CategoryViewModel categoryViewModel = this.viewModel;
        M_2 mutableStateFlow = categoryViewModel.uiState;
        Object current;
        // Retries until the state with the new list is set atomically.
        do {
            // Reread on every pass, so each candidate copy is built from the state just read
            // rather than a stale one.
            current = mutableStateFlow.getValue();
        } while (!mutableStateFlow.g(current, CategoryUiState.copy((CategoryUiState) current, null, false, false, 0, false, null, null, false, 0, list, null, null, null, 30719)));
        return h5.m_2.a;
    }
}
