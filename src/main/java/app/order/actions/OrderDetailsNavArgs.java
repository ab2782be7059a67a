/*
 * Holds the one required navigation argument of the order details screen, stored under the key
 * "args" in a map, and rebuilds it from a Bundle. fromBundle validates the value before storing
 * it, and getArgs reads it back. Equality, hashing and text all derive from that one value.
 */
package app.order.actions;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

import ru.teltaro.android.presentation.screen.orders.details.OrderDetailsArgs;

public final class OrderDetailsNavArgs implements NavArgs {
    public final HashMap argsMap = new HashMap();

    public static OrderDetailsNavArgs fromBundle(Bundle bundle) {
        OrderDetailsNavArgs orderDetailsNavArgs = new OrderDetailsNavArgs();
        // The class loader is set first so that a Parcelable or Serializable value can be
        // unmarshalled when it is read.
        bundle.setClassLoader(OrderDetailsNavArgs.class.getClassLoader());
        if (!bundle.containsKey("args")) {
            throw new IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue");
        }
        // Checks that the declared type can be stored in a Bundle at all; the check is made on the
        // class, not on the value.
        if (!Parcelable.class.isAssignableFrom(OrderDetailsArgs.class) && !Serializable.class.isAssignableFrom(OrderDetailsArgs.class)) {
            throw new UnsupportedOperationException(OrderDetailsArgs.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        OrderDetailsArgs orderDetailsArgs = (OrderDetailsArgs) bundle.get("args");
        if (orderDetailsArgs == null) {
            throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
        }
        orderDetailsNavArgs.argsMap.put("args", orderDetailsArgs);
        return orderDetailsNavArgs;
    }

    public final OrderDetailsArgs getArgs() {
        return (OrderDetailsArgs) this.argsMap.get("args");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OrderDetailsNavArgs.class != obj.getClass()) {
            return false;
        }
        OrderDetailsNavArgs orderDetailsNavArgs = (OrderDetailsNavArgs) obj;
        HashMap map = this.argsMap;
        if (map.containsKey("args") != orderDetailsNavArgs.argsMap.containsKey("args")) {
            return false;
        }
        // Two instances are equal when both hold no args or when their args are equal.
        return getArgs() == null ? orderDetailsNavArgs.getArgs() == null : getArgs().equals(orderDetailsNavArgs.getArgs());
    }

    public final int hashCode() {
        // With no args the hash is 31; otherwise it is 31 plus the args' own hash.
        return 31 + (getArgs() != null ? getArgs().hashCode() : 0);
    }

    public final String toString() {
        return "OrderDetailsFragmentArgs{args=" + getArgs() + "}";
    }
}
