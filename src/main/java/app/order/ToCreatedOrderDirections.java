/*
 * Navigation directions for one fixed action id carrying a CreatedOrderArgs under the key data,
 * which the constructor sets. getArguments copies it into a Bundle, and equals, hashCode and
 * toString compare and print it through getData.
 */
package app.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.google.android.gms.internal.measurement.b1_2;

import java.io.Serializable;
import java.util.HashMap;

import ru.teltaro.android.presentation.screen.orders.created.CreatedOrderArgs;

public final class ToCreatedOrderDirections
        implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToCreatedOrderDirections(CreatedOrderArgs createdOrderArgs) {
        // The key is present after construction even for a null argument, so the containsKey
        // checks below pass for every instance built here.
        this.arguments.put("data", createdOrderArgs);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Unlike ToAgreementDirections, no null is written when the key is absent; the constructor
        // fills the key, so this branch is taken for instances built here.
        if (this.arguments.containsKey("data")) {
            CreatedOrderArgs data = (CreatedOrderArgs) this.arguments.get("data");
            // Parcelable types and null values go through putParcelable; a non-null
            // Serializable-only value uses putSerializable; any other type throws
            // UnsupportedOperationException.
            if (!(Parcelable.class.isAssignableFrom(CreatedOrderArgs.class) || data == null)) {
                if (Serializable.class.isAssignableFrom(CreatedOrderArgs.class)) {
                    bundle.putSerializable("data", Serializable.class.cast(data));
                } else {
                    throw new UnsupportedOperationException(CreatedOrderArgs.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                bundle.putParcelable("data", Parcelable.class.cast(data));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131363155;
    }

    public final CreatedOrderArgs getData() {
        return (CreatedOrderArgs)this.arguments.get("data");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) return false;
        if (this.getClass() != object.getClass()) return false;
        ToCreatedOrderDirections other = (ToCreatedOrderDirections)object;
        if (this.arguments.containsKey("data") != other.arguments.containsKey("data")) {
            return false;
        }
        // Two null payloads are equal; otherwise CreatedOrderArgs.equals decides.
        return this.getData() == null ? other.getData() == null : this.getData().equals(other.getData());
    }

    @Override
    public final int hashCode() {
        CreatedOrderArgs createdOrderArgs = this.getData();
        int dataHash = createdOrderArgs != null ? createdOrderArgs.hashCode() : 0;
        // Null data contributes 0, which b1_2.hashStepPlus then combines with the action id.
        return b1_2.hashStepPlus(31, dataHash, 31, 2131363155);
    }

    @Override
    public final String toString() {
        return "ToCreatedOrder(actionId=2131363155){data=" + this.getData() + "}";
    }
}
