/*
 * Navigation directions that carry one article slug. The constructor rejects null and stores the
 * slug in a HashMap. getArguments copies it into a fresh Bundle. equals and hashCode use only the
 * slug, and the action id is fixed.
 */
package app.main;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ToArticleDetailsAction implements NavDirections {
    public final HashMap arguments;

    /**
     * A null slug throws IllegalArgumentException at once, so every instance holds a non-null slug
     * under the "slug" key.
     */
    public ToArticleDetailsAction(String str) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (str == null) {
            throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("slug", str);
    }

    @Override
    public final Bundle getArguments() {
        // Only a present key is copied; a new Bundle is built on each call.
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("slug")) {
            bundle.putString("slug", (String) hashMap.get("slug"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131363144;
    }

    public final String getSlug() {
        return (String) this.arguments.get("slug");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ToArticleDetailsAction.class == obj.getClass()) {
            ToArticleDetailsAction toArticleDetailsAction = (ToArticleDetailsAction) obj;
            if (this.arguments.containsKey("slug") != toArticleDetailsAction.arguments.containsKey("slug")) {
                return false;
            }
            if (getSlug() != null) {
                return getSlug().equals(toArticleDetailsAction.getSlug());
            } else if (toArticleDetailsAction.getSlug() == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The slug hash, or 0 when null, and the action id are passed into b1_2.hashStepPlus with
        // 31.
        return b1_2.hashStepPlus(31, getSlug() != null ? getSlug().hashCode() : 0, 31, 2131363144);
    }

    @Override
    public final String toString() {
        return "ToArticleDetails(actionId=2131363144){slug=" + getSlug() + "}";
    }
}
