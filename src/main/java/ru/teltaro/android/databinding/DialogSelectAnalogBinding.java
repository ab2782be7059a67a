/*
 * Binds the dialog_select_analog layout to typed view fields: inflate builds the view tree and
 * passes its root to bind, which looks up the list, count text and progress views by id and stores
 * them with the FrameLayout root in a holder whose fields are final.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class DialogSelectAnalogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView analogsView;

  @NonNull
  public final MaterialTextView countView;

  @NonNull
  public final ProgressBar loadingView;

  private DialogSelectAnalogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView analogsView, @NonNull MaterialTextView countView,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.analogsView = analogsView;
    this.countView = countView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAnalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAnalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so its layout params size the root while the
    // layout's own root is returned; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_analog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAnalogBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it names the first missing view; with
    // analogsView and countView both absent, only analogsView is reported.
    int id;
    missingId: {
      id = R.id.analogsView;
      RecyclerView analogsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (analogsView == null) {
        break missingId;
      }

      id = R.id.countView;
      MaterialTextView countView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a FrameLayout throws ClassCastException here.
      return new DialogSelectAnalogBinding((FrameLayout) rootView, analogsView, countView,
          loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
