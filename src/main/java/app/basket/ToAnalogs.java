/*
 * Navigation directions to the analogs destination, carrying two string arguments, id and name.
 * The constructor stores both in a map after rejecting null. getArguments copies them into a
 * Bundle under the same keys, and equals, hashCode and toString read them back through getId and
 * getName. FavoritesClickHandler builds one from a product's id and name.
 */
package app.basket;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;

public final class ToAnalogs implements NavDirections {
    public final HashMap arguments;

    public ToAnalogs(String str, String str2) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Each null is rejected with IllegalArgumentException before its key is stored, so a
        // constructed instance always holds both keys.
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
    public int getActionId() {
        return 2131363143;
    }

    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // Only keys present in the map are copied, so the Bundle never gets an entry for an absent
        // argument.
        if (this.arguments.containsKey("id")) {
            __outBundle.putString("id", (String) this.arguments.get("id"));
        }
        if (this.arguments.containsKey("name")) {
            __outBundle.putString("name", (String) this.arguments.get("name"));
        }
        return __outBundle;
    }

    public String getId() {
        return (String) this.arguments.get("id");
    }

    public String getName() {
        return (String) this.arguments.get("name");
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object != null && getClass() == object.getClass()) {
                ToAnalogs that = (ToAnalogs) object;
                // Two instances are equal only with the same key presence and equal id and name
                // values, where null matches only null.
                if (this.arguments.containsKey("id") == that.arguments.containsKey("id")) {
                    if (getId() == null ? that.getId() != null : !getId().equals(that.getId())) {
                        return false;
                    }
                    if (this.arguments.containsKey("name") == that.arguments.containsKey("name")) {
                        if (getName() == null ? that.getName() == null : getName().equals(that.getName())) {
                            return true;
                        }
                        return false;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from 31 plus the id's hash, which is 31 for a null id; the helper then folds in
        // the name hash, 0 when null, and the fixed action id.
        int result = (1 * 31) + (getId() != null ? getId().hashCode() : 0);
        return b1_2.hashStepPlus(result * 31, getName() != null ? getName().hashCode() : 0, 31, 2131363143);
    }

    @Override
    public String toString() {
        return "ToAnalogs(actionId=" + getActionId() + "){id=" + getId() + ", name=" + getName() + "}";
    }
}
