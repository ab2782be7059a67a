/*
 * Supplies zero-argument callbacks for the product list fragment, chosen by action. Some build
 * objects the fragment needs: a PerformanceTracer tied to its lifecycle scope, or Koin parameters
 * from its navigation args. Others do a screen action: navigating by a fixed destination id,
 * sending RefreshEvent or ReloadEvent to the screen config, or popping the back stack. Values 0 to
 * 5 have their own branch, and any other value takes the default navigation.
 */
package app.catalog.ui;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.FragmentKt;

import app.analytics.PerformanceTracer;
import app.presentation.flow.ErrorHandlingFragment;
import ru.teltaro.android.presentation.screen.product.list.ProductListFragment;

public final class ProductListFunctions implements Function0 {
   public final int action;
   public final ProductListFragment fragment;

   public ProductListFunctions(ProductListFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   // The action value selects which product list callback this instance performs.
   @Override
   public final Object invoke() {
      int action = this.action;
      Unit unit = Unit.INSTANCE;
      ProductListFragment fragment = this.fragment;
      switch(action) {
      case 0: {
         KProperty[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         // This branch returns a new object rather than Unit, so callers use it as a factory.
         return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(fragment), "ProductListFragment");
      }
      case 1: {
         KProperty[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         // The ProductListArgs read from the fragment's navigation arguments become the single
         // injection parameter.
         return org.koin.core.parameter.ParametersHolderKt.parametersOf(fragment.getArgs().getArgs());
      }
      case 2: {
         KProperty[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         // Navigates by an action-only direction, which carries no arguments.
         ErrorHandlingFragment.handleActionClick(fragment, new ActionOnlyNavDirections(2131363142));
         return unit;
      }
      case 3: {
         KProperty[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         // Refresh and reload are separate singleton events, so the screen config can tell them
         // apart.
         fragment.getScreenConfig().onEvent(RefreshEvent.INSTANCE);
         return unit;
      }
      case 4: {
         KProperty[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         fragment.getScreenConfig().onEvent(ReloadEvent.INSTANCE);
         return unit;
      }
      case 5: {
         KProperty[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         // Goes back one screen in the fragment's navigation controller.
         FragmentKt.findNavController(fragment).popBackStack();
         return unit;
      }
      default: {
         KProperty[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         ErrorHandlingFragment.handleActionClick(fragment, new ActionOnlyNavDirections(2131363175));
         return unit;
      }
      }
   }
}
