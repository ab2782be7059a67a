/*
 * Describes a navigation to the product details destination with one required id string under
 * action R.id.to_productDetails. The id is kept in a HashMap that getArguments copies into a
 * Bundle.
 */
package app.content.loaders;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;

import androidx.navigation.NavDirections;
import ru.teltaro.android.R;

public final class ToProductDetails implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToProductDetails(String id) {
        // A null id throws IllegalArgumentException. Otherwise the id is stored under the key id,
        // which getArguments, getId, equals and hashCode all read.
        if (id != null) {
            this.arguments.put("id", id);
            return;
        }
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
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
        return R.id.to_productDetails;
    }

    public String getId() {
        return (String) this.arguments.get("id");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ToProductDetails toProductDetails = (ToProductDetails) obj;
        // Presence is checked before value, so a removed key and an id mapped to null are not
        // treated as equal.
        if (this.arguments.containsKey("id") != toProductDetails.arguments.containsKey("id")) {
            return false;
        }
        if (getId() != null ? !getId().equals(toProductDetails.getId()) : toProductDetails.getId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds 31, the id hash or 0 when null, and the action id through b1_2.hashStepPlus, so
        // equal ids give equal hashes.
        return b1_2.hashStepPlus(31, getId() != null ? getId().hashCode() : 0, 31, R.id.to_productDetails);
    }

    @Override
    public String toString() {
        // For example, id 42 prints as ToProductDetails(actionId=) followed by the action id's
        // integer and {id=42}.
        return "ToProductDetails(actionId=" + R.id.to_productDetails + "){id=" + getId() + "}";
    }
}
