/*
 * Describes navigation to product details: a fixed action id plus one required string argument
 * "id". The id is stored in a map and copied into a Bundle when navigation asks for the arguments.
 * Equality, hashing and text are all based on that id.
 */
package app.order.actions;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.teltaro.android.R;

public final class ToProductDetailsDirections implements NavDirections {
    public final HashMap argsMap = new HashMap();

    public ToProductDetailsDirections(String id) {
        // A null id is rejected at construction, so every new instance starts with a non-null id.
        if (id == null) {
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        }
        this.argsMap.put("id", id);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap map = this.argsMap;
        // The key check keeps the id out of the Bundle when it is absent, which gives an empty
        // Bundle.
        if (map.containsKey("id")) {
            bundle.putString("id", (String) map.get("id"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.toProductDetails;
    }

    public final String getId() {
        return (String) this.argsMap.get("id");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ToProductDetailsDirections.class != obj.getClass()) {
            return false;
        }
        ToProductDetailsDirections toProductDetailsDirections = (ToProductDetailsDirections) obj;
        HashMap map = this.argsMap;
        if (map.containsKey("id") != toProductDetailsDirections.argsMap.containsKey("id")) {
            return false;
        }
        return getId() == null ? toProductDetailsDirections.getId() == null : getId().equals(toProductDetailsDirections.getId());
    }

    public final int hashCode() {
        // Combines the id's hash, or 0 when there is no id, with the action id through a shared
        // helper.
        return b1_2.hashStepPlus(31, getId() != null ? getId().hashCode() : 0, 31, R.id.toProductDetails);
    }

    public final String toString() {
        return "ToProductDetails(actionId=" + R.id.toProductDetails + "){id=" + getId() + "}";
    }
}
