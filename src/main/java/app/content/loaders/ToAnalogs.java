/*
 * Describes a navigation to the analogs destination, carrying a required id and a required name
 * string under action R.id.to_analogs. Both values sit in a HashMap that getArguments turns into a
 * Bundle and that the getters, equals and hashCode read. Two instances are equal when the same
 * keys are present with equal values.
 */
package app.content.loaders;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;

import androidx.navigation.NavDirections;
import ru.teltaro.android.R;

public final class ToAnalogs implements NavDirections {
    /**
     * Public and mutable, so entries can change after the constructor's checks; getArguments
     * copies only the keys present at the time of the call.
     */
    public final HashMap arguments = new HashMap();

    public ToAnalogs(String id, String name) {
        // id is checked and stored before name is checked, so a null name throws after id was put,
        // but the partly filled object is never returned.
        if (id == null) {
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
        // Each present key is copied as a Bundle string under the same key name.
        if (this.arguments.containsKey("id")) {
            bundle.putString("id", (String) this.arguments.get("id"));
        }
        if (this.arguments.containsKey("name")) {
            bundle.putString("name", (String) this.arguments.get("name"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.to_analogs;
    }

    public String getId() {
        return (String) this.arguments.get("id");
    }

    public String getName() {
        return (String) this.arguments.get("name");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ToAnalogs toAnalogs = (ToAnalogs) obj;
        // Presence and value are compared separately, so a missing key and a key mapped to null
        // are not equal.
        if (this.arguments.containsKey("id") != toAnalogs.arguments.containsKey("id")) {
            return false;
        }
        if (getId() != null ? !getId().equals(toAnalogs.getId()) : toAnalogs.getId() != null) {
            return false;
        }



        if (this.arguments.containsKey("name") != toAnalogs.arguments.containsKey("name")) {
            return false;
        }
        if (getName() != null ? !getName().equals(toAnalogs.getName()) : toAnalogs.getName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The id hash, or 0 for null, is added to 31 and multiplied by 31, then b1_2.hashStepPlus
        // combines that with the name hash and the action id.
        return b1_2.hashStepPlus(((getId() == null ? 0 : getId().hashCode()) + 31) * 31, getName() == null ? 0 : getName().hashCode(), 31, R.id.to_analogs);
    }

    @Override
    public String toString() {
        // For example, id a1 and name Foo print as ToAnalogs(actionId=) followed by the action
        // id's integer and {id=a1, name=Foo}.
        return "ToAnalogs(actionId=" + R.id.to_analogs + "){id=" + getId() + ", name=" + getName() + "}";
    }
}
