/*
 * Navigation directions that carry a ProductListArgs object to a product list destination. The
 * constructor rejects null and stores the object in a HashMap. Unlike the string actions,
 * getArguments must pick how to put the object into the Bundle: as Parcelable when ProductListArgs
 * implements it, otherwise as Serializable. equals and hashCode rely on ProductListArgs' own
 * equals and hashCode.
 */
package app.main;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.b1_2;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;
import ru.teltaro.android.presentation.screen.product.list.ProductListArgs;

public final class ToProductListAction implements NavDirections {
    public final HashMap arguments;

    /**
     * A null argument throws IllegalArgumentException, so "args" is always present with a non-null
     * value.
     */
    public ToProductListAction(ProductListArgs productListArgs) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (productListArgs == null) {
            throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("args", productListArgs);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("args")) {
            ProductListArgs productListArgs = (ProductListArgs) hashMap.get("args");
            // The check is on the class, not the instance, so every call takes the same branch.
            // The Parcelable path is used when ProductListArgs is Parcelable or when the stored
            // value is null.
            if (!Parcelable.class.isAssignableFrom(ProductListArgs.class) && productListArgs != null) {
                if (Serializable.class.isAssignableFrom(ProductListArgs.class)) {
                    bundle.putSerializable("args", (Serializable) Serializable.class.cast(productListArgs));
                } else {
                    // Reached only when ProductListArgs is neither Parcelable nor Serializable,
                    // and then getArguments throws for every instance that holds a non-null value.
                    throw new UnsupportedOperationException(ProductListArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("args", (Parcelable) Parcelable.class.cast(productListArgs));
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ToProductListAction.class == obj.getClass()) {
            ToProductListAction toProductListAction = (ToProductListAction) obj;
            if (this.arguments.containsKey("args") != toProductListAction.arguments.containsKey("args")) {
                return false;
            }
            if (getArgs() != null) {
                return getArgs().equals(toProductListAction.getArgs());
            } else if (toProductListAction.getArgs() == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses ProductListArgs.hashCode, or 0 for null, with the action id; it stays in line with
        // equals only if ProductListArgs keeps equals and hashCode consistent.
        return b1_2.hashStepPlus(31, getArgs() != null ? getArgs().hashCode() : 0, 31, 2131363170);
    }

    @Override
    public final String toString() {
        return "ToProductList(actionId=2131363170){args=" + getArgs() + "}";
    }
}
