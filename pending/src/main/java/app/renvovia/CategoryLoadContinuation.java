/*
 * Continuation that re-enters BaseCategoryFragment.renderState for the held fragment when it is
 * resumed.
 */
package app.renvovia;

import ru.teltaro.android.presentation.screen.category.base.BaseCategoryFragment;

public final class CategoryLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final BaseCategoryFragment fragment;
   public int labelBits;
   public Object result;
   public BaseCategoryFragment savedFragment;
   public CategoryUiState state;


   public CategoryLoadContinuation(BaseCategoryFragment fragment, l5.c_2 completion) {
      super(completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The resumed value is kept and the top bit of labelBits is set before re-entry. renderState
      // then gets a null state and this continuation.
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return BaseCategoryFragment.renderState(this.fragment, (CategoryUiState)null, this);
   }
}
