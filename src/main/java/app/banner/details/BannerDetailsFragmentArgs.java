/*
 * Navigation arguments of the banner details screen, holding one required string, pageAlias.
 * fromBundle checks the value and copies it from a Bundle. equals, hashCode and toString depend on
 * that value alone.
 */
package app.banner.details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class BannerDetailsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static BannerDetailsFragmentArgs fromBundle(Bundle bundle) {
        BannerDetailsFragmentArgs bannerDetailsFragmentArgs = new BannerDetailsFragmentArgs();
        bundle.setClassLoader(BannerDetailsFragmentArgs.class.getClassLoader());
        // Both a missing key and a key mapped to null are rejected, so an instance built by
        // fromBundle always holds a non-null pageAlias.
        if (!bundle.containsKey("pageAlias")) {
            throw new IllegalArgumentException("Required argument \"pageAlias\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("pageAlias");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"pageAlias\" is marked as non-null but was passed a null value.");
        }
        bannerDetailsFragmentArgs.arguments.put("pageAlias", string);
        return bannerDetailsFragmentArgs;
    }

    /**
     * Returns null only for an instance made with the constructor directly, because fromBundle
     * always stores the key.
     */
    public final String getPageAlias() {
        return (String) this.arguments.get("pageAlias");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BannerDetailsFragmentArgs bannerDetailsFragmentArgs = (BannerDetailsFragmentArgs) obj;
        // An instance without the key never equals one that has it. The values are compared
        // null-safely only after that check.
        if (this.arguments.containsKey("pageAlias") != bannerDetailsFragmentArgs.arguments.containsKey("pageAlias")) {
            return false;
        }
        return getPageAlias() == null ? bannerDetailsFragmentArgs.getPageAlias() == null : getPageAlias().equals(bannerDetailsFragmentArgs.getPageAlias());
    }

    @Override
    public int hashCode() {
        // Equals 31 plus the alias hash, with 0 for a missing alias. For example, an alias whose
        // hash is 5 gives 36.
        return 31 + (getPageAlias() != null ? getPageAlias().hashCode() : 0);
    }

    public String toString() {
        return "BannerDetailsFragmentArgs{pageAlias=" + getPageAlias() + "}";
    }
}
