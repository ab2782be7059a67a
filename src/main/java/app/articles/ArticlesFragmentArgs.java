/*
 * Navigation arguments of the article list screen, kept in a map under the single key slug.
 * fromBundle fills it, and equals, hashCode and toString all read the value through getSlug.
 */
package app.articles;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ArticlesFragmentArgs implements NavArgs {
    public final HashMap args = new HashMap();

    public ArticlesFragmentArgs() {}

    public static ArticlesFragmentArgs fromBundle(Bundle bundle) {
        ArticlesFragmentArgs articlesFragmentArgs = new ArticlesFragmentArgs();
        // The class loader is set on the bundle before reading, so any unparcelling uses this
        // app's classes.
        bundle.setClassLoader(ArticlesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("slug")) {
            String slug;
            // A present key may still map to null, and that null is stored as is.
            slug = bundle.getString("slug");
            articlesFragmentArgs.args.put("slug", slug);
            return articlesFragmentArgs;
        }
        // Reaching here means the bundle has no slug key at all, so construction fails instead of
        // returning empty arguments.
        throw new IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue");
    }
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        else if (object == null
			|| this.getClass() != object.getClass()) {
            return false;
        }
        else {
            ArticlesFragmentArgs articlesFragmentArgs = (ArticlesFragmentArgs) object;
            // Instances are equal only if both have or both lack the slug key, and their slugs are
            // equal or both null.
            if (this.args.containsKey("slug")
				!= articlesFragmentArgs.args.containsKey("slug")) {
                return false;
            }
            else {
                if (this.getSlug() == null ? articlesFragmentArgs.getSlug()
					!= null : !this.getSlug().equals(articlesFragmentArgs.getSlug())) {
                    return false;
                }
                return true;
            }
        }
    }

    public String getSlug() {
        return (String) this.args.get("slug");
    }

    public int hashCode() {
        int slug;
        // The hash is 31 plus the slug's hash, or 31 for a null slug. For slug "a" it is 31 + 97 =
        // 128.
        int i = 1 * 31;
        if (this.getSlug() != null) {
            slug = this.getSlug().hashCode();
        }
        else {
            slug = 0x0;
        }
        return i + slug;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ArticlesFragmentArgs{slug=");
		String slug = this.getSlug();
        sb.append(slug);
        sb.append("}");
		slug = sb.toString();
        return slug;
    }

}
