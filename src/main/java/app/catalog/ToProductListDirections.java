/*
 * Navigation directions for the toProductList action with one required ProductListArgs value
 * stored under the key "args". CatalogClickListener builds it with the default arguments. The
 * constructor rejects null, so the map always holds the key. getArguments turns that entry into a
 * Bundle value and fails if the type can be neither parcelled nor serialized. equals and hashCode
 * depend on the class and the args; hashCode and toString also use the action id.
 */
package app.catalog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.google.android.gms.internal.measurement.b1_2;

import java.io.Serializable;
import java.util.HashMap;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.screen.product.list.ProductListArgs;

public final class ToProductListDirections implements NavDirections {
    /**
     * Maps each argument name to its value; in this class, only the constructor writes to it.
     */
    public final HashMap arguments;

    public ToProductListDirections(ProductListArgs productListArgs) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (productListArgs != null) {
            hashMap.put("args", productListArgs);
            return;
        }
        // Reached only for null args, so the error shows up when the directions are built, not
        // when navigation runs.
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("args")) {
            ProductListArgs productListArgs = (ProductListArgs) this.arguments.get("args");
            // Parcelable is tried first; a null value would also take the putParcelable branch.
            if (!Parcelable.class.isAssignableFrom(ProductListArgs.class) && productListArgs != null) {
                if (Serializable.class.isAssignableFrom(ProductListArgs.class)) {
                    bundle.putSerializable("args", (Serializable) Serializable.class.cast(productListArgs));
                } else {
                    // Thrown when the Bundle is built, not at construction, if ProductListArgs
                    // implements neither interface.
                    throw new UnsupportedOperationException(ProductListArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("args", (Parcelable) Parcelable.class.cast(productListArgs));
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.toProductList;
    }

    public ProductListArgs getArgs() {
        return (ProductListArgs) this.arguments.get("args");
    }

    @Override
    public boolean equals(Object obj) {
        boolean keysMatch;
        boolean valuesMatch;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ToProductListDirections toProductListDirections = (ToProductListDirections) obj;
        // Equal only when both hold the key or both lack it, and their args are equal or both
        // null.
        if (this.arguments.containsKey("args") == toProductListDirections.arguments.containsKey("args")) {
            keysMatch = true;
        } else {
            keysMatch = false;
        }
        if (!keysMatch || getArgs() != null) {
            if (getArgs() == null) {
                valuesMatch = true;
            } else {
                valuesMatch = getArgs().equals(toProductListDirections.getArgs());
            }
        } else if (toProductListDirections.getArgs() == null) {
            valuesMatch = true;
        } else {
            valuesMatch = false;
        }
        if (!keysMatch || !valuesMatch) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built from the args hash, or 0 when it is null, and this action's id.
        return b1_2.hashStepPlus(31, getArgs() != null ? getArgs().hashCode() : 0, 31, R.id.toProductList);
    }

    @Override
    public String toString() {
        return "ToProductList(actionId=" + getActionId() + "){args=" + getArgs() + "}";
    }
}
