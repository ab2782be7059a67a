package app.catalog.ui;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import androidx.lifecycle.e0_2;

import app.analytics.PerformanceTracer;
import app.navigation.NavigationExtensions;
import ru.teltaro.android.presentation.screen.product.list.ProductListFragment;

/**
 * No-argument counterpart of ProductListClickHandler: actions 0 and 1 return values, and the
 * others return the unit object after a side effect.
 */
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
         // The trace tag is a fixed string, so renaming the fragment class leaves it unchanged.
         return new PerformanceTracer(e0_2.f(fragment), "ProductListFragment");
      }
      case 1: {
         KProperty[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         return Y5.l_2.C(fragment.getNavArgs().getArgs());
      }
      case 2: {
         KProperty[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         NavigationExtensions.navigate(fragment, new ActionOnlyNavDirections(2131363142));
         return unit;
      }
      case 3: {
         KProperty[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         fragment.getScreenConfig().m(RefreshEvent.INSTANCE);
         return unit;
      }
      case 4: {
         KProperty[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         fragment.getScreenConfig().m(ReloadEvent.INSTANCE);
         return unit;
      }
      case 5: {
         KProperty[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         X0.f_2.x(fragment).l();
         return unit;
      }
      // Any action above 5, or a negative one, navigates with the second fixed id.
      default: {
         KProperty[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         NavigationExtensions.navigate(fragment, new ActionOnlyNavDirections(2131363175));
         return unit;
      }
      }
   }
}
