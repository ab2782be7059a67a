/*
 * Rebuilds catalog screen argument objects from a Parcel. The kind fixed at construction picks the
 * arguments class that createFromParcel reads, and the array type that newArray makes. Both
 * methods handle kinds 23 to 27 and throw IllegalStateException for any other kind.
 */
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.catalog.ui.AllProductsArgs;
import app.catalog.ui.BrandArgs;
import app.catalog.ui.FilterArgs;
import app.catalog.ui.IngredientListArgs;
import app.catalog.ui.QueryArgs;

import ru.teltaro.android.domen.model.Brand;
import ru.teltaro.android.domen.model.filter.FilterType;

/**
 * Parcelable.Creator shared by several parcelable classes; kind says which one it reads, in the
 * order that class's writeToParcel wrote it.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 23:
                return new BrandArgs(Brand.CREATOR.createFromParcel(parcel));
            case 24:
                // Three strings are read in order. The middle one must be the exact name of an
                // app.catalog.ui.FilterType constant, or valueOf throws IllegalArgumentException.
                return new FilterArgs(parcel.readString(), app.catalog.ui.FilterType.valueOf(parcel.readString()), parcel.readString());
            case 25:
                // The int is read only to step past it. Every kind 25 parcel yields the same
                // AllProductsArgs.DEFAULT instance.
                parcel.readInt();
                return AllProductsArgs.DEFAULT;
            case 26:
                return new QueryArgs(parcel.readString());
            case 27:
                return new IngredientListArgs(parcel.createStringArrayList());
            default:
                throw new IllegalStateException("no creator for kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 23:
                return new BrandArgs[size];
            case 24:
                return new FilterArgs[size];
            case 25:
                return new AllProductsArgs[size];
            case 26:
                return new QueryArgs[size];
            case 27:
                return new IngredientListArgs[size];
            default:
                throw new IllegalStateException("no creator for kind " + this.kind);
        }
    }
}
