/*
 * Holds a two-argument coroutine body that, when run, starts UpdateAdsFromIdsCoroutine for the
 * held CategoryViewModel through TracedViewModel.async in the given scope. The body returns
 * without suspending, and invoke always runs it on a fresh copy made by create.
 */
package app.renvovia;

import app.presentation.flow.TracedViewModel;

public final class CategoryCollectorLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements u5.p_2 {
   public Object scope;
   public final CategoryViewModel viewModel;


   public CategoryCollectorLambda(CategoryViewModel viewModel, l5.c_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final l5.c_2 create(Object scope, l5.c_2 completion) {
      // A new instance is built on every call. Only its scope is set here, and the view model is
      // carried over from this one.
      CategoryCollectorLambda lambda = new CategoryCollectorLambda(this.viewModel, completion);
      lambda.scope = scope;
      return lambda;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CategoryCollectorLambda lambda = (CategoryCollectorLambda)this.create((F5.A_2)scope, (l5.c_2)completion);
      h5.m_2 unit = h5.m_2.a;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      F5.A_2 scope = (F5.A_2)this.scope;
      m5.a_2 suspended = m5.a_2.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown here, before the async work is started.
      kotlin.ResultKt.throwOnFailure(result);
      CategoryViewModel viewModel = this.viewModel;
      TracedViewModel.async(viewModel, scope, new UpdateAdsFromIdsCoroutine(viewModel, null));
      return h5.m_2.a;
   }
}
