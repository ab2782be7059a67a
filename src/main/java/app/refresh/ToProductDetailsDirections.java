/*
 * Describes the navigation action R.id.toProductDetails with one non-null string argument, id,
 * which is kept in argsMap and copied into a new Bundle by getArguments.
 */
package app.refresh;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;


import ru.teltaro.android.R;

public final class ToProductDetailsDirections implements NavDirections {
  public final HashMap argsMap = new HashMap();

  public ToProductDetailsDirections(String id) {
    // A null id throws IllegalArgumentException before anything is stored.
    if (id == null) {
      throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
    }
    argsMap.put("id", id);
  }

  @Override
  public int getActionId() {
    return R.id.toProductDetails;
  }

  @Override
  public Bundle getArguments() {
    Bundle result = new Bundle();
    if (argsMap.containsKey("id")) {
      String id = (String) argsMap.get("id");
      result.putString("id", id);
    }
    return result;
  }

  public String getId() {
    return (String) argsMap.get("id");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ToProductDetailsDirections that = (ToProductDetailsDirections) object;
    // Key presence must match, then the ids are compared with equals. The action id is the same
    // constant for all instances, so it isn't compared.
    if (argsMap.containsKey("id") != that.argsMap.containsKey("id")) {
      return false;
    }
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Seeds with a fixed 31, unlike ToAnalogsDirections, which folds its id into the seed; a null
    // id would count as 0.
    return b1_2.hashStepPlus(31, getId() != null ? getId().hashCode() : 0, 31, getActionId());
  }

  @Override
  public String toString() {
    return "ToProductDetails(actionId=" + getActionId() + "){"
        + "id=" + getId()
        + "}";
  }
}
