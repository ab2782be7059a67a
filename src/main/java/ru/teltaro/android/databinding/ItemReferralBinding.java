/*
 * Binds the item_referral layout: a LinearLayout root with three TextViews for bonuses, name and
 * phone. inflate creates the tree and passes it to bind. bind finds each text view in that order
 * and either builds the binding or throws, naming the first missing id.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemReferralBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView bonusesView;

  public final TextView nameView;

  public final TextView phoneView;

  private ItemReferralBinding(LinearLayout rootView, TextView bonusesView,
      TextView nameView, TextView phoneView) {
    this.rootView = rootView;
    this.bonusesView = bonusesView;
    this.nameView = nameView;
    this.phoneView = phoneView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemReferralBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it after
   * inflation.
   */
  public static ItemReferralBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReferralBinding bind(View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bonuses_view;
      TextView bonusesView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusesView == null) {
        break missingId;
      }

      // R.id constants are shared across the app, so this is the same name_view id that other
      // layouts in the app may use. The lookup is limited to this root's subtree.
      id = R.id.name_view;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.phone_view;
      TextView phoneView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      // Reached only when all three text views were found. The root must be a LinearLayout or this
      // cast throws.
      return new ItemReferralBinding((LinearLayout) rootView, bonusesView, nameView, phoneView);
    }
    // For example "ru.teltaro.android:id/phone_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
