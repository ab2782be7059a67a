/*
 * Binds the fragment_confidentiality layout, rooted at a FrameLayout, to a RecyclerView, an inner
 * LinearLayout, a title text view and a toolbar. inflate always delegates to bind. bind looks the
 * four views up by id in order and throws on the first one not found, so a returned holder has
 * every field set.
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

public final class FragmentConfidentialityBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Looked up under contentRecyclerView; ids in this layout mix camelCase and snake_case, such as
   * title_text_view for titleTextView.
   */
  public final RecyclerView contentRecyclerView;

  public final LinearLayout nestedLayout;

  public final MaterialTextView titleTextView;

  public final PolzaToolbar toolbar;

  private FragmentConfidentialityBinding(FrameLayout rootView,
      RecyclerView contentRecyclerView, LinearLayout nestedLayout,
      MaterialTextView titleTextView, PolzaToolbar toolbar) {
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

  public static FragmentConfidentialityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentConfidentialityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; the root is added to parent afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_confidentiality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentConfidentialityBinding bind(View rootView) {
    int id;
    // Labeled block: any null lookup breaks out with id still set to the id that failed.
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

      return new FragmentConfidentialityBinding((FrameLayout) rootView, contentRecyclerView,
          nestedLayout, titleTextView, toolbar);
    }
    // Example: a layout with no toolbar reaches this line with id equal to R.id.toolbar, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
