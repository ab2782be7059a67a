/*
 * Navigation arguments for the sale details screen, holding one required string, slug, in a map.
 * fromBundle is the only way shown to fill it, and equality, hashing and text form all depend on
 * slug alone.
 */
package app.productactions;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class SaleDetailsFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    public static SaleDetailsFragmentArgs fromBundle(Bundle bundle) {
        SaleDetailsFragmentArgs saleDetailsFragmentArgs = new SaleDetailsFragmentArgs();
        // The class loader is set before any read so the Bundle can unpack its contents with this
        // app's classes.
        bundle.setClassLoader(SaleDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("slug")) {
            throw new IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("slug");
        // A present but null slug is rejected too, so getSlug returns non-null on any object built
        // by fromBundle.
        if (string == null) {
            throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
        }
        saleDetailsFragmentArgs.values.put("slug", string);
        return saleDetailsFragmentArgs;
    }

    public final String getSlug() {
        return (String) this.values.get("slug");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SaleDetailsFragmentArgs saleDetailsFragmentArgs = (SaleDetailsFragmentArgs) obj;
        if (this.values.containsKey("slug") != saleDetailsFragmentArgs.values.containsKey("slug")) {
            return false;
        }
        return getSlug() == null ? saleDetailsFragmentArgs.getSlug() == null : getSlug().equals(saleDetailsFragmentArgs.getSlug());
    }

    @Override
    public final int hashCode() {
        // Example: a null slug hashes to 31, and slug "a" hashes to 31 + 97 = 128.
        return 31 + (getSlug() != null ? getSlug().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SaleDetailsFragmentArgs{slug=" + getSlug() + "}";
    }
}
