/*
 * Navigation request for the product details destination with a single string id argument. The
 * constructor rejects a null id and stores it in a map, and getArguments copies it into a Bundle.
 * equals and hashCode go by that id, so requests for the same id are equal.
 */
package app.product;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.teltaro.android.R;

public final class ToProductDetailsDirections implements NavDirections {
    public final HashMap arguments = new HashMap<>();

    public ToProductDetailsDirections(String id) {
        if (id == null) {
            // ProductActionHandler passes Product.getDetailsId here, so a product without a
            // details id throws before any navigation happens.
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("id", id);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap arguments = this.arguments;
        if (arguments.containsKey("id")) {
            bundle.putString("id", (String) arguments.get("id"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id._to_product_details;
    }

    public String getId() {
        return (String) this.arguments.get("id");
    }

    public String toString() {
        return "ToProductDetails(actionId=" + getActionId() + "){id=" + getId() + "}";
    }

    public int hashCode() {
        // The id's hash, with 0 used for null, and the action id both feed the result, so equal
        // ids give equal hashes.
        return b1_2.hashStepPlus(31, getId() != null ? getId().hashCode() : 0, 31, getActionId());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so only another ToProductDetailsDirections can be equal.
        if (ToProductDetailsDirections.class != obj.getClass()) {
            return false;
        }
        ToProductDetailsDirections other = (ToProductDetailsDirections) obj;
        boolean hasId = this.arguments.containsKey("id");
        boolean otherHasId = other.arguments.containsKey("id");
        if (hasId != otherHasId) {
            return false;
        }
        // Two null ids count as equal; otherwise the id strings must match.
        if (getId() != null) {
            if (!getId().equals(other.getId())) {
                return false;
            }
        } else if (other.getId() != null) {
            return false;
        }
        return true;
    }
}
