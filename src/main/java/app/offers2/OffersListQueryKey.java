/*
 * Identifies one offers list query by five parts: its sort, an optional delivery day, the
 * all-in-stock filter, the search text and the favourites filter. Two keys are equal only when all
 * five parts match, so a change in any filter or in the text produces a different key.
 * OffersListPositionState stores these keys and includes them in its own equality.
 */
package app.offers2;

import com.google.android.gms.internal.measurement.b1_2;

import kotlin.jvm.internal.Intrinsics;
import ru.teltaro.android.domen.model.outlets.DeliveryDay;
import ru.teltaro.android.domen.model.outlets.OutletSort;

public final class OffersListQueryKey {
    public final boolean allInStock;
    public final DeliveryDay deliveryDay;
    public final String query;
    public final boolean showFavorites;
    public final OutletSort sort;

    /**
     * sort and query are checked for null, while deliveryDay may be null.
     */
    public OffersListQueryKey(OutletSort outletSort, DeliveryDay deliveryDay2, boolean z, String str, boolean z2) {
        Intrinsics.checkNotNullParameter(outletSort, "sort");
        Intrinsics.checkNotNullParameter(str, "query");
        this.sort = outletSort;
        this.deliveryDay = deliveryDay2;
        this.allInStock = z;
        this.query = str;
        this.showFavorites = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffersListQueryKey)) {
            return false;
        }
        OffersListQueryKey offersListQueryKey = (OffersListQueryKey) obj;
        if (this.sort != offersListQueryKey.sort) {
            return false;
        }
        // sort and deliveryDay are compared by reference and query by content, and the first
        // difference found returns false.
        if (!(this.deliveryDay == offersListQueryKey.deliveryDay) || this.allInStock != offersListQueryKey.allInStock || !Intrinsics.areEqual(this.query, offersListQueryKey.query) || this.showFavorites != offersListQueryKey.showFavorites) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // A null deliveryDay contributes 0. The fields are folded in declaration order with
        // multiplier 31, and showFavorites is added last without a further multiply.
        int hashCode = this.sort.hashCode() * 31;
        DeliveryDay deliveryDay2 = this.deliveryDay;
        if (deliveryDay2 == null) {
            i = 0;
        } else {
            i = deliveryDay2.hashCode();
        }
        return Boolean.hashCode(this.showFavorites) + b1_2.hashStep(util.HashUtils.addBoolean((hashCode + i) * 31, 31, this.allInStock), this.query, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OffersListQueryKey(sort=");
        sb.append(this.sort);
        sb.append(", deliveryDay=");
        sb.append(this.deliveryDay);
        sb.append(", allInStock=");
        sb.append(this.allInStock);
        sb.append(", query=");
        sb.append(this.query);
        sb.append(", showFavorites=");
        return b1_2.appendAndBuild(sb, this.showFavorites, ")");
    }
}
