/*
 * Binds the layout_article_details_header layout to a holder for its LinearLayout root and twelve
 * required children: a button, several nested layouts, author name, photo and profession views, an
 * image, and title and other text views. inflate creates the tree and calls bind, which resolves
 * the twelve IDs in alphabetical field order and casts each to its declared type. A successful
 * bind leaves every field non-null and fixed. The first absent ID ends binding with a
 * NullPointerException naming it, and later IDs are not looked up.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class LayoutArticleDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton articleContentButton;

  @NonNull
  public final LinearLayout articleInformationLayout;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final AppCompatTextView authorNameView;

  @NonNull
  public final ShapeableImageView authorPhotoView;

  @NonNull
  public final AppCompatTextView authorProfessionView;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView publishedDateTextView;

  @NonNull
  public final MaterialTextView timeTextView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final MaterialTextView viewTextView;

  /**
   * Private and called only from bind once all twelve views are found, so the constructor never
   * receives null.
   */
  private LayoutArticleDetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton articleContentButton,
      @NonNull LinearLayout articleInformationLayout, @NonNull LinearLayout authorLayout,
      @NonNull AppCompatTextView authorNameView, @NonNull ShapeableImageView authorPhotoView,
      @NonNull AppCompatTextView authorProfessionView, @NonNull LinearLayout descriptionLayout,
      @NonNull ImageView imageView, @NonNull MaterialTextView publishedDateTextView,
      @NonNull MaterialTextView timeTextView, @NonNull AppCompatTextView titleView,
      @NonNull MaterialTextView viewTextView) {
    this.rootView = rootView;
    this.articleContentButton = articleContentButton;
    this.articleInformationLayout = articleInformationLayout;
    this.authorLayout = authorLayout;
    this.authorNameView = authorNameView;
    this.authorPhotoView = authorPhotoView;
    this.authorProfessionView = authorProfessionView;
    this.descriptionLayout = descriptionLayout;
    this.imageView = imageView;
    this.publishedDateTextView = publishedDateTextView;
    this.timeTextView = timeTextView;
    this.titleView = titleView;
    this.viewTextView = viewTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root's layout attributes be resolved against
    // the parent without adding it; addView below attaches only on request.
    View root = inflater.inflate(R.layout.layout_article_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleDetailsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early at the first null lookup, and id keeps that lookup's ID. Example: if
    // the first six views are found and descriptionLayout is not, id is R.id.descriptionLayout and
    // the last five lookups are skipped.
    missingId: {
      id = R.id.articleContentButton;
      // Each cast fixes the expected widget class: a view of another class under the same ID
      // throws ClassCastException instead of a missing-view error.
      MaterialButton articleContentButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (articleContentButton == null) {
        break missingId;
      }

      id = R.id.articleInformationLayout;
      // Nested layouts are looked up by ID like leaf views; bind does not check which layout
      // contains which child.
      LinearLayout articleInformationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleInformationLayout == null) {
        break missingId;
      }

      id = R.id.authorLayout;
      LinearLayout authorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.authorNameView;
      AppCompatTextView authorNameView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (authorNameView == null) {
        break missingId;
      }

      id = R.id.authorPhotoView;
      // The photo must be a ShapeableImageView or a subclass for this cast to pass.
      ShapeableImageView authorPhotoView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (authorPhotoView == null) {
        break missingId;
      }

      id = R.id.authorProfessionView;
      AppCompatTextView authorProfessionView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (authorProfessionView == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.publishedDateTextView;
      // Three text views use MaterialTextView, while titleView and the two author texts use
      // AppCompatTextView, so the layout must declare a matching class for each ID.
      MaterialTextView publishedDateTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (publishedDateTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      MaterialTextView timeTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewTextView;
      MaterialTextView viewTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new LayoutArticleDetailsHeaderBinding((LinearLayout) rootView, articleContentButton,
          articleInformationLayout, authorLayout, authorNameView, authorPhotoView,
          authorProfessionView, descriptionLayout, imageView, publishedDateTextView, timeTextView,
          titleView, viewTextView);
    }
    // getResourceName turns the failing id into its package-qualified name for the message, and it
    // is called only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
