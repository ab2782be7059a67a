/*
 * Navigation action carrying one StaticInfoArgs under "args". getArguments puts it in a Bundle as
 * Parcelable or Serializable depending on the StaticInfoArgs class, and equals, hashCode and
 * toString depend on args plus the fixed getActionId().
 */
package app.profile3;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.b1_2;

import java.io.Serializable;
import java.util.HashMap;

import ru.teltaro.android.presentation.screen.cabinet.static_info.StaticInfoArgs;

public final class ToStaticInfoDirections implements NavDirections {
    public final HashMap arguments;

    /**
     * staticInfoArgs may be null; it is stored under "args" unchanged and returned by getArgs().
     */
    public ToStaticInfoDirections(StaticInfoArgs staticInfoArgs) {
        this.arguments = new HashMap();
        this.arguments.put("args", staticInfoArgs);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (arguments.containsKey("args")) {
            StaticInfoArgs args = (StaticInfoArgs) arguments.get("args");
            // A null args takes the Parcelable branch whatever the class, and Class.cast passes
            // null through, so the Bundle maps "args" to null.
            if (Parcelable.class.isAssignableFrom(StaticInfoArgs.class) || args == null) {
                result.putParcelable("args", (Parcelable) Parcelable.class.cast(args));
            } else if (Serializable.class.isAssignableFrom(StaticInfoArgs.class)) {
                result.putSerializable("args", (Serializable) Serializable.class.cast(args));
            } else {
                // This throws from getArguments() only, since the constructor does not check the
                // type.
                throw new UnsupportedOperationException(StaticInfoArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }


    @Override
    public final int getActionId() {
        return 2131363176;
    }


    @SuppressWarnings("unchecked")
    public final StaticInfoArgs getArgs() {
        return (StaticInfoArgs) arguments.get("args");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToStaticInfoDirections that = (ToStaticInfoDirections) object;
        if (arguments.containsKey("args") != that.arguments.containsKey("args")) {
            return false;
        }
        // Null-safe comparison: two null args are equal; otherwise StaticInfoArgs.equals decides.
        if (getArgs() != null ? !getArgs().equals(that.getArgs()) : that.getArgs() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash covers args and getActionId(), which keeps it consistent with equals because getActionId() is the
        // same for every instance.
        return b1_2.hashStepPlus(31, getArgs() != null ? getArgs().hashCode() : 0, 31, getActionId());
    }

    @Override
    public final String toString() {
        // Shows the action id and args, for example ToStaticInfo(actionId=<id>){args=null} when
        // args is null.
        return "ToStaticInfo(actionId=" + getActionId() + "){"
                + "args=" + getArgs()
                + "}";
    }
}
