/*
 * List arguments for one non-null Brand, whose title the list screen uses as its manufacturer
 * filter.
 */
package app.catalog.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import ru.teltaro.android.domen.model.Brand;
import ru.teltaro.android.presentation.screen.product.list.ProductListArgs;


public final class BrandArgs extends ProductListArgs {
    public static final Parcelable.Creator<BrandArgs> CREATOR = new android.support.v4.media.session.ParcelableCreator(23);
    public final Brand brand;

    public BrandArgs(Brand brand) {
        super(null);
        Intrinsics.checkNotNullParameter(brand, "brand");
        this.brand = brand;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The parcel holds only what Brand writes for itself, with the same flags; nothing of this
        // class is added.
        this.brand.writeToParcel(dest, flags);
    }
}
