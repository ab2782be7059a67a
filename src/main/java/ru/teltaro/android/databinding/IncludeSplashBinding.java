/*
 * Binds the include_splash layout, whose MotionLayout root holds four images and a text view. bind
 * finds the five child views in order and raises an exception naming the first missing id. The
 * root appears twice, once as the private rootView returned by getRoot and once as the public
 * motionLayout field, and both refer to the same object.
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
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import ru.teltaro.android.R;

public final class IncludeSplashBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView imageViewCircle;

  @NonNull
  public final ImageView imageViewCircleLight;

  @NonNull
  public final ImageView imageViewCircleMain;

  @NonNull
  public final ImageView imageViewLogo;

  /**
   * The same object that getRoot returns, exposed under its own field name; no separate child view
   * is looked up for it.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView textView;

  private IncludeSplashBinding(@NonNull MotionLayout rootView, @NonNull ImageView imageViewCircle,
      @NonNull ImageView imageViewCircleLight, @NonNull ImageView imageViewCircleMain,
      @NonNull ImageView imageViewLogo, @NonNull MotionLayout motionLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageViewCircle = imageViewCircle;
    this.imageViewCircleLight = imageViewCircleLight;
    this.imageViewCircleMain = imageViewCircleMain;
    this.imageViewLogo = imageViewLogo;
    this.motionLayout = motionLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the MotionLayout root itself; with attachToParent
    // true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageViewCircle;
      ImageView imageViewCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCircle == null) {
        break missingId;
      }

      id = R.id.imageViewCircleLight;
      ImageView imageViewCircleLight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCircleLight == null) {
        break missingId;
      }

      id = R.id.imageViewCircleMain;
      ImageView imageViewCircleMain = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCircleMain == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      // The root itself is the motion layout.
      MotionLayout motionLayout = (MotionLayout) rootView;

      // The root cast above runs before this lookup, so a root of another type fails with
      // ClassCastException even when textView is also missing. That cast step assigns no id
      // because nothing is searched for.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is passed twice, filling both rootView and motionLayout with the same instance.
      return new IncludeSplashBinding((MotionLayout) rootView, imageViewCircle, imageViewCircleLight,
          imageViewCircleMain, imageViewLogo, motionLayout, textView);
    }
    // Reports only the image or text views; the root itself is never the subject of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
