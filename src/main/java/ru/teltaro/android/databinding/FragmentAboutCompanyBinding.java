/*
 * Binds the fragment_about_company layout, a CoordinatorLayout root holding a PolzaToolbar, a
 * NestedScrollView, a title text view and a RecyclerView for content. inflate turns the layout
 * resource into views and forwards the root to bind, which resolves the four children by id and
 * wraps them in one holder; callers read the views through the public final fields and getRoot.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentAboutCompanyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PolzaToolbar aboutCompanyToolbar;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView titleTextView;

  private FragmentAboutCompanyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PolzaToolbar aboutCompanyToolbar, @NonNull RecyclerView contentRecyclerView,
      @NonNull NestedScrollView scrollView, @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.aboutCompanyToolbar = aboutCompanyToolbar;
    this.contentRecyclerView = contentRecyclerView;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached below, and only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutCompanyBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so leaving the labeled block by break
    // hands the missing view's id to the error path.
    int id;
    missingId: {
      // Checked first; the order toolbar, content list, scroll view, title decides which name
      // appears when several views are missing.
      id = R.id.aboutCompanyToolbar;
      PolzaToolbar aboutCompanyToolbar = (PolzaToolbar) ViewBindings.findChildViewById(rootView, id);
      if (aboutCompanyToolbar == null) {
        break missingId;
      }

      id = R.id.contentRecyclerView;
      RecyclerView contentRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The unchecked cast fails with ClassCastException if the layout root is not a
      // CoordinatorLayout.
      return new FragmentAboutCompanyBinding((CoordinatorLayout) rootView, aboutCompanyToolbar,
          contentRecyclerView, scrollView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built when any view is absent; the exception carries the readable resource
    // name instead of the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
