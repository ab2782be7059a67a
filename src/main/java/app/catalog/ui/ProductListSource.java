/*
 * Zero-argument supplier that returns the fragment's argument Bundle for action 0, or the fragment
 * itself for any other action.
 */
package app.catalog.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import ru.teltaro.android.presentation.screen.product.list.ProductListFragment;

public final class ProductListSource extends Lambda implements Function0 {
   public final int action;
   public final ProductListFragment fragment;

   public ProductListSource(ProductListFragment fragment, int action) {
      // An arity of 0 matches the Function0 contract.
      super(0);
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int action = this.action;
      ProductListFragment fragment = this.fragment;
      switch(action) {
      case 0:
         Bundle arguments = fragment.getArguments();
         if(arguments != null) {
            return arguments;
         } else {
            // A fragment with no arguments throws IllegalStateException naming the fragment,
            // rather than returning null.
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
         }
      default:
         return fragment;
      }
   }
}
