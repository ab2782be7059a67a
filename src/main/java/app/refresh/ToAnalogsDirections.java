/*
 * Describes the navigation action R.id.toAnalogs with two string arguments, id and name. The
 * constructor rejects nulls and stores both in argsMap. getArguments copies them into a fresh
 * Bundle, and equals, hashCode and toString read them through getId and getName.
 */
package app.refresh;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.HashMap;


import ru.teltaro.android.R;

public final class ToAnalogsDirections implements NavDirections {
  public final HashMap argsMap = new HashMap();

  public ToAnalogsDirections(String id, String name) {
    // Checked before storing, so a null id throws IllegalArgumentException before name is
    // examined.
    if (id == null) {
      throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
    }
    argsMap.put("id", id);
    if (name == null) {
      throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
    }
    argsMap.put("name", name);
  }

  @Override
  public int getActionId() {
    return R.id.toAnalogs;
  }

  @Override
  public Bundle getArguments() {
    Bundle result = new Bundle();
    if (argsMap.containsKey("id")) {
      String id = (String) argsMap.get("id");
      result.putString("id", id);
    }
    if (argsMap.containsKey("name")) {
      String name = (String) argsMap.get("name");
      result.putString("name", name);
    }
    return result;
  }

  public String getId() {
    return (String) argsMap.get("id");
  }

  public String getName() {
    return (String) argsMap.get("name");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ToAnalogsDirections that = (ToAnalogsDirections) object;
    // Key presence must match before values are compared, and null equals only null. The action id
    // isn't compared because it is the same constant for every instance.
    if (argsMap.containsKey("id") != that.argsMap.containsKey("id")) {
      return false;
    }
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
      return false;
    }
    if (argsMap.containsKey("name") != that.argsMap.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Null fields count as 0. The id goes into the seed: an id whose hash is 1 gives (1 + 31) * 31
    // = 992, which is then combined with the name hash, 31 and the action id.
    return b1_2.hashStepPlus(((getId() != null ? getId().hashCode() : 0) + 31) * 31, getName() != null ? getName().hashCode() : 0, 31, getActionId());
  }

  @Override
  public String toString() {
    return "ToAnalogs(actionId=" + getActionId() + "){"
        + "id=" + getId()
        + ", name=" + getName()
        + "}";
  }
}
