/*
 * Holds the suspended progress of CategoryFragment.handleState for one fragment: a
 * CategoryUiState, the last resumed value and labelBits.
 */
package app.refresh;

import kotlin.coroutines.Continuation;

import app.renvovia.CategoryUiState;

import ru.teltaro.android.presentation.screen.category.lvl_1.CategoryFragment;

public final class CategoryFragmentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CategoryUiState state;
    public Object value;
    /**
     * invokeSuspend only ORs in Integer.MIN_VALUE, which sets the top bit and leaves the lower
     * bits as they were.
     */
    public int labelBits;
    public final CategoryFragment fragment;

    public CategoryFragmentContinuation(CategoryFragment categoryFragment, Continuation continuation) {
        super(continuation);
        this.fragment = categoryFragment;
    }

    // Stores the result, marks the continuation as resumed and re-enters handleState.
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.fragment.handleState(null, this);
    }
}
