/*
 * List arguments naming one filter by type and slug, plus a title; all three must be non-null.
 */
package app.catalog.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import ru.teltaro.android.presentation.screen.product.list.ProductListArgs;


public final class FilterArgs extends ProductListArgs {
    public static final Parcelable.Creator<FilterArgs> CREATOR = new android.support.v4.media.session.ParcelableCreator(24);
    public final String title;
    /**
     * Stored in the parcel by its constant name, so renaming a FilterType constant stops parcels
     * written earlier from being read back.
     */
    public final FilterType filter;
    public final String slug;

    public FilterArgs(String title, FilterType filter, String slug) {
        super(null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(slug, "slug");
        this.title = title;
        this.filter = filter;
        this.slug = slug;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The three strings go in as title, filter name, slug; reading must follow the same order.
        dest.writeString(this.title);
        dest.writeString(this.filter.name());
        dest.writeString(this.slug);
    }
}
