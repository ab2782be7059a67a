/*
 * Holds the product list screen's navigation arguments in a map under the single key "args" and
 * builds them from a Bundle. fromBundle requires that key and a non-null ProductListArgs value,
 * and throws IllegalArgumentException otherwise. getArgs reads the value back with a cast. equals,
 * hashCode and toString all go through getArgs, so two instances compare by the args value alone.
 */
package app.catalog.ui;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import ru.teltaro.android.presentation.screen.product.list.ProductListArgs;

public final class ProductListFragmentArgs implements NavArgs {
   public final HashMap arguments = new HashMap();

   public static ProductListFragmentArgs fromBundle(Bundle bundle) {
      ProductListFragmentArgs result = new ProductListFragmentArgs();
      // The class loader is set first so the stored ProductListArgs can be unparceled with this
      // app's classes.
      bundle.setClassLoader(ProductListFragmentArgs.class.getClassLoader());
      if(bundle.containsKey("args")) {
         // The check depends only on the classes and not on the bundle contents, so it gives the
         // same outcome on every call.
         if(!Parcelable.class.isAssignableFrom(ProductListArgs.class) && !Serializable.class.isAssignableFrom(ProductListArgs.class)) {
            throw new UnsupportedOperationException(ProductListArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         ProductListArgs args = (ProductListArgs)bundle.get("args");
         if(args == null) {
            throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
         }

         result.arguments.put("args", args);
      } else {
         throw new IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue");
      }

      return result;
   }

   public final ProductListArgs getArgs() {
      return (ProductListArgs)this.arguments.get("args");
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && ProductListFragmentArgs.class == o.getClass()) {
         ProductListFragmentArgs other = (ProductListFragmentArgs)o;
         // Different key presence means unequal; when both lack the key, getArgs is null on both
         // and they compare equal.
         if(this.arguments.containsKey("args") != other.arguments.containsKey("args")) {
            return false;
         } else {
            if(this.getArgs() != null) {
               if(!this.getArgs().equals(other.getArgs())) {
                  return false;
               }
            } else if(other.getArgs() != null) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int argsHash;
      if(this.getArgs() != null) {
         argsHash = this.getArgs().hashCode();
      } else {
         argsHash = 0;
      }

      // Adds 31 to the args hash: no args gives 31, and an args hash of 5 gives 36.
      return argsHash + 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ProductListFragmentArgs{args=");
      builder.append(this.getArgs());
      builder.append("}");
      return builder.toString();
   }
}
