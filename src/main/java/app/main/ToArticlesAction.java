/*
 * Navigation directions to the articles list that always carry an empty slug argument. Nothing is
 * passed in: the constructor fills the map itself, so every instance has the same arguments and
 * all instances are equal. getArguments, equals, hashCode and toString follow the same single-key
 * pattern as the other actions.
 */
package app.main;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ToArticlesAction implements NavDirections {
    public final HashMap arguments;

    public ToArticlesAction() {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Storing the empty string means the "slug" key is always present, so getArguments always
        // puts it into the Bundle.
        hashMap.put("slug", "");
    }

    @Override
    public final Bundle getArguments() {
        // Each call returns a new Bundle holding the slug under "slug".
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("slug")) {
            bundle.putString("slug", (String) hashMap.get("slug"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131363145;
    }

    public final String getSlug() {
        return (String) this.arguments.get("slug");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ToArticlesAction.class == obj.getClass()) {
            ToArticlesAction toArticlesAction = (ToArticlesAction) obj;
            if (this.arguments.containsKey("slug") != toArticlesAction.arguments.containsKey("slug")) {
                return false;
            }
            if (getSlug() != null) {
                return getSlug().equals(toArticlesAction.getSlug());
            } else if (toArticlesAction.getSlug() == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the fixed slug and action id, so it is the same for every
        // instance.
        return b1_2.hashStepPlus(31, getSlug() != null ? getSlug().hashCode() : 0, 31, 2131363145);
    }

    @Override
    public final String toString() {
        return "ToArticles(actionId=2131363145){slug=" + getSlug() + "}";
    }
}
