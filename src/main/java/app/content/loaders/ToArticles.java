/*
 * Describes a navigation to the article list destination, carrying an optional slug string under
 * action R.id.to_articles and handing it over as a Bundle.
 */
package app.content.loaders;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;

import androidx.navigation.NavDirections;
import ru.teltaro.android.R;

public final class ToArticles implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToArticles(String slug) {
        // Unlike the other directions here, a null slug is accepted and still stored, so
        // containsKey is true and getArguments puts a null string under slug.
        this.arguments.put("slug", slug);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("slug")) {
            String str = (String) this.arguments.get("slug");
            bundle.putString("slug", str);

        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.to_articles;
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
        ToArticles toArticles = (ToArticles) obj;
        if (this.arguments.containsKey("slug") != toArticles.arguments.containsKey("slug")) {
            return false;
        }
        // Two null slugs compare equal; otherwise String.equals decides.
        if (getSlug() == null ? toArticles.getSlug() != null : !getSlug().equals(toArticles.getSlug())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from 31 and folds in the slug hash, or 0 for a null slug, with the action id
        // through b1_2.hashStepPlus.
        return b1_2.hashStepPlus(31, getSlug() != null ? getSlug().hashCode() : 0, 31, R.id.to_articles);
    }

    @Override
    public String toString() {
        return "ToArticles(actionId=" + R.id.to_articles + "){slug=" + getSlug() + "}";
    }
}
