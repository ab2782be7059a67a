/*
 * Navigation directions that carry one non-null product id to a fixed action; the id lives in a
 * string map that getArguments, equals, hashCode and toString all read.
 */
package app.catalog.ui;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ProductDetailsAction implements NavDirections {
    public final HashMap values;

    public ProductDetailsAction(String id) {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        // A null id fails fast with IllegalArgumentException instead of reaching the Bundle.
        if (id == null) {
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("id", id);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.values;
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
        return (String) this.values.get("id");
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other == null || ProductDetailsAction.class != other.getClass()) {
                return false;
            }
            ProductDetailsAction productDetailsAction = (ProductDetailsAction) other;
            // Presence of the key is checked before the value, so a map holding null under id
            // differs from one without the key.
            if (this.values.containsKey("id") != productDetailsAction.values.containsKey("id")) {
                return false;
            }
            if (getId() != null) {
                if (!getId().equals(productDetailsAction.getId())) {
                    return false;
                }
            } else {
                if (productDetailsAction.getId() != null) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null id counts as 0; the seed 31, the id hash and the action id go to the helper, so
        // equal directions hash alike.
        return b1_2.hashStepPlus(31, getId() != null ? getId().hashCode() : 0, 31, 2131363169);
    }

    @Override
    public final String toString() {
        return "ToProductDetails(actionId=2131363169){id=" + getId() + "}";
    }
}
