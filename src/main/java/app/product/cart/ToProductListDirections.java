/*
 * Navigation direction to the product list carrying one "args" value, which unlike the details
 * direction may be null. getArguments packs the value into a new Bundle, getArgs reads it back,
 * and equals, hashCode and toString combine it with the fixed action id.
 */
package app.product.cart;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.b1_2;

import java.io.Serializable;
import java.util.HashMap;

import app.catalog.ui.FilterArgs;
import ru.teltaro.android.presentation.screen.product.list.ProductListArgs;

public final class ToProductListDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToProductListDirections(FilterArgs FilterArgs) {
        this.arguments.put("args", FilterArgs);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("args")) {
            ProductListArgs p = (ProductListArgs) this.arguments.get("args");
            // The choice rests on the declared ProductListArgs class, not the runtime value, so
            // every instance takes the same path; a null value is stored through putParcelable
            // whichever way the class goes.
            if (Parcelable.class.isAssignableFrom(ProductListArgs.class) || p == null) {
                bundle.putParcelable("args", (Parcelable) Parcelable.class.cast(p));
            } else if (Serializable.class.isAssignableFrom(ProductListArgs.class)) {
                bundle.putSerializable("args", (Serializable) Serializable.class.cast(p));
            } else {
                // Reached only when ProductListArgs is neither Parcelable nor Serializable and the
                // value is non-null.
                throw new UnsupportedOperationException(ProductListArgs.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131363170;
    }

    public final ProductListArgs getArgs() {
        return (ProductListArgs) this.arguments.get("args");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ToProductListDirections.class != other.getClass()) {
            return false;
        }
        ToProductListDirections toProductListDirections = (ToProductListDirections) other;
        // Equal only when both hold or both lack "args" and the stored values are equal, two nulls
        // counting as equal.
        if (this.arguments.containsKey("args") != toProductListDirections.arguments.containsKey("args")) {
            return false;
        }
        if (getArgs() != null ? !getArgs().equals(toProductListDirections.getArgs()) : toProductListDirections.getArgs() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return b1_2.hashStepPlus(31, getArgs() != null ? getArgs().hashCode() : 0, 31, 2131363170);
    }

    @Override
    public final String toString() {
        return "ToProductList(actionId=2131363170){args=" + getArgs() + "}";
    }
}
