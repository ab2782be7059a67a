/*
 * Navigation directions to the product details destination with one required string argument, id.
 * The id is stored in a map and copied into a new Bundle on each getArguments() call.
 */
package app.banner.details;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;

import ru.teltaro.android.R;

public final class ToProductDetailsAction implements NavDirections {
    public final HashMap arguments;

    public ToProductDetailsAction(String str) {
        this.arguments = new HashMap();
        // A null id is rejected here, so every instance holds a non-null id.
        if (str == null) {
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("id", str);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("id")) {
            bundle.putString("id", (String) this.arguments.get("id"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        // The action id also goes into hashCode and toString, and it is the same for every
        // instance.
        return R.id.toProductDetails;
    }

    public String getId() {
        return (String) this.arguments.get("id");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ToProductDetailsAction toProductDetailsAction = (ToProductDetailsAction) obj;
        // Compares key presence first, then the id values null-safely. The action id is not
        // compared because every instance shares it.
        if (this.arguments.containsKey("id") != toProductDetailsAction.arguments.containsKey("id")) {
            return false;
        }
        return getId() == null ? toProductDetailsAction.getId() == null : getId().equals(toProductDetailsAction.getId());
    }

    public int hashCode() {
        return b1_2.hashStepPlus(31, getId() != null ? getId().hashCode() : 0, 31, R.id.toProductDetails);
    }

    public String toString() {
        return "ToProductDetails(actionId=" + R.id.toProductDetails + "){id=" + getId() + "}";
    }
}
