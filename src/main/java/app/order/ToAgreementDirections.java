/*
 * Navigation directions for one fixed action id with an optional StaticInfoArgs under the key
 * args. getArguments turns the map entry into a Bundle, and equals, hashCode and toString all read
 * that entry through getArgs.
 */
package app.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.google.android.gms.internal.measurement.b1_2;

import java.io.Serializable;
import java.util.HashMap;

import ru.teltaro.android.presentation.screen.cabinet.static_info.StaticInfoArgs;

public final class ToAgreementDirections
        implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Without an args entry the bundle still gets an args key holding null, so every returned
        // bundle has the key.
        if (this.arguments.containsKey("args")) {
            StaticInfoArgs args = (StaticInfoArgs) this.arguments.get("args");
            // Parcelable types and null values take the putParcelable path; only a non-null value
            // of a Serializable-only type uses putSerializable, and a type that is neither throws.
            if (!(Parcelable.class.isAssignableFrom(StaticInfoArgs.class) || args == null)) {
                if (Serializable.class.isAssignableFrom(StaticInfoArgs.class)) {
                    bundle.putSerializable("args", Serializable.class.cast(args));
                } else {
                    throw new UnsupportedOperationException(StaticInfoArgs.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                bundle.putParcelable("args", Parcelable.class.cast(args));
            }
        } else {
            bundle.putSerializable("args", null);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131363142;
    }

    public final StaticInfoArgs getArgs() {
        return (StaticInfoArgs)this.arguments.get("args");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) return false;
        if (this.getClass() != object.getClass()) return false;
        ToAgreementDirections other = (ToAgreementDirections)object;
        // Two instances differ when only one holds an args entry, even if getArgs returns null for
        // both.
        if (this.arguments.containsKey("args") != other.arguments.containsKey("args")) {
            return false;
        }
        return this.getArgs() == null ? other.getArgs() == null : this.getArgs().equals(other.getArgs());
    }

    @Override
    public final int hashCode() {
        StaticInfoArgs staticInfoArgs = this.getArgs();
        int argsHash = staticInfoArgs != null ? staticInfoArgs.hashCode() : 0;
        // Null args contribute 0, which b1_2.hashStepPlus then combines with the action id.
        return b1_2.hashStepPlus(31, argsHash, 31, 2131363142);
    }

    @Override
    public final String toString() {
        return "ToAgreement(actionId=2131363142){args=" + this.getArgs() + "}";
    }
}
