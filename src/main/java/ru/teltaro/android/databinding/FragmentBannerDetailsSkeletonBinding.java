/*
 * Binds the layout inflated from R.layout.fragment_banner_details_skeleton, whose root is a
 * LinearLayout, to thirteen final fields. Five IDs are the same R.id constants the banner-details
 * binding uses, but four of them are typed here as plain View, so the views under those IDs may be
 * of any class. As in the other bindings, bind checks every ID in order, builds the object only
 * when all are present and throws on the first absent one.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class FragmentBannerDetailsSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so callers get only View methods; the banner-details binding's field for the
   * same ID is a RecyclerView.
   */
  @NonNull
  public final View contentListView;

  @NonNull
  public final Barrier imageBarrier;

  @NonNull
  public final View imageView;

  @NonNull
  public final View shareImageView;

  @NonNull
  public final View titleView;

  /**
   * view14 to view21 are bound under IDs of the same names and are as required as the other
   * fields. Their types mix LinearLayout, ConstraintLayout and plain View, as the lookups below
   * declare.
   */
  @NonNull
  public final LinearLayout view14;

  @NonNull
  public final ConstraintLayout view15;

  @NonNull
  public final View view16;

  @NonNull
  public final LinearLayout view17;

  @NonNull
  public final ConstraintLayout view18;

  @NonNull
  public final View view19;

  @NonNull
  public final LinearLayout view20;

  @NonNull
  public final View view21;

  private FragmentBannerDetailsSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull View contentListView, @NonNull Barrier imageBarrier, @NonNull View imageView,
      @NonNull View shareImageView, @NonNull View titleView, @NonNull LinearLayout view14,
      @NonNull ConstraintLayout view15, @NonNull View view16, @NonNull LinearLayout view17,
      @NonNull ConstraintLayout view18, @NonNull View view19, @NonNull LinearLayout view20,
      @NonNull View view21) {
    this.rootView = rootView;
    this.contentListView = contentListView;
    this.imageBarrier = imageBarrier;
    this.imageView = imageView;
    this.shareImageView = shareImageView;
    this.titleView = titleView;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view20 = view20;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerDetailsSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerDetailsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the return value is always this layout's LinearLayout root,
    // never the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_banner_details_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerDetailsSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_list_view;
      // With a View target the cast after lookup cannot fail, so for this ID only absence raises
      // an error; typed lookups such as view14 can also throw ClassCastException.
      View contentListView = ViewBindings.findChildViewById(rootView, id);
      if (contentListView == null) {
        break missingId;
      }

      id = R.id.image_barrier;
      Barrier imageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageBarrier == null) {
        break missingId;
      }

      id = R.id.image_view;
      View imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.share_image_view;
      View shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view14;
      // From here the numbered IDs are checked in numeric order. So with view16 and view19 both
      // missing, id stops at R.id.view16 and the later ones are never searched.
      LinearLayout view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      ConstraintLayout view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      LinearLayout view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      ConstraintLayout view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view20;
      LinearLayout view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout ties bind to this layout's root type. The root of another
      // layout throws here if it is not a LinearLayout, or earlier at its first missing ID.
      return new FragmentBannerDetailsSkeletonBinding((LinearLayout) rootView, contentListView,
          imageBarrier, imageView, shareImageView, titleView, view14, view15, view16, view17,
          view18, view19, view20, view21);
    }
    // Only a break reaches this line, and id then holds the first missing ID; getResourceName
    // turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
