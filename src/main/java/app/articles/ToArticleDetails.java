/*
 * Navigation direction from the article list to an article's details, carrying a required slug in
 * a map. It supplies the action id and an argument bundle, and equals, hashCode and toString are
 * built from the slug and that id.
 */
package app.articles;

import android.os.Bundle;

import java.util.HashMap;

import com.google.android.gms.internal.measurement.b1_2;

import androidx.navigation.NavDirections;

public class ToArticleDetails implements NavDirections {
    public final HashMap args = new HashMap();

    public ToArticleDetails(String slug) {
		// A null slug is rejected here, so every instance holds a non-null slug under the key.
		if (slug == null) {
			throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
		}
        args.put("slug", slug);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null
			&& this.getClass() == obj.getClass()) {
            ToArticleDetails toArticleDetails = (ToArticleDetails) obj;
            // Instances are equal only with the same key presence and equal slugs. The action id
            // is the same constant for every instance, so it does not affect equality.
            boolean contains = this.args.containsKey("slug");
            if (contains
				== toArticleDetails.args.containsKey("slug")) {
                String slug;
                if (this.getSlug() == null) {
                    contains = toArticleDetails.getSlug() == null;
                }
                else {
					slug = toArticleDetails.getSlug();
                    contains = this.getSlug().equals(slug);
                }
                if (contains) {
                    return true;
                }
            }
        }
        return false;
    }

    // navigation action id of this direction
    @Override
    public int getActionId() {
        return 2131363144;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // After construction the key is always present, so the bundle always carries the slug as a
        // string.
        if (this.args.containsKey("slug")) {
            bundle.putString("slug", (String) this.args.get("slug"));
        }
        return bundle;
    }

    public String getSlug() {
        return (String) this.args.get("slug");
    }

    public int hashCode() {
        int slug;
        int i = 1 * 31;
        if (this.getSlug() != null) {
            slug = this.getSlug().hashCode();
        }
        else {
            slug = 0x0;
        }
        // The hash starts from 31 and the slug hash, with the action id also passed in, so equal
        // slugs give equal hashes.
        return b1_2.hashStepPlus(i, slug, 31, 2131363144);
    }

    public String toString() {
        StringBuilder sb;
        sb = new StringBuilder("ToArticleDetails(actionId=2131363144){");
        sb.append("slug=");
        sb.append(this.getSlug());
        sb.append("}");
        String string0 = sb.toString();
        return string0;
    }
}
