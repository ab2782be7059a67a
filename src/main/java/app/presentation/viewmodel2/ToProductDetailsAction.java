/*
 * NavDirections to product details carrying one "id" string. The constructor rejects a null id
 * with IllegalArgumentException, so every instance holds a non-null id. getArguments builds a
 * fresh Bundle containing the id on each call. equals, hashCode and toString use that id together
 * with the fixed action id.
 */
package app.presentation.viewmodel2;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;

public final class ToProductDetailsAction implements NavDirections {
    public final HashMap arguments;

    public ToProductDetailsAction(String str) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (str != null) {
            hashMap.put("id", str);
            return;
        }
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        // After construction this key is always present, so the Bundle always contains the id.
        if (hashMap.containsKey("id")) {
            bundle.putString("id", (String) hashMap.get("id"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // A fixed constant shared by every instance; hashCode and toString use the same value.
        return 2131363169;
    }

    public final String getId() {
        return (String) this.arguments.get("id");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ToProductDetailsAction.class != obj.getClass()) {
            return false;
        }
        ToProductDetailsAction toProductDetailsAction = (ToProductDetailsAction) obj;
        if (this.arguments.containsKey("id") != toProductDetailsAction.arguments.containsKey("id")) {
            return false;
        }
        // All instances share one action id, so equality depends only on the id string.
        if (getId() == null ? toProductDetailsAction.getId() != null : !getId().equals(toProductDetailsAction.getId())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines 31, the id's hash (0 when null), 31 and the action-id constant through
        // b1_2.hashStepPlus, so equal ids produce equal hashes.
        return b1_2.hashStepPlus(31, getId() != null ? getId().hashCode() : 0, 31, 2131363169);
    }

    @Override
    public final String toString() {
        return "ToProductDetails(actionId=2131363169){id=" + getId() + "}";
    }
}
