/*
 * List arguments holding one non-null search query.
 */
package app.catalog.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import ru.teltaro.android.presentation.screen.product.list.ProductListArgs;


public final class QueryArgs extends ProductListArgs {
    public static final Parcelable.Creator<QueryArgs> CREATOR = new android.support.v4.media.session.ParcelableCreator(26);
    public final String query;

    public QueryArgs(String query) {
        super(null);
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only the query string is written; the view model reads the same field to fill its query
        // and to decide whether to take pending products.
        dest.writeString(this.query);
    }
}
