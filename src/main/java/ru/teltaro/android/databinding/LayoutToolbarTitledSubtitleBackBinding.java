/*
 * Wraps a toolbar layout whose root is a FrameLayout and keeps direct references to its back
 * image, title container, title text and subtitle text. Both inflate methods end in bind, and bind
 * can also be called on a view that is already inflated. Bind looks up each required child once
 * and fails fast if one is absent. After that the object only hands out the stored references, so
 * no lookup is ever repeated.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class LayoutToolbarTitledSubtitleBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleView;

  private LayoutToolbarTitledSubtitleBackBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImageView, @NonNull TextView subTitleView,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.subTitleView = subTitleView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarTitledSubtitleBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarTitledSubtitleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params of the
    // parent's type while the root stays unattached; attaching separately below keeps root as the
    // layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.layout_toolbar_titled_subtitle_back, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarTitledSubtitleBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID into id before the null check, so a break leaves id holding the
    // first missing view in the order backImageView, subTitleView, titleLayout, titleView.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.subTitleView;
      TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view error.
      return new LayoutToolbarTitledSubtitleBackBinding((FrameLayout) rootView, backImageView,
          subTitleView, titleLayout, titleView);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the exception names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
