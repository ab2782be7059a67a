package app.renvovia;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import app.presentation.flow.TracedViewModel;

public final class CategoryCollectorLambda extends n5.h_2 implements Function2 {
   public Object scope;
   public final CategoryViewModel viewModel;


   public CategoryCollectorLambda(CategoryViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   /**
    * Returns a fresh instance holding the given scope, so separate runs never share the scope
    * field.
    */
   @Override
   public final Continuation i(Object scope, Continuation completion) {
      CategoryCollectorLambda lambda = new CategoryCollectorLambda(this.viewModel, completion);
      lambda.scope = scope;
      return lambda;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds that fresh instance, runs it at once with unit and returns unit.
      CategoryCollectorLambda lambda = (CategoryCollectorLambda)this.i((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      lambda.k(unit);
      return unit;
   }

   @Override
   public final Object k(Object result) {
      CoroutineScope scope = (CoroutineScope)this.scope;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      android.support.v4.media.session.a_2.C(result);
      CategoryViewModel viewModel = this.viewModel;
      // The ads update runs as its own coroutine in scope, and k returns without waiting for it.
      TracedViewModel.async(viewModel, scope, new UpdateAdsFromIdsCoroutine(viewModel, null));
      return Unit.INSTANCE;
   }
}
