/*
 * A navigation action that carries one non-null product id and places it in a Bundle under the key
 * "id" when navigation asks for arguments. Two instances are equal when their ids are equal, and
 * both the hash and the text form include the fixed action id.
 */
package app.cart;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;

public final class ToProductDetailsDirections implements NavDirections {
    public final HashMap arguments;

    /**
     * A null id throws IllegalArgumentException, so an instance built here always holds a non-null
     * id.
     */
    public ToProductDetailsDirections(String id) {
        HashMap map = new HashMap();
        this.arguments = map;
        if (id == null) {
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        }
        map.put("id", id);
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        if (map.containsKey("id")) {
            bundle.putString("id", (String) map.get("id"));
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        // The same constant appears in hashCode and toString, so it must change together with
        // them.
        return 2131363169;
    }

    public final String getId() {
        return (String) this.arguments.get("id");
    }

    /**
     * Only this exact class matches. A key present on one side and missing on the other makes the
     * two unequal; otherwise the ids decide, with two nulls counting as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ToProductDetailsDirections.class == obj.getClass()) {
            ToProductDetailsDirections toProductDetailsDirections = (ToProductDetailsDirections) obj;
            if (this.arguments.containsKey("id") != toProductDetailsDirections.arguments.containsKey("id")) {
                return false;
            }
            return getId() != null ? getId().equals(toProductDetailsDirections.getId()) : toProductDetailsDirections.getId() == null;
        }
        return false;
    }

    public final int hashCode() {
        // Combines 31, the id's hash (0 for a null id) and the action id through the shared
        // hashing helper.
        return b1_2.hashStepPlus(31, getId() != null ? getId().hashCode() : 0, 31, 2131363169);
    }

    public final String toString() {
        return "ToProductDetails(actionId=2131363169){id=" + getId() + "}";
    }
}
