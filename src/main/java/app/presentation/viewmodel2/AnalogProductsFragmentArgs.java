/*
 * Navigation arguments for the analog products screen, stored in a map under "id" and "name".
 * fromBundle requires both to be present and non-null strings, checking id first, and throws
 * IllegalArgumentException naming the first failing argument. equals, hashCode and toString are
 * all built from the same two values.
 */
package app.presentation.viewmodel2;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public final class AnalogProductsFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public AnalogProductsFragmentArgs() {
        // A directly constructed instance has an empty map, so both getters return null.
        this.arguments = new HashMap();
    }

    public static AnalogProductsFragmentArgs fromBundle(Bundle bundle) {
        AnalogProductsFragmentArgs analogProductsFragmentArgs = new AnalogProductsFragmentArgs();
        // The bundle's class loader is set to this class's loader before any values are read.
        bundle.setClassLoader(AnalogProductsFragmentArgs.class.getClassLoader());
        // Example: a bundle with id "42" and no name passes the id checks and then throws the
        // missing-"name" error.
        if (bundle.containsKey("id")) {
            String string = bundle.getString("id");
            if (string != null) {
                analogProductsFragmentArgs.arguments.put("id", string);
                if (bundle.containsKey("name")) {
                    String string2 = bundle.getString("name");
                    if (string2 != null) {
                        analogProductsFragmentArgs.arguments.put("name", string2);
                        return analogProductsFragmentArgs;
                    }
                    throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }

    public final String getId() {
        return (String) this.arguments.get("id");
    }

    public final String getName() {
        return (String) this.arguments.get("name");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AnalogProductsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        AnalogProductsFragmentArgs analogProductsFragmentArgs = (AnalogProductsFragmentArgs) obj;
        if (this.arguments.containsKey("id") != analogProductsFragmentArgs.arguments.containsKey("id")) {
            return false;
        }
        // Ids compare by value, and two null ids count as equal.
        if (getId() == null ? analogProductsFragmentArgs.getId() != null : !getId().equals(analogProductsFragmentArgs.getId())) {
            return false;
        }
        if (this.arguments.containsKey("name") != analogProductsFragmentArgs.arguments.containsKey("name")) {
            return false;
        }
        // The names must both be null or be equal for the result to be true.
        if (getName() == null ? analogProductsFragmentArgs.getName() == null : getName().equals(analogProductsFragmentArgs.getName())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null value contributes 0. For example, an id hash of 1 and a name hash of 2 give (1 +
        // 31) * 31 + 2 = 994.
        return (((getId() != null ? getId().hashCode() : 0) + 31) * 31) + (getName() != null ? getName().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AnalogProductsFragmentArgs{id=" + getId() + ", name=" + getName() + "}";
    }
}
