/*
 * Navigation directions to the analogs destination, carrying a product id and name as string
 * arguments. The constructor rejects null for either value, and getArguments copies them into a
 * fresh Bundle under the keys id and name. Equality uses both values, while hashing and text form
 * also include the fixed action id.
 */
package app.productactions;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ToAnalogsDirections implements NavDirections {
    public final HashMap values = new HashMap();

    public ToAnalogsDirections(String str, String str2) {
        // id is stored before name is checked, but a null name still throws, so no half-filled
        // object escapes.
        if (str == null) {
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        }
        this.values.put("id", str);
        if (str2 == null) {
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }
        this.values.put("name", str2);
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so callers can change it without touching this
        // object.
        Bundle bundle = new Bundle();
        if (this.values.containsKey("id")) {
            bundle.putString("id", (String) this.values.get("id"));
        }
        if (this.values.containsKey("name")) {
            bundle.putString("name", (String) this.values.get("name"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The same action id appears in getActionId(), hashCode and toString; change all three together.
        return 2131363143;
    }

    public final String getId() {
        return (String) this.values.get("id");
    }

    public final String getName() {
        return (String) this.values.get("name");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ToAnalogsDirections toAnalogsDirections = (ToAnalogsDirections) obj;
        if (this.values.containsKey("id") != toAnalogsDirections.values.containsKey("id")) {
            return false;
        }
        // Values are compared only when both maps agree on whether the key is present; null
        // matches only null.
        if (getId() == null ? toAnalogsDirections.getId() != null : !getId().equals(toAnalogsDirections.getId())) {
            return false;
        }
        if (this.values.containsKey("name") != toAnalogsDirections.values.containsKey("name")) {
            return false;
        }
        return getName() == null ? toAnalogsDirections.getName() == null : getName().equals(toAnalogsDirections.getName());
    }

    @Override
    public final int hashCode() {
        // Example: a null id gives (0 + 31) * 31 = 961 as the running hash before the name hash
        // and action id are folded in.
        return b1_2.hashStepPlus(((getId() != null ? getId().hashCode() : 0) + 31) * 31, getName() != null ? getName().hashCode() : 0, 31, 2131363143);
    }

    @Override
    public final String toString() {
        return "ToAnalogs(actionId=2131363143){id=" + getId() + ", name=" + getName() + "}";
    }
}
