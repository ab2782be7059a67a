/*
 * Navigation directions that carry a non-null id and name to a fixed action. Both values are kept
 * in a string map, from which getArguments builds the Bundle and on which equals, hashCode and
 * toString are based.
 */
package app.catalog.ui;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class AnalogsAction implements NavDirections {
    public final HashMap values;

    public AnalogsAction(String id, String name) {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        // Nulls are rejected here, so the getters return null only if the public map is changed
        // afterwards.
        if (id == null) {
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("id", id);
        if (name == null) {
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("name", name);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.values;
        // Only keys present in the map are copied; the constructor puts both, so a fresh instance
        // always yields both strings.
        if (hashMap.containsKey("id")) {
            bundle.putString("id", (String) hashMap.get("id"));
        }
        if (hashMap.containsKey("name")) {
            bundle.putString("name", (String) hashMap.get("name"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131363143;
    }

    public final String getId() {
        return (String) this.values.get("id");
    }

    public final String getName() {
        return (String) this.values.get("name");
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other == null || AnalogsAction.class != other.getClass()) {
                return false;
            }
            AnalogsAction analogsAction = (AnalogsAction) other;
            // Key presence is compared first, so a map holding null for a key differs from one
            // lacking it even though both getters return null.
            if (this.values.containsKey("id") != analogsAction.values.containsKey("id")) {
                return false;
            }
            if (getId() != null) {
                if (!getId().equals(analogsAction.getId())) {
                    return false;
                }
            } else {
                if (analogsAction.getId() != null) {
                    return false;
                }
            }
            if (this.values.containsKey("name") != analogsAction.values.containsKey("name")) {
                return false;
            }
            if (getName() != null) {
                if (!getName().equals(analogsAction.getName())) {
                    return false;
                }
            } else {
                if (analogsAction.getName() != null) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null id or name counts as 0; for a null id the first argument is (0 + 31) * 31 = 961.
        // The action id is mixed in too, so directions equal under equals hash alike.
        return b1_2.hashStepPlus(((getId() != null ? getId().hashCode() : 0) + 31) * 31, getName() != null ? getName().hashCode() : 0, 31, 2131363143);
    }

    @Override
    public final String toString() {
        return "ToAnalogs(actionId=2131363143){id=" + getId() + ", name=" + getName() + "}";
    }
}
