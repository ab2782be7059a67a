/*
 * Navigation directions to the favorite details destination with one required string argument, id.
 * The id is stored in a map and copied into a Bundle by getArguments. FavoritesClickHandler builds
 * one from a product's details id.
 */
package app.basket;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;

public final class ToFavoriteDetails implements NavDirections {
    public final HashMap arguments;

    public ToFavoriteDetails(String id) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // A null id throws IllegalArgumentException, so every constructed instance holds the id
        // key.
        if (id == null) {
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("id", id);
    }

    @Override
    public int getActionId() {
        return 2131363158;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("id")) {
            bundle.putString("id", (String) this.arguments.get("id"));
        }
        return bundle;
    }

    public String getId() {
        return (String) this.arguments.get("id");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToFavoriteDetails that = (ToFavoriteDetails) object;
        // Instances differ if only one holds the id key; otherwise their ids are compared, with
        // null equal only to null.
        if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
            return false;
        }
        return getId() == null ? that.getId() == null : getId().equals(that.getId());
    }

    @Override
    public int hashCode() {
        // The id hash, or 0 when null, is combined with 31 and the fixed action id by the shared
        // helper, matching the fields equals compares.
        return b1_2.hashStepPlus(31, getId() != null ? getId().hashCode() : 0, 31, 2131363158);
    }

    @Override
    public String toString() {
        return "ToFavoriteDetails(actionId=" + getActionId() + "){id=" + getId() + "}";
    }
}
