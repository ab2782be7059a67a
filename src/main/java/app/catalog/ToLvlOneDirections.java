/*
 * Navigation directions for the toLvlOne action with one required Category argument stored under
 * the key "category". The constructor rejects null, so the map always holds the key. getArguments
 * turns that entry into a Bundle value and fails if Category can be neither parcelled nor
 * serialized. equals and hashCode depend on the class and that one argument; hashCode and toString
 * also use the action id.
 */
package app.catalog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.google.android.gms.internal.measurement.b1_2;

import java.io.Serializable;
import java.util.HashMap;

import ru.teltaro.android.R;
import ru.teltaro.android.domen.model.Category;

public final class ToLvlOneDirections implements NavDirections {
    /**
     * Maps each argument name to its value; in this class, only the constructor writes to it.
     */
    public final HashMap arguments;

    public ToLvlOneDirections(Category category) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (category != null) {
            hashMap.put("category", category);
            return;
        }
        // Reached only for a null category, so the error shows up when the directions are built,
        // not when navigation runs.
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("category")) {
            Category category = (Category) this.arguments.get("category");
            // Parcelable is tried first; a null value would also take the putParcelable branch.
            if (!Parcelable.class.isAssignableFrom(Category.class) && category != null) {
                if (Serializable.class.isAssignableFrom(Category.class)) {
                    bundle.putSerializable("category", (Serializable) Serializable.class.cast(category));
                } else {
                    // Thrown when the Bundle is built, not at construction, if Category implements
                    // neither interface.
                    throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("category", (Parcelable) Parcelable.class.cast(category));
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.toLvlOne;
    }

    public Category getCategory() {
        return (Category) this.arguments.get("category");
    }

    @Override
    public boolean equals(Object obj) {
        boolean keysMatch;
        boolean valuesMatch;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ToLvlOneDirections toLvlOneDirections = (ToLvlOneDirections) obj;
        // Equal only when both hold the key or both lack it, and their categories are equal or
        // both null.
        if (this.arguments.containsKey("category") == toLvlOneDirections.arguments.containsKey("category")) {
            keysMatch = true;
        } else {
            keysMatch = false;
        }
        if (!keysMatch || getCategory() != null) {
            if (getCategory() == null) {
                valuesMatch = true;
            } else {
                valuesMatch = getCategory().equals(toLvlOneDirections.getCategory());
            }
        } else if (toLvlOneDirections.getCategory() == null) {
            valuesMatch = true;
        } else {
            valuesMatch = false;
        }
        if (!keysMatch || !valuesMatch) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built from the category hash, or 0 when it is null, and this action's id.
        return b1_2.hashStepPlus(31, getCategory() != null ? getCategory().hashCode() : 0, 31, R.id.toLvlOne);
    }

    @Override
    public String toString() {
        return "ToLvlOne(actionId=" + getActionId() + "){category=" + getCategory() + "}";
    }
}
