/*
 * Screen arguments for a product list built from a list of ingredient strings. The constructor
 * rejects a null list and passes null to the ProductListArgs parent. Android uses the shared
 * CREATOR to read instances back from a Parcel.
 */
package app.catalog.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import ru.teltaro.android.presentation.screen.product.list.ProductListArgs;

public final class IngredientListArgs extends ProductListArgs {
   public static final Parcelable.Creator<IngredientListArgs> CREATOR = new android.support.v4.media.session.ParcelableCreator(27);
   public final List ingredients;

   public IngredientListArgs(ArrayList ingredients) {
      super(null);
      Intrinsics.checkNotNullParameter(ingredients, "ingredients");
      this.ingredients = ingredients;
   }

   @Override
   public final int describeContents() {
      // No file descriptors are among the contents, so the flag mask is 0.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // Only the ingredient list goes into the parcel; nothing from the parent class is written.
      dest.writeStringList(this.ingredients);
   }
}
