/*
 * Binds the fragment_content layout, rooted at a FrameLayout, using the same four ids and field
 * types as the confidentiality binding but a different layout resource. inflate delegates to bind,
 * which checks the ids in a fixed order. It either returns a holder with every field set or
 * throws, naming the first missing id.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentContentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView contentRecyclerView;

  public final LinearLayout nestedLayout;

  public final MaterialTextView titleTextView;

  public final PolzaToolbar toolbar;

  private FragmentContentBinding(FrameLayout rootView,
      RecyclerView contentRecyclerView, LinearLayout nestedLayout,
      MaterialTextView titleTextView, PolzaToolbar toolbar) {
    // Every field is final and assigned once, so the holder stays bound to the view tree passed to
    // bind.
    this.rootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
    this.nestedLayout = nestedLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent, while attaching
    // stays under the explicit check below.
    View root = inflater.inflate(R.layout.fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentContentBinding bind(View rootView) {
    int id;
    // Each null lookup leaves this block early, so the constructor call is never reached.
    missingId: {
      id = R.id.contentRecyclerView;
      RecyclerView contentRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.nestedLayout;
      LinearLayout nestedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nestedLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      MaterialTextView titleTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PolzaToolbar toolbar = (PolzaToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires fragment_content to have a FrameLayout root.
      return new FragmentContentBinding((FrameLayout) rootView, contentRecyclerView,
          nestedLayout, titleTextView, toolbar);
    }
    // Example: if title_text_view is missing, id holds R.id.title_text_view and the thrown message
    // ends with that resource name; toolbar is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
