package app.catalog.ui;

import androidx.lifecycle.e0_2;

import C5.c_2;
import app.analytics.PerformanceTracer;
import app.navigation.NavigationExtensions;
import h5.m_2;
import ru.teltaro.android.presentation.screen.product.list.ProductListFragment;

/**
 * No-argument counterpart of ProductListClickHandler: actions 0 and 1 return values, and the
 * others return the unit object after a side effect.
 */
public final class ProductListFunctions implements u5.a_2 {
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
      m_2 unit = m_2.a;
      ProductListFragment fragment = this.fragment;
      switch(action) {
      case 0: {
         c_2[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         // The trace tag is a fixed string, so renaming the fragment class leaves it unchanged.
         return new PerformanceTracer(e0_2.f(fragment), "ProductListFragment");
      }
      case 1: {
         c_2[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         return Y5.l_2.C(fragment.getNavArgs().getArgs());
      }
      case 2: {
         c_2[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         NavigationExtensions.navigate(fragment, new p0.a_2(2131363142));
         return unit;
      }
      case 3: {
         c_2[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         fragment.getScreenConfig().m(RefreshEvent.INSTANCE);
         return unit;
      }
      case 4: {
         c_2[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         fragment.getScreenConfig().m(ReloadEvent.INSTANCE);
         return unit;
      }
      case 5: {
         c_2[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         X0.f_2.x(fragment).l();
         return unit;
      }
      // Any action above 5, or a negative one, navigates with the second fixed id.
      default: {
         c_2[] properties = ProductListFragment.DELEGATED_PROPERTIES;
         NavigationExtensions.navigate(fragment, new p0.a_2(2131363175));
         return unit;
      }
      }
   }
}
