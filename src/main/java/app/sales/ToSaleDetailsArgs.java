/*
 * Navigation directions to a sale's details with one string argument, "slug". The argument is
 * stored in a map and copied into a Bundle by getArguments. Equality compares the slug, and the
 * action id is a fixed constant.
 */
package app.sales;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ToSaleDetailsArgs implements NavDirections {
    public final HashMap arguments;

    public ToSaleDetailsArgs(String slug) {
        this.arguments = new HashMap();
        // The map entry is written only after this check, so a constructed instance always holds a
        // non-null slug.
        if (slug == null) {
            throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("slug", slug);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is present in every constructed instance; the check only guards the copy.
        if (this.arguments.containsKey("slug")) {
            bundle.putString("slug", (String) this.arguments.get("slug"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return 2131363173;
    }

    public String getSlug() {
        return (String) this.arguments.get("slug");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ToSaleDetailsArgs.class == object.getClass()) {
            ToSaleDetailsArgs toSaleDetailsArgs = (ToSaleDetailsArgs) object;
            if (this.arguments.containsKey("slug") != toSaleDetailsArgs.arguments.containsKey("slug")) {
                return false;
            }
            if (getSlug() == null ? toSaleDetailsArgs.getSlug() == null : getSlug().equals(toSaleDetailsArgs.getSlug())) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // Mixes the slug hash (0 when null) with the action id, so directions with equal slugs
        // hash equally.
        return b1_2.hashStepPlus(31, getSlug() != null ? getSlug().hashCode() : 0, 31, 2131363173);
    }

    public String toString() {
        return "ToSaleDetails(actionId=2131363173){slug=" + getSlug() + "}";
    }
}
