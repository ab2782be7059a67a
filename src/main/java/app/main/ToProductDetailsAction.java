/*
 * Navigation directions that carry one product id to a product details destination. The
 * constructor rejects a null id and stores it in a HashMap. getArguments copies it into a Bundle
 * under "id". equals, hashCode and toString read only that entry, and the action id is fixed.
 */
package app.main;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ToProductDetailsAction implements NavDirections {
    public final HashMap arguments;

    /**
     * A null id throws before anything is stored, so every instance carries a non-null id.
     */
    public ToProductDetailsAction(String str) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (str == null) {
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("id", str);
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built per call, and the key is copied only when present.
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("id")) {
            bundle.putString("id", (String) hashMap.get("id"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131363169;
    }

    public final String getId() {
        return (String) this.arguments.get("id");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ToProductDetailsAction.class == obj.getClass()) {
            ToProductDetailsAction toProductDetailsAction = (ToProductDetailsAction) obj;
            if (this.arguments.containsKey("id") != toProductDetailsAction.arguments.containsKey("id")) {
                return false;
            }
            if (getId() != null) {
                return getId().equals(toProductDetailsAction.getId());
            } else if (toProductDetailsAction.getId() == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The id hash, or 0 for null, and the action id are combined through b1_2.hashStepPlus
        // with 31.
        return b1_2.hashStepPlus(31, getId() != null ? getId().hashCode() : 0, 31, 2131363169);
    }

    @Override
    public final String toString() {
        return "ToProductDetails(actionId=2131363169){id=" + getId() + "}";
    }
}
