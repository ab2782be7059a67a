/*
 * Describes a navigation to the article details destination with one required slug string under
 * action R.id.to_articleDetails. The slug is stored in a HashMap, copied into a Bundle by
 * getArguments, and read by getSlug, equals and hashCode.
 */
package app.content.loaders;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;

import androidx.navigation.NavDirections;
import ru.teltaro.android.R;

public final class ToArticleDetails implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToArticleDetails(String slug) {
        // A null slug throws IllegalArgumentException, so every instance this constructor returns
        // starts with a non-null slug in the map.
        if (slug != null) {
            this.arguments.put("slug", slug);
            return;
        }
        throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is always present after construction unless the public map is changed later.
        if (this.arguments.containsKey("slug")) {
            bundle.putString("slug", (String) this.arguments.get("slug"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.to_articleDetails;
    }

    public String getSlug() {
        return (String) this.arguments.get("slug");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ToArticleDetails toArticleDetails = (ToArticleDetails) obj;
        // Checking containsKey first tells an absent slug apart from one mapped to null, which can
        // only happen if the public map is changed after construction.
        if (this.arguments.containsKey("slug") != toArticleDetails.arguments.containsKey("slug")) {
            return false;
        }
        if (getSlug() != null ? !getSlug().equals(toArticleDetails.getSlug()) : toArticleDetails.getSlug() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from 31 and folds in the slug hash, or 0 when null, together with the action id
        // through b1_2.hashStepPlus.
        return b1_2.hashStepPlus(31, getSlug() != null ? getSlug().hashCode() : 0, 31, R.id.to_articleDetails);
    }

    @Override
    public String toString() {
        return "ToArticleDetails(actionId=" + R.id.to_articleDetails + "){slug=" + getSlug() + "}";
    }
}
