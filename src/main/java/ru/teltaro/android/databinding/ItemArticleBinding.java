/*
 * Gives typed access to the views of the item_article layout so callers never look them up by id
 * themselves. Either inflate overload builds the tree and passes its root to bind. bind finds six
 * required child views and throws if any is missing, naming the first one it could not find. The
 * constructor is private, so bind is the only way to get an instance. Every reference is set once
 * and points into the tree returned by getRoot.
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
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemArticleBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to FrameLayout after all six lookups succeed; a root
   * of another type throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout articleContentLayout;

  @NonNull
  public final TextView articleDateView;

  @NonNull
  public final AppCompatTextView articleLabelView;

  @NonNull
  public final FrameLayout articleLayout;

  @NonNull
  public final TextView articleTitleView;

  @NonNull
  public final ImageView backgroundView;

  private ItemArticleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout articleContentLayout, @NonNull TextView articleDateView,
      @NonNull AppCompatTextView articleLabelView, @NonNull FrameLayout articleLayout,
      @NonNull TextView articleTitleView, @NonNull ImageView backgroundView) {
    this.rootView = rootView;
    this.articleContentLayout = articleContentLayout;
    this.articleDateView = articleDateView;
    this.articleLabelView = articleLabelView;
    this.articleLayout = articleLayout;
    this.articleTitleView = articleTitleView;
    this.backgroundView = backgroundView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the root's layout
    // params are resolved against it. Adding the view to parent happens below, by hand, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming exactly the view that
    // was absent. Checks run in field order: if both article_date_view and article_title_view are
    // missing, the error names article_date_view only.
    missingId: {
      id = R.id.article_content_layout;
      LinearLayout articleContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleContentLayout == null) {
        break missingId;
      }

      id = R.id.article_date_view;
      TextView articleDateView = ViewBindings.findChildViewById(rootView, id);
      if (articleDateView == null) {
        break missingId;
      }

      id = R.id.article_label_view;
      AppCompatTextView articleLabelView = ViewBindings.findChildViewById(rootView, id);
      if (articleLabelView == null) {
        break missingId;
      }

      id = R.id.article_layout;
      FrameLayout articleLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleLayout == null) {
        break missingId;
      }

      id = R.id.article_title_view;
      TextView articleTitleView = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleView == null) {
        break missingId;
      }

      id = R.id.background_view;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      return new ItemArticleBinding((FrameLayout) rootView, articleContentLayout, articleDateView,
          articleLabelView, articleLayout, articleTitleView, backgroundView);
    }
    // Maps the numeric id back to its resource name so the exception text shows the layout id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
