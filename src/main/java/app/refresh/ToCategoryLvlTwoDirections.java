/*
 * Describes the navigation action R.id.toCategoryLvlTwo carrying one non-null Category. The
 * constructor validates the category and keeps it in argsMap. getArguments writes it to a fresh
 * Bundle under "category" as a Parcelable or Serializable, and equals and toString read it via
 * getCategory.
 */
package app.refresh;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.b1_2;

import java.io.Serializable;
import java.util.HashMap;


import ru.teltaro.android.R;
import ru.teltaro.android.domen.model.Category;

public final class ToCategoryLvlTwoDirections implements NavDirections {
  public final HashMap argsMap = new HashMap();

  public ToCategoryLvlTwoDirections(Category category) {
    // Throws IllegalArgumentException on null, so nothing is stored for a rejected argument.
    if (category == null) {
      throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
    }
    argsMap.put("category", category);
  }

  @Override
  public int getActionId() {
    return R.id.toCategoryLvlTwo;
  }

  @Override
  public Bundle getArguments() {
    Bundle result = new Bundle();
    if (argsMap.containsKey("category")) {
      Category category = (Category) argsMap.get("category");
      // Whether Category itself implements Parcelable decides the branch, not the runtime value,
      // so all non-null categories go the same way. A null value takes putParcelable because
      // Class.cast returns null for null.
      if (Parcelable.class.isAssignableFrom(Category.class) || category == null) {
        result.putParcelable("category", (Parcelable) Parcelable.class.cast(category));
      } else if (Serializable.class.isAssignableFrom(Category.class)) {
        result.putSerializable("category", (Serializable) Serializable.class.cast(category));
      } else {
        // Thrown from getArguments, not the constructor, and only when Category implements neither
        // Parcelable nor Serializable.
        throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return result;
  }

  public Category getCategory() {
    return (Category) argsMap.get("category");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ToCategoryLvlTwoDirections that = (ToCategoryLvlTwoDirections) object;
    // A key present on only one side makes the two unequal; otherwise the categories are compared
    // with equals, with null matching only null.
    if (argsMap.containsKey("category") != that.argsMap.containsKey("category")) {
      return false;
    }
    if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A null category hashes as 0. getActionId() is the same for every instance, so the hash stays
    // consistent with equals.
    return b1_2.hashStepPlus(31, getCategory() != null ? getCategory().hashCode() : 0, 31, getActionId());
  }

  @Override
  public String toString() {
    return "ToCategoryLvlTwo(actionId=" + getActionId() + "){"
        + "category=" + getCategory()
        + "}";
  }
}
