/*
 * Navigation directions that carry a page alias to a banner details destination. The constructor
 * rejects a null alias and stores it in a HashMap. getArguments turns the map into a Bundle for
 * the navigator. equals and hashCode use only the alias and a fixed action id.
 */
package app.main;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ToBannerDetailsAction implements NavDirections {
    public final HashMap arguments;

    /**
     * Throws IllegalArgumentException for a null alias, so the "pageAlias" key is always present
     * with a non-null value.
     */
    public ToBannerDetailsAction(String str) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (str == null) {
            throw new IllegalArgumentException("Argument \"pageAlias\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("pageAlias", str);
    }

    @Override
    public final Bundle getArguments() {
        // The Bundle is new on each call and gets the alias only when its key is in the map.
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("pageAlias")) {
            bundle.putString("pageAlias", (String) hashMap.get("pageAlias"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131363146;
    }

    public final String getPageAlias() {
        return (String) this.arguments.get("pageAlias");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ToBannerDetailsAction.class == obj.getClass()) {
            ToBannerDetailsAction toBannerDetailsAction = (ToBannerDetailsAction) obj;
            if (this.arguments.containsKey("pageAlias") != toBannerDetailsAction.arguments.containsKey("pageAlias")) {
                return false;
            }
            if (getPageAlias() != null) {
                return getPageAlias().equals(toBannerDetailsAction.getPageAlias());
            } else if (toBannerDetailsAction.getPageAlias() == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The alias hash, or 0 when null, and the action id feed b1_2.hashStepPlus along with 31.
        return b1_2.hashStepPlus(31, getPageAlias() != null ? getPageAlias().hashCode() : 0, 31, 2131363146);
    }

    @Override
    public final String toString() {
        return "ToBannerDetails(actionId=2131363146){pageAlias=" + getPageAlias() + "}";
    }
}
