/*
 * Saves the state of a suspended processEvent call on ProductListFragment and restarts that call
 * when it is resumed.
 */
package app.catalog.ui;

import kotlin.coroutines.Continuation;

import ru.teltaro.android.presentation.screen.product.list.ProductListFragment;

public final class ProductListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ProductListUiState state;
   public Object result;
   public int label;
   public final ProductListFragment fragment;

   public ProductListContinuation(ProductListFragment fragment, Continuation completion) {
      super(completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label while keeping its lower bits, then re-enters processEvent with
      // no event and this same object, which holds the result just stored.
      this.label |= Integer.MIN_VALUE;
      return this.fragment.processEvent(null, this);
   }
}
