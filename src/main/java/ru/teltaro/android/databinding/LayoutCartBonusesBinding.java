/*
 * Binds the layout_cart_bonuses LinearLayout and its single required child,
 * joinLoyaltyProgramButton. The inflate overloads create the root and pass it to bind, which finds
 * the button under the root and throws a NullPointerException naming its id if it is absent.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class LayoutCartBonusesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton joinLoyaltyProgramButton;

  private LayoutCartBonusesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton joinLoyaltyProgramButton) {
    this.rootView = rootView;
    this.joinLoyaltyProgramButton = joinLoyaltyProgramButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens on the next lines and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_cart_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartBonusesBinding bind(@NonNull View rootView) {
    // With one child there is no labeled block; the id is used directly for both the lookup and
    // the failure message.
    MaterialButton joinLoyaltyProgramButton = ViewBindings.findChildViewById(rootView, R.id.joinLoyaltyProgramButton);
    if (joinLoyaltyProgramButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.joinLoyaltyProgramButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the button is found, so a missing button is reported before a
    // wrongly typed root would be.
    return new LayoutCartBonusesBinding((LinearLayout) rootView, joinLoyaltyProgramButton);
  }
}
