/*
 * Navigation directions to the product details destination with one required string argument, id.
 * SaleDetailsHandler id 0 builds it from a product's details id, and getArguments puts the id into
 * a new Bundle. Equality depends on id alone, while hashing also folds in the fixed action id.
 */
package app.productactions;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ToProductDetailsDirections implements NavDirections {
    public final HashMap values = new HashMap();

    public ToProductDetailsDirections(String str) {
        // A null id is rejected at construction, so getId never returns null here.
        if (str == null) {
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        }
        this.values.put("id", str);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("id")) {
            bundle.putString("id", (String) this.values.get("id"));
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ToProductDetailsDirections toProductDetailsDirections = (ToProductDetailsDirections) obj;
        if (this.values.containsKey("id") != toProductDetailsDirections.values.containsKey("id")) {
            return false;
        }
        // Key presence is compared first; with the key always present, this reduces to string
        // equality of the ids.
        return getId() == null ? toProductDetailsDirections.getId() == null : getId().equals(toProductDetailsDirections.getId());
    }

    @Override
    public final int hashCode() {
        return b1_2.hashStepPlus(31, getId() != null ? getId().hashCode() : 0, 31, 2131363169);
    }

    @Override
    public final String toString() {
        return "ToProductDetails(actionId=2131363169){id=" + getId() + "}";
    }
}
