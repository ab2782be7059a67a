/*
 * Typed holder for the navigation arguments of the article details screen. Its only argument is a
 * non-null slug, kept in a map. fromBundle is the way to build a filled instance, and equality,
 * hashing and text depend on the slug alone.
 */
package app.content.loaders;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class ArticleDetailsFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public ArticleDetailsFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static ArticleDetailsFragmentArgs fromBundle(Bundle bundle) {
        ArticleDetailsFragmentArgs args = new ArticleDetailsFragmentArgs();
        // The class loader is set before anything is read, so the bundle can unpack its values
        // with this app's classes.
        bundle.setClassLoader(ArticleDetailsFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null both throw IllegalArgumentException, so a
        // returned instance always holds a non-null slug.
        if(bundle.containsKey("slug")) {
            String slug = bundle.getString("slug");
            if(slug == null) {
                throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
            }

            args.arguments.put("slug", slug);
            return args;
        }

        throw new IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(obj != null) {
            if(ArticleDetailsFragmentArgs.class != obj.getClass()) {
                return false;
            }

            ArticleDetailsFragmentArgs other = (ArticleDetailsFragmentArgs)obj;
            // Key presence is compared first, so an instance made with the public constructor
            // never equals one filled by fromBundle.
            if(this.arguments.containsKey("slug") != other.arguments.containsKey("slug")) {
                return false;
            }

            if(this.getSlug() != null) {
                if(this.getSlug().equals(other.getSlug())) {
                    return true;
                }

                return false;
            }

            if(other.getSlug() != null) {
                return false;
            }

            return true;
        }

        return false;
    }

    public final String getSlug() {
        return (String) this.arguments.get("slug");
    }

    public final int hashCode() {
        // Two instances without a slug both hash to 31. With a slug the result is 31 plus the
        // slug's hash; for example, slug "a" gives 31 + 97 = 128.
        int result = 31;
        if(this.getSlug() != null) {
            return result + this.getSlug().hashCode();
        }

        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ArticleDetailsFragmentArgs{slug=");
        builder.append(this.getSlug());
        builder.append("}");
        return builder.toString();
    }
}
