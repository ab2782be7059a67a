/*
 * Navigation arguments for the outlet details screen, kept in a HashMap under the key "outlet".
 * fromBundle is the validated way in: it needs a present, non-null Outlet. An instance made with
 * the no-argument constructor has an empty map, and getOutlet then returns null.
 */
package app.outlet.details;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import ru.teltaro.android.domen.model.Outlet;

public final class OutletDetailsArgs implements NavArgs {
    public final HashMap arguments;

    public OutletDetailsArgs() {
        this.arguments = new HashMap();
    }

    public static OutletDetailsArgs fromBundle(Bundle bundle) {
        OutletDetailsArgs result = new OutletDetailsArgs();
        // The bundle's class loader is set to the app's before reading, so the Outlet class can be
        // resolved when the value is unparcelled.
        bundle.setClassLoader(OutletDetailsArgs.class.getClassLoader());
        if (!bundle.containsKey("outlet")) {
            throw new IllegalArgumentException("Required argument \"outlet\" is missing and does not have an android:defaultValue");
        }
        // The Outlet type must be Parcelable or Serializable to be stored in a Bundle; if not, the
        // call fails before any read.
        if (!Parcelable.class.isAssignableFrom(Outlet.class)
                && !Serializable.class.isAssignableFrom(Outlet.class)) {
            throw new UnsupportedOperationException(
                    Outlet.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        Outlet outlet = (Outlet) bundle.get("outlet");
        // The key can exist with a null value, so its presence alone is not enough; a null value
        // is rejected here.
        if (outlet == null) {
            throw new IllegalArgumentException("Argument \"outlet\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("outlet", outlet);
        return result;
    }

    public Outlet getOutlet() {
        return (Outlet) this.arguments.get("outlet");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OutletDetailsArgs that = (OutletDetailsArgs) object;
        // Key presence is compared first, so an empty instance never equals one that holds an
        // outlet, even if the values look alike.
        if (this.arguments.containsKey("outlet") != that.arguments.containsKey("outlet")) {
            return false;
        }
        return getOutlet() == null ? that.getOutlet() == null : getOutlet().equals(that.getOutlet());
    }

    @Override
    public int hashCode() {
        // This equals 31 * 1 + outlet hash; a missing outlet gives 31.
        return 31 + (getOutlet() != null ? getOutlet().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OutletDetailsFragmentArgs{outlet=" + getOutlet() + "}";
    }
}
