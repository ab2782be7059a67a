/*
 * List arguments that carry no data and mark a list of all products; one shared DEFAULT instance
 * is kept.
 */
package app.catalog.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import ru.teltaro.android.presentation.screen.product.list.ProductListArgs;


public final class AllProductsArgs extends ProductListArgs {
    public static final AllProductsArgs DEFAULT = new AllProductsArgs(null);
    public static final Parcelable.Creator<AllProductsArgs> CREATOR = new android.support.v4.media.session.ParcelableCreator(25);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only the constant 1 goes into the parcel, since the object has no fields to save.
        dest.writeInt(1);
    }

    public AllProductsArgs(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
