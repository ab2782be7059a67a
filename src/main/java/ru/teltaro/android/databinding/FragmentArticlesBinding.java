/*
 * Binds the articles layout, whose root is a CoordinatorLayout, to typed final fields for an
 * AppBarLayout, a ChipGroup, a toolbar, a RecyclerView and a HorizontalScrollView. inflate creates
 * the view tree and hands it to bind. bind finds all five children by ID in declaration order and
 * throws if any is absent, so a returned binding always has every field set.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentArticlesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ChipGroup articleCategoriesChipGroup;

  @NonNull
  public final PolzaToolbar articlesToolBar;

  @NonNull
  public final RecyclerView articlesView;

  @NonNull
  public final HorizontalScrollView collapsingToolbarContent;

  private FragmentArticlesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ChipGroup articleCategoriesChipGroup,
      @NonNull PolzaToolbar articlesToolBar, @NonNull RecyclerView articlesView,
      @NonNull HorizontalScrollView collapsingToolbarContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.articleCategoriesChipGroup = articleCategoriesChipGroup;
    this.articlesToolBar = articlesToolBar;
    this.articlesView = articlesView;
    this.collapsingToolbarContent = collapsingToolbarContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for when there is no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches the root. The root is attached
    // only through addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // The lookup result is cast to the variable's type, so a view that has this ID but is not an
      // AppBarLayout fails with a ClassCastException here rather than with the missing-view error
      // below.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.article_categories_chip_group;
      ChipGroup articleCategoriesChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (articleCategoriesChipGroup == null) {
        break missingId;
      }

      id = R.id.articles_tool_bar;
      PolzaToolbar articlesToolBar = ViewBindings.findChildViewById(rootView, id);
      if (articlesToolBar == null) {
        break missingId;
      }

      id = R.id.articles_view;
      RecyclerView articlesView = ViewBindings.findChildViewById(rootView, id);
      if (articlesView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_content;
      HorizontalScrollView collapsingToolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarContent == null) {
        break missingId;
      }

      return new FragmentArticlesBinding((CoordinatorLayout) rootView, appBarLayout,
          articleCategoriesChipGroup, articlesToolBar, articlesView, collapsingToolbarContent);
    }
    // Reached only by a break, with id holding the first missing ID in lookup order; the resource
    // name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
