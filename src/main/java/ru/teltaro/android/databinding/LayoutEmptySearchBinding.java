/*
 * Binds the empty-search layout, a LinearLayout root with one required message view. The root is
 * exposed twice, as getRoot and as emptySearchLayout. Both inflate overloads end in bind, which
 * throws naming message_view if that child is missing.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

@SuppressWarnings("NullableProblems")
public final class LayoutEmptySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; both come from the single cast in bind.
   */
  @NonNull
  public final LinearLayout emptySearchLayout;

  @NonNull
  public final MaterialTextView messageView;

  private LayoutEmptySearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptySearchLayout, @NonNull MaterialTextView messageView) {
    this.rootView = rootView;
    this.emptySearchLayout = emptySearchLayout;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is never done by the inflater; attachToParent true calls addView and so needs a
   * non-null parent.
   */
  @NonNull
  public static LayoutEmptySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not a LinearLayout fails at once with a
   * ClassCastException and never reaches the missing-id path.
   */
  @NonNull
  public static LayoutEmptySearchBinding bind(@NonNull View rootView) {
    // The root view itself is the empty search layout.
    LinearLayout emptySearchLayout = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.message_view;
      MaterialTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }
      // emptySearchLayout fills both the rootView and the emptySearchLayout parameters.
      return new LayoutEmptySearchBinding(emptySearchLayout, emptySearchLayout, messageView);
    }
    // The only id that can reach here is message_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
