/*
 * Binds the item_article_content layout, whose root is a LinearLayout with one required child text
 * view. inflate builds the tree and hands it to bind. bind throws if article_content_view is not
 * found below the root, and otherwise exposes the root both through getRoot and as
 * itemProductLayout.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemArticleContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleContentView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout itemProductLayout;

  private ItemArticleContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleContentView, @NonNull LinearLayout itemProductLayout) {
    this.rootView = rootView;
    this.articleContentView = articleContentView;
    this.itemProductLayout = itemProductLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to parent below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_article_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.article_content_view;
      TextView articleContentView = ViewBindings.findChildViewById(rootView, id);
      if (articleContentView == null) {
        break missingId;
      }

      // No lookup is done for this field because it is the root itself. A root that is not a
      // LinearLayout throws ClassCastException on this cast.
      LinearLayout itemProductLayout = (LinearLayout) rootView;

      return new ItemArticleContentBinding((LinearLayout) rootView, articleContentView,
          itemProductLayout);
    }
    // Reached only when article_content_view is missing, since that is the only lookup that can
    // break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
