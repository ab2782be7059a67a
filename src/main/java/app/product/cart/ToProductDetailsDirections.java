/*
 * Navigation direction to product details carrying one required string under the key "id"; the
 * value lives in a map, is copied into a fresh Bundle on each getArguments call, and together with
 * the fixed action id drives equals, hashCode and toString.
 */
package app.product.cart;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;

public final class ToProductDetailsDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToProductDetailsDirections(String str) {
        // A null id fails here with IllegalArgumentException, so "id" is always present and
        // non-null after construction.
        if (str == null) {
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("id", str);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Always true for instances built by the constructor, so the bundle always holds id.
        if (this.arguments.containsKey("id")) {
            bundle.putString("id", (String) this.arguments.get("id"));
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
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ToProductDetailsDirections.class != other.getClass()) {
            return false;
        }
        ToProductDetailsDirections toProductDetailsDirections = (ToProductDetailsDirections) other;
        // Equal only when both have or both lack the key and their ids match, two null ids
        // counting as equal.
        if (this.arguments.containsKey("id") != toProductDetailsDirections.arguments.containsKey("id")) {
            return false;
        }
        if (getId() != null ? !getId().equals(toProductDetailsDirections.getId()) : toProductDetailsDirections.getId() != null) {
            return false;
        }
        return true;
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
