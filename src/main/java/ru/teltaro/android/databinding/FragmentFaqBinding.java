/*
 * Binds the FAQ screen layout to typed view references. inflate builds the tree from
 * R.layout.fragment_faq, and bind finds five views by id in field order before passing them to the
 * private constructor, which stores them in final fields. A missing id ends binding with an
 * exception that names it, so every returned instance has all five fields set.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChipGroup categoryChipGroup;

  @NonNull
  public final HorizontalScrollView categoryScrollView;

  @NonNull
  public final LinearLayout faqLayout;

  @NonNull
  public final PolzaToolbar faqToolbar;

  @NonNull
  public final RecyclerView questionView;

  private FragmentFaqBinding(@NonNull FrameLayout rootView,
      @NonNull ChipGroup categoryChipGroup, @NonNull HorizontalScrollView categoryScrollView,
      @NonNull LinearLayout faqLayout, @NonNull PolzaToolbar faqToolbar,
      @NonNull RecyclerView questionView) {
    this.rootView = rootView;
    this.categoryChipGroup = categoryChipGroup;
    this.categoryScrollView = categoryScrollView;
    this.faqLayout = faqLayout;
    this.faqToolbar = faqToolbar;
    this.questionView = questionView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; addView below attaches it, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view leaves the root already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // If this first lookup fails, id still holds categoryChipGroup's id when the block is left.
      id = R.id.categoryChipGroup;
      ChipGroup categoryChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (categoryChipGroup == null) {
        break missingId;
      }

      id = R.id.categoryScrollView;
      HorizontalScrollView categoryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (categoryScrollView == null) {
        break missingId;
      }

      id = R.id.faqLayout;
      LinearLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.faqToolbar;
      PolzaToolbar faqToolbar = ViewBindings.findChildViewById(rootView, id);
      if (faqToolbar == null) {
        break missingId;
      }

      id = R.id.questionView;
      RecyclerView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentFaqBinding((FrameLayout) rootView, categoryChipGroup, categoryScrollView,
          faqLayout, faqToolbar, questionView);
    }
    // For example, with categoryScrollView missing, the message ends in ":id/categoryScrollView",
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
