/*
 * Binds the item_variation layout, whose root is a MaterialCardView that also serves as
 * variantCard, so getRoot() and variantCard return the same object. bind casts the root first,
 * outside the missing-view block, and then requires a single TextView child. If that child is
 * absent, a NullPointerException names its ID.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemVariationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView variantCard;

  @NonNull
  public final TextView variantValueTextView;

  private ItemVariationBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView variantCard, @NonNull TextView variantValueTextView) {
    this.rootView = rootView;
    this.variantCard = variantCard;
    this.variantValueTextView = variantValueTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVariationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; addView below attaches the card
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_variation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVariationBinding bind(@NonNull View rootView) {
    // The root card itself serves as the variant card.
    MaterialCardView variantCard = (MaterialCardView) rootView;

    // The root cast above runs before any lookup, so a root of the wrong type throws
    // ClassCastException rather than a missing-view error.
    int id;
    missingId: {
      id = R.id.variantValueTextView;
      // The text view must be a child of the card found under this ID and be a TextView or
      // subclass.
      TextView variantValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (variantValueTextView == null) {
        break missingId;
      }

      // The same root reference fills both rootView and variantCard.
      return new ItemVariationBinding((MaterialCardView) rootView, variantCard, variantValueTextView);
    }
    // Only R.id.variantValueTextView can be missing here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
