/*
 * Wraps the fragment_catalog_skeleton layout, whose root is a FrameLayout, without binding any
 * child views; inflate delegates to bind, which only checks and casts the root.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ru.teltaro.android.R;

public final class FragmentCatalogSkeletonBinding implements ViewBinding {
  private final FrameLayout rootView;

  private FragmentCatalogSkeletonBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCatalogSkeletonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCatalogSkeletonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_catalog_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCatalogSkeletonBinding bind(View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard; a null root
    // throws a NullPointerException whose message is just "rootView", before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCatalogSkeletonBinding((FrameLayout) rootView);
  }
}
