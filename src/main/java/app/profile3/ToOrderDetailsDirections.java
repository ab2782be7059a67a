/*
 * Navigation action carrying one OrderDetailsArgs under "args". a() packs it into a Bundle and b()
 * supplies a fixed action id, while getArguments and getActionId just delegate to them. equals,
 * hashCode and toString all rely on the args value and that id.
 */
package app.profile3;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.b1_2;

import java.io.Serializable;
import java.util.HashMap;

import ru.teltaro.android.presentation.screen.orders.details.OrderDetailsArgs;

public final class ToOrderDetailsDirections implements NavDirections {
    public final HashMap arguments;

    /**
     * A null orderDetailsArgs is stored as is; getArgs then returns null and the Bundle gets a
     * null Parcelable under "args".
     */
    public ToOrderDetailsDirections(OrderDetailsArgs orderDetailsArgs) {
        this.arguments = new HashMap();
        this.arguments.put("args", orderDetailsArgs);
    }

    @SuppressWarnings("unchecked")
    public final Bundle a() {
        Bundle result = new Bundle();
        if (arguments.containsKey("args")) {
            OrderDetailsArgs args = (OrderDetailsArgs) arguments.get("args");
            // The class checks test OrderDetailsArgs itself, not the instance, so every call takes
            // the same branch except when args is null.
            if (Parcelable.class.isAssignableFrom(OrderDetailsArgs.class) || args == null) {
                result.putParcelable("args", (Parcelable) Parcelable.class.cast(args));
            } else if (Serializable.class.isAssignableFrom(OrderDetailsArgs.class)) {
                result.putSerializable("args", (Serializable) Serializable.class.cast(args));
            } else {
                // This throws when the Bundle is built, not at construction, so a bad args type
                // only fails once a() or getArguments() is called.
                throw new UnsupportedOperationException(OrderDetailsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        return result;
    }

    public final int b() {
        return 2131363165;
    }

    @SuppressWarnings("unchecked")
    public final OrderDetailsArgs getArgs() {
        return (OrderDetailsArgs) arguments.get("args");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object != null && getClass() == object.getClass()) {
            ToOrderDetailsDirections that = (ToOrderDetailsDirections) object;
            // A missing key and a null value both give null from getArgs(), so presence is
            // compared first to keep them unequal.
            if (arguments.containsKey("args") != that.arguments.containsKey("args")) {
                return false;
            }
            return !(getArgs() != null ? !getArgs().equals(that.getArgs()) : that.getArgs() != null);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return b1_2.hashStepPlus(31, getArgs() != null ? getArgs().hashCode() : 0, 31, b());
    }

    @Override
    public final String toString() {
        return "ToOrderDetails(actionId=" + b() + "){"
                + "args=" + getArgs()
                + "}";
    }


    // NavDirections' members under their names (p7).
    @Override
    public final Bundle getArguments() {
        return a();
    }

    @Override
    public final int getActionId() {
        return b();
    }
}
