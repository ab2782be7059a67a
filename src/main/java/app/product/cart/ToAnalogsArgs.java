/*
 * Navigation directions for the analogs action that carry a product's id and name. The constructor
 * rejects null for either value and stores both in a map, and getArguments copies them into a new
 * Bundle under the keys "id" and "name". equals, hashCode and toString read the same map through
 * getId and getName. As a result, two instances with equal id and name compare equal and hash
 * alike. getActionId returns a fixed action id, which also feeds hashCode and toString.
 */
package app.product.cart;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ToAnalogsArgs
        implements NavDirections {

    public final HashMap values = new HashMap<>();

    public ToAnalogsArgs(String id, String name) {
        // The id is checked and stored before the name is looked at, so a null id throws even when
        // the name is also null.
        if (id == null) {
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        } else {
            values.put("id", id);
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            } else {
                values.put("name", name);
                return;
            }
        }
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The containsKey checks keep the Bundle free of keys that were never put; the constructor
        // puts both.
        if (values.containsKey("id")) {
            bundle.putString("id", (String)values.get("id"));
        }
        if (values.containsKey("name")) {
            bundle.putString("name", (String)values.get("name"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131363143;
    }

    public final String getId() {
        return (String)values.get("id");
    }

    public final String getName() {
        return (String)values.get("name");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Key presence is compared before the values, so a missing key and a key mapped to null
        // are not treated as equal.
        if (obj != null && ToAnalogsArgs.class == obj.getClass()) {
            ToAnalogsArgs other = (ToAnalogsArgs) obj;
            if (values.containsKey("id") != other.values.containsKey("id")) {
                return false;
            }
            if (getId() != null ? !getId().equals(other.getId()) : other.getId() != null) {
                return false;
            }
            if (values.containsKey("name") != other.values.containsKey("name")) {
                return false;
            }
            if (getName() != null ? !getName().equals(other.getName()) : other.getName() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Passes (id hash + 31) * 31, the name hash, 31 and the action id to b1_2.hashStepPlus; a
        // null id or name counts as 0.
        return b1_2.hashStepPlus(((getId() != null ? getId().hashCode() : 0) + 31) * 31, getName() != null ? getName().hashCode() : 0, 31, 2131363143);
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder();
        // For id "42" and name "Drill", the text ends with "){id=42, name=Drill}".
        s.append("ToAnalogs(actionId=");
        s.append(2131363143);
        s.append("){");
        s.append("id=");
        s.append(getId());
        s.append(", ");
        s.append("name=");
        s.append(getName());
        s.append("}");
        return s.toString();
    }
}
