/*
 * Wraps the item_fullscreen_image layout, whose root is a ScaleContainer2 holding an ImageView.
 * inflate builds the view tree and hands it to bind, which finds the image by ID and either
 * returns a binding or throws with the name of the missing ID.
 */
package ru.teltaro.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.scalable_container.ScaleContainer2;

public final class ItemFullscreenImageBinding implements ViewBinding {
  @NonNull
  private final ScaleContainer2 rootView;

  @NonNull
  public final ImageView fullScreenImage;

  @NonNull
  public final ScaleContainer2 scaleLayout;

  @NonNull
  public static ItemFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fullscreen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullscreenImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.fullScreenImage;
      ImageView fullScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImage == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the views below the root, so the root is cast
      // here rather than looked up. As a result, scaleLayout and rootView are the same object, and
      // a root that is not a ScaleContainer2 fails with ClassCastException.
      ScaleContainer2 scaleLayout = (ScaleContainer2) rootView;

      return new ItemFullscreenImageBinding((ScaleContainer2) rootView, fullScreenImage,
          scaleLayout);
    }
    // Reached only through break, when fullScreenImage was not found; id still holds that view's
    // ID, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemFullscreenImageBinding(@NonNull ScaleContainer2 rootView,
      @NonNull ImageView fullScreenImage, @NonNull ScaleContainer2 scaleLayout) {
    this.rootView = rootView;
    this.fullScreenImage = fullScreenImage;
    this.scaleLayout = scaleLayout;
  }

  @Override
  @NonNull
  public ScaleContainer2 getRoot() {
    return rootView;
  }
}
