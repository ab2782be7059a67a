/*
 * Navigation action that takes a single "slug" argument, stored in the arguments map with an
 * empty-string default. getArguments copies it into a Bundle, and equals, hashCode and toString
 * use the slug and the fixed action id.
 */
package app.profile3;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;


public final class ToArticlesDirections implements NavDirections {
    public final HashMap arguments;

    public ToArticlesDirections() {
        this.arguments = new HashMap();
        this.arguments.put("slug", "");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // If "slug" was removed from the public map, the Bundle comes out without that key rather
        // than holding null.
        if (arguments.containsKey("slug")) {
            result.putString("slug", (String) arguments.get("slug"));
        }
        return result;
    }

    @Override
    public final int getActionId() {
        return 2131363145;
    }

    @SuppressWarnings("unchecked")
    public final String getSlug() {
        return (String) arguments.get("slug");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToArticlesDirections that = (ToArticlesDirections) object;
        // Key presence is compared first, so an instance without "slug" differs from one mapping
        // "slug" to null, even though getSlug() returns null for both.
        if (arguments.containsKey("slug") != that.arguments.containsKey("slug")) {
            return false;
        }
        if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash covers the slug and getActionId(). Equal objects share getActionId(), so this stays consistent with
        // equals.
        return b1_2.hashStepPlus(31, getSlug() != null ? getSlug().hashCode() : 0, 31, getActionId());
    }

    @Override
    public final String toString() {
        return "ToArticles(actionId=" + getActionId() + "){"
                + "slug=" + getSlug()
                + "}";
    }


}
