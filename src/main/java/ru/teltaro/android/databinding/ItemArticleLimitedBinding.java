/*
 * Gives typed access to the views of the item_article_limited layout, using the same six ids and
 * view types as the full article item. inflate builds the tree and passes it to bind. bind checks
 * each id in turn and either returns a binding over the FrameLayout root or throws with the name
 * of the first id not found. A layout missing any of these six ids cannot be bound at all, so
 * removing one from the layout requires removing the field and its lookup here too.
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

public final class ItemArticleLimitedBinding implements ViewBinding {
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

  /**
   * Arguments are stored as given; the caller must pass them in this parameter order, because
   * three of them are TextView-compatible and a swap would still compile.
   */
  private ItemArticleLimitedBinding(@NonNull FrameLayout rootView,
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
  public static ItemArticleLimitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleLimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params, and the addView call below
    // does the attaching when requested.
    View root = inflater.inflate(R.layout.item_article_limited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleLimitedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the failing resource id. For example, if only background_view is absent, five lookups
    // pass and the message names background_view.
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

      // All six views were found by this point; the root is cast last, so a wrong root type is
      // reported only after every child exists.
      return new ItemArticleLimitedBinding((FrameLayout) rootView, articleContentLayout,
          articleDateView, articleLabelView, articleLayout, articleTitleView, backgroundView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name resolved from id, not the integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
