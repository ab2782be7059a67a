/*
 * Navigation request for the analogs destination, carrying a product id and name. The constructor
 * rejects null values, then stores both in a map. getArguments copies the keys that are present
 * into a Bundle as strings, and getActionId names the destination. equals and hashCode both go by
 * the id and name, so two requests with equal values are interchangeable.
 */
package app.product;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.teltaro.android.R;

public final class ToAnalogsDirections implements NavDirections {
    /**
     * Holds both keys once construction finishes, because the constructor throws before returning
     * otherwise.
     */
    public final HashMap arguments = new HashMap<>();

    public ToAnalogsDirections(String id, String name) {
        if (id == null) {
            // The check runs before the put, so a null id leaves no object behind at all.
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("id", id);
        if (name == null) {
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("name", name);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap arguments = this.arguments;
        // For any constructed instance both keys are present, so the Bundle always receives id and
        // name.
        if (arguments.containsKey("id")) {
            bundle.putString("id", (String) arguments.get("id"));
        }
        if (arguments.containsKey("name")) {
            bundle.putString("name", (String) arguments.get("name"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id._to_analogs;
    }

    public String getId() {
        return (String) this.arguments.get("id");
    }

    public String getName() {
        return (String) this.arguments.get("name");
    }

    public String toString() {
        return "ToAnalogs(actionId=" + getActionId() + "){id=" + getId() + ", name=" + getName() + "}";
    }

    public int hashCode() {
        // Example: id "a" hashes to 97, giving (97 + 31) * 31 = 3968 before the name and action id
        // are combined in.
        int v = ((getId() != null ? getId().hashCode() : 0) + 31) * 31;
        int v1 = getName() != null ? getName().hashCode() : 0;
        return b1_2.hashStepPlus(v, v1, 31, getActionId());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so only another ToAnalogsDirections can be equal.
        if (ToAnalogsDirections.class != obj.getClass()) {
            return false;
        }
        ToAnalogsDirections other = (ToAnalogsDirections) obj;
        HashMap otherArgs = other.arguments;
        boolean hasId = this.arguments.containsKey("id");
        boolean otherHasId = otherArgs.containsKey("id");
        // Key presence is compared first, then the value, with two null values counting as equal.
        if (hasId != otherHasId) {
            return false;
        }
        if (getId() != null) {
            if (!getId().equals(other.getId())) {
                return false;
            }
        } else if (other.getId() != null) {
            return false;
        }
        boolean hasName = this.arguments.containsKey("name");
        boolean otherHasName = otherArgs.containsKey("name");
        if (hasName != otherHasName) {
            return false;
        }
        if (getName() == null) {
            return other.getName() == null;
        }
        return getName().equals(other.getName());
    }
}
