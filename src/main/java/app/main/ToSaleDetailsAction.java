/*
 * Navigation directions that carry a sale slug to a sale details destination. The constructor
 * rejects a null slug and stores it in a HashMap. getArguments copies it into a Bundle under
 * "slug". equals, hashCode and toString read only that value, and the action id is fixed.
 */
package app.main;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ToSaleDetailsAction implements NavDirections {
    public final HashMap arguments;

    /**
     * A null slug throws IllegalArgumentException, so the map always holds a non-null slug.
     */
    public ToSaleDetailsAction(String str) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (str == null) {
            throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("slug", str);
    }

    @Override
    public final Bundle getArguments() {
        // Each call creates a new Bundle and copies the slug only if its key is present.
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("slug")) {
            bundle.putString("slug", (String) hashMap.get("slug"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131363173;
    }

    public final String getSlug() {
        return (String) this.arguments.get("slug");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ToSaleDetailsAction.class == obj.getClass()) {
            ToSaleDetailsAction toSaleDetailsAction = (ToSaleDetailsAction) obj;
            if (this.arguments.containsKey("slug") != toSaleDetailsAction.arguments.containsKey("slug")) {
                return false;
            }
            if (getSlug() != null) {
                return getSlug().equals(toSaleDetailsAction.getSlug());
            } else if (toSaleDetailsAction.getSlug() == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The slug hash, or 0 when null, and the action id are passed to b1_2.hashStepPlus with
        // 31.
        return b1_2.hashStepPlus(31, getSlug() != null ? getSlug().hashCode() : 0, 31, 2131363173);
    }

    @Override
    public final String toString() {
        return "ToSaleDetails(actionId=2131363173){slug=" + getSlug() + "}";
    }
}
