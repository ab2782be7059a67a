/*
 * Binds the dialog_search layout: a LinearLayout root with an empty-state text, a progress bar, a
 * query field and a results list. inflate produces and optionally attaches the tree, then bind
 * resolves the four children by ID. A complete set goes to the private constructor. The first
 * missing ID ends bind with a NullPointerException.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

/**
 * ViewBinding for {@code layout/dialog_search.xml}
 */
public final class DialogSearchBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText queryEditText;

  @NonNull
  public final RecyclerView resultsView;

  /**
   * Only bind constructs instances, after all four lookups succeeded.
   */
  private DialogSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull ProgressBar progressBar, @NonNull TextInputEditText queryEditText,
      @NonNull RecyclerView resultsView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.queryEditText = queryEditText;
    this.resultsView = resultsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order emptyView, progressBar, queryEditText, resultsView; the first
   * null stops the rest.
   */
  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.queryEditText;
      // Must be the Material TextInputEditText class; another class under this ID raises
      // ClassCastException.
      TextInputEditText queryEditText = ViewBindings.findChildViewById(rootView, id);
      if (queryEditText == null) {
        break missingId;
      }

      id = R.id.resultsView;
      RecyclerView resultsView = ViewBindings.findChildViewById(rootView, id);
      if (resultsView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout top element and throws ClassCastException otherwise.
      return new DialogSearchBinding((LinearLayout) rootView, emptyView, progressBar, queryEditText,
          resultsView);
    }
    // The resource name is the full form, e.g. "ru.teltaro.android:id/resultsView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
