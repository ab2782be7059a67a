/*
 * Carries one required Category for a navigation action and turns it into a Bundle. The
 * constructor stores the category under the key category, and getArguments packs it as Parcelable
 * or Serializable. equals and hashCode use that category and the action id.
 */
package app.catalog2;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.b1_2;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.teltaro.android.R;
import ru.teltaro.android.domen.model.Category;

public final class ToCategoryLvlOneArgs implements NavDirections {
    public final HashMap arguments;

    public ToCategoryLvlOneArgs(Category category) {
        HashMap map = new HashMap();
        this.arguments = map;
        // A null category is rejected, so a map built by this constructor holds a non-null value
        // under category.
        if (category == null) {
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }
        map.put("category", category);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        if (map.containsKey("category")) {
            Category category = (Category) map.get("category");
            // The check is on the Category class, not the value, so every instance takes the same
            // branch. A null value would fall through to putParcelable.
            if (!Parcelable.class.isAssignableFrom(Category.class) && category != null) {
                // A type that is neither Parcelable nor Serializable cannot go into a Bundle, so
                // packing fails with UnsupportedOperationException.
                if (!Serializable.class.isAssignableFrom(Category.class)) {
                    throw new UnsupportedOperationException(Category.class.getName()
                            .concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("category", (Serializable) Serializable.class.cast(category));
                return bundle;
            }
            bundle.putParcelable("category", (Parcelable) Parcelable.class.cast(category));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_t0_RNE;
    }

    public final Category getCategory() {
        return (Category) this.arguments.get("category");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ToCategoryLvlOneArgs toCategoryLvlOneArgs = (ToCategoryLvlOneArgs) obj;
        // Two instances differ if only one has the category key, even though getCategory returns
        // null for both.
        if (this.arguments.containsKey("category") != toCategoryLvlOneArgs.arguments.containsKey("category")) {
            return false;
        }
        return getCategory() == null ? toCategoryLvlOneArgs.getCategory() == null : getCategory().equals(toCategoryLvlOneArgs.getCategory());
    }

    public final int hashCode() {
        // Uses 0 for a null category, matching equals, which treats two null categories as equal.
        return b1_2.hashStepPlus(31, getCategory() != null ? getCategory().hashCode() : 0, 31, R.id.action_to_t0_RNE);
    }

    public final String toString() {
        return "ToCategoryLvlOne(actionId=2131363150){category=" + getCategory() + "}";
    }
}
