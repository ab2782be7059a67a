/*
 * Navigation directions for the action R.id.toProductDetails, carrying one required string
 * argument, the product id, in a map. getArguments exposes that id as a Bundle, and equals,
 * hashCode and toString work from the id and the fixed action id.
 */
package app.order;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;

import androidx.navigation.NavDirections;
import ru.teltaro.android.R;

public final class ProductDetailsArgs implements NavDirections {
    /**
     * Keyed by argument name; the constructor puts "id", which is the only key the other methods
     * read.
     */
    public final HashMap arguments = new HashMap();

    public ProductDetailsArgs(String id) {
        if (id != null) {
            this.arguments.put("id", id);
        } else {
            // A null id is rejected at construction, so the map never gets a null value from this
            // constructor.
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        // The key check leaves the bundle empty when "id" is absent rather than putting a null
        // string.
        if (hashMap.containsKey("id")) {
            bundle.putString("id", (String) hashMap.get("id"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.toProductDetails;
    }

    public final String getId() {
        return (String) this.arguments.get("id");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else {
            // Requires an exact class match rather than instanceof; because the class is final,
            // the two tests agree.
            if (ProductDetailsArgs.class != obj.getClass()) {
                return false;
            } else {
                ProductDetailsArgs productDetailsArgs = (ProductDetailsArgs) obj;

                boolean hasId = this.arguments.containsKey("id");
                boolean otherHasId = productDetailsArgs.arguments.containsKey("id");
                if (hasId != otherHasId) {
                    return false;
                } else {
                    // Two instances are equal when both lack "id" or both hold equal ids; for
                    // example, ids "42" and "42" match, while "42" and "7" do not.
                    return this.getId() != null ? this.getId().equals(productDetailsArgs.getId()) : productDetailsArgs.getId() == null;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the id hash, which is 0 for a null id, with the fixed action id, so equal ids
        // give equal hashes.
        return b1_2.hashStepPlus(31, this.getId() != null ? this.getId().hashCode() : 0, 31, R.id.toProductDetails);
    }

    @Override
    public final String toString() {
        // For id "42" this builds ToProductDetails(actionId=<action id>){id=42}.
        StringBuilder sb = new StringBuilder();
        sb.append("ToProductDetails(actionId=");
        sb.append(R.id.toProductDetails);
        sb.append("){");
        String str = "id";
        sb.append(str);
        sb.append("=");
        sb.append(this.getId());
        sb.append("}");
        return sb.toString();
    }
}
