/*
 * Navigation action to order details, carrying one OrderDetailsArgs under the key "args".
 * getArguments packs it into a Bundle. equals compares only the args, while hashCode and toString
 * also include the fixed action id.
 */
package orders;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.b1_2;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.teltaro.android.presentation.screen.orders.details.OrderDetailsArgs;

public final class ToOrderDetailsDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToOrderDetailsDirections(OrderDetailsArgs args) {
        this.arguments.put("args", args);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("args")) {
            OrderDetailsArgs args = (OrderDetailsArgs) this.arguments.get("args");
            // Parcelable args, and also a null value, go to putParcelable. A non-null value of a
            // Serializable type goes to putSerializable, and any other type throws. The checks
            // test the class, so every instance takes the same branch.
            if (!Parcelable.class.isAssignableFrom(OrderDetailsArgs.class) && args != null) {
                if (Serializable.class.isAssignableFrom(OrderDetailsArgs.class)) {
                    bundle.putSerializable("args", (Serializable) Serializable.class.cast(args));
                } else {
                    throw new UnsupportedOperationException(OrderDetailsArgs.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                bundle.putParcelable("args", (Parcelable) Parcelable.class.cast(args));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131363165;
    }

    public final OrderDetailsArgs getArgs() {
        return (OrderDetailsArgs) this.arguments.get("args");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ToOrderDetailsDirections.class != obj.getClass()) {
            return false;
        }
        ToOrderDetailsDirections toOrderDetailsDirections = (ToOrderDetailsDirections) obj;
        // Equal only when both have or both lack the key and the values match, with two nulls
        // counting as equal.
        if (this.arguments.containsKey("args") != toOrderDetailsDirections.arguments.containsKey("args")) {
            return false;
        }
        if (getArgs() != null) {
            if (!getArgs().equals(toOrderDetailsDirections.getArgs())) {
                return false;
            }
        } else if (toOrderDetailsDirections.getArgs() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Passes the args hash (0 for null) and the action id to b1_2.hashStepPlus.
        return b1_2.hashStepPlus(31, getArgs() != null ? getArgs().hashCode() : 0, 31, 2131363165);
    }

    @Override
    public final String toString() {
        return "ToOrderDetails(actionId=2131363165){args=" + getArgs() + "}";
    }
}
