/*
 * Navigation directions that carry a product id and name to an analogs destination. The
 * constructor rejects null for either value and stores both in a HashMap. getArguments copies the
 * stored keys into a Bundle for the navigator. getActionId gives the fixed destination action.
 * equals, hashCode and toString read the same two map entries.
 */
package app.main;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ToAnalogsAction implements NavDirections {
    public final HashMap arguments;

    /**
     * The id is checked and stored before the name, so when both are null the id message is the
     * one thrown.
     */
    public ToAnalogsAction(String str, String str2) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (str == null) {
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("id", str);
        if (str2 == null) {
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("name", str2);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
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
        return (String) this.arguments.get("id");
    }

    public final String getName() {
        return (String) this.arguments.get("name");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ToAnalogsAction.class == obj.getClass()) {
            ToAnalogsAction toAnalogsAction = (ToAnalogsAction) obj;
            if (this.arguments.containsKey("id") != toAnalogsAction.arguments.containsKey("id")) {
                return false;
            }
            if (getId() != null) {
                if (getId().equals(toAnalogsAction.getId())) {
                    if (this.arguments.containsKey("name") != toAnalogsAction.arguments.containsKey("name")) {
                        return false;
                    }
                    if (getName() != null) {
                        return getName().equals(toAnalogsAction.getName());
                    } else if (toAnalogsAction.getName() == null) {
                        return true;
                    }
                }
                return false;
            } else if (toAnalogsAction.getId() == null) {
                if (this.arguments.containsKey("name") != toAnalogsAction.arguments.containsKey("name")) {
                    return false;
                }
                if (getName() != null) {
                    return getName().equals(toAnalogsAction.getName());
                } else if (toAnalogsAction.getName() == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Passes the id hash (0 for null), the name hash (0 for null), the prime 31 and the action
        // id into b1_2.hashStepPlus.
        return b1_2.hashStepPlus(((getId() != null ? getId().hashCode() : 0) + 31) * 31, getName() != null ? getName().hashCode() : 0, 31, 2131363143);
    }

    @Override
    public final String toString() {
        return "ToAnalogs(actionId=2131363143){id=" + getId() + ", name=" + getName() + "}";
    }
}
