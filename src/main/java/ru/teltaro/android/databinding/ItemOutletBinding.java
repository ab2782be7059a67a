/*
 * Binds the item_outlet layout: the inflate overloads create the view tree from that layout and
 * pass its root to bind. bind looks up the four required children by id and stores them, together
 * with the LinearLayout root, in final fields.
 */
package ru.teltaro.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemOutletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView workingHoursView;

  private ItemOutletBinding(@NonNull LinearLayout rootView, @NonNull TextView addressView,
      @NonNull ImageView favoriteImageView, @NonNull TextView titleView,
      @NonNull TextView workingHoursView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.favoriteImageView = favoriteImageView;
    this.titleView = titleView;
    this.workingHoursView = workingHoursView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. The attach flag is honored by the
    // addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup records its id before searching, so a miss breaks out with exactly that id.
      // Checks run in the order written, so only the first missing view is reported.
      id = R.id.addressView;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.favoriteImageView;
      ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.workingHoursView;
      TextView workingHoursView = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursView == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ItemOutletBinding((LinearLayout) rootView, addressView, favoriteImageView,
          titleView, workingHoursView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
