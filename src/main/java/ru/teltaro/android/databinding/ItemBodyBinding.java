/*
 * Gives typed access to the item_body layout: a LinearLayout root holding an action button, a
 * heading, an image and a paragraph. inflate builds the tree and passes it to bind. bind looks up
 * action_button, heading_text_view, imageView and paragraph_text_view in that order, and throws
 * naming the first one absent. Otherwise it returns a binding whose root is the passed view cast
 * to LinearLayout.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView headingTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView paragraphTextView;

  private ItemBodyBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton actionButton,
      @NonNull MaterialTextView headingTextView, @NonNull ImageView imageView,
      @NonNull MaterialTextView paragraphTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.headingTextView = headingTextView;
    this.imageView = imageView;
    this.paragraphTextView = paragraphTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only resolves layout params, and addView below
    // attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Because id is assigned before every lookup, a break leaves it on the missing view. If
    // heading_text_view and paragraph_text_view are both absent, the error names
    // heading_text_view.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.heading_text_view;
      MaterialTextView headingTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      // The lookup is scoped to rootView, so the imageView id, which other bindings here also use,
      // resolves only inside this item's tree.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.paragraph_text_view;
      MaterialTextView paragraphTextView = ViewBindings.findChildViewById(rootView, id);
      if (paragraphTextView == null) {
        break missingId;
      }

      // The root cast comes after all four lookups; a non-LinearLayout root throws
      // ClassCastException only once every child has been found.
      return new ItemBodyBinding((LinearLayout) rootView, actionButton, headingTextView, imageView,
          paragraphTextView);
    }
    // The numeric id is turned into its resource name so the error identifies the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
