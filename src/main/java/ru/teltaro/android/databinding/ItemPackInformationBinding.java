/*
 * Gives typed access to the item_pack_information layout. The inflate overloads build it and call
 * bind. bind resolves each required child by id, reuses the FrameLayout root for packScrollView
 * and hands everything to the constructor. A missing child ends in a NullPointerException naming
 * its resource.
 */
package ru.teltaro.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemPackInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout attributesView;

  @NonNull
  public final LinearLayout descriptionSectionsView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView instructionView;

  /**
   * Looked up as a descendant of the root, unlike packScrollView, so a layout without this id
   * fails binding.
   */
  @NonNull
  public final ConstraintLayout itemPackInfoLayout;

  /**
   * Refers to the same FrameLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout packScrollView;

  @NonNull
  public final TextView specificationsTitleView;

  private ItemPackInformationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout attributesView, @NonNull LinearLayout descriptionSectionsView,
      @NonNull TextView descriptionView, @NonNull TextView instructionView,
      @NonNull ConstraintLayout itemPackInfoLayout, @NonNull FrameLayout packScrollView,
      @NonNull TextView specificationsTitleView) {
    this.rootView = rootView;
    this.attributesView = attributesView;
    this.descriptionSectionsView = descriptionSectionsView;
    this.descriptionView = descriptionView;
    this.instructionView = instructionView;
    this.itemPackInfoLayout = itemPackInfoLayout;
    this.packScrollView = packScrollView;
    this.specificationsTitleView = specificationsTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the view is neither given container layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. When attachToParent is true, the root is added
    // by hand below, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_pack_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss, leaving that miss's id in id for the
      // message below.
      id = R.id.attributesView;
      LinearLayout attributesView = ViewBindings.findChildViewById(rootView, id);
      if (attributesView == null) {
        break missingId;
      }

      id = R.id.descriptionSectionsView;
      LinearLayout descriptionSectionsView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSectionsView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.instructionView;
      TextView instructionView = ViewBindings.findChildViewById(rootView, id);
      if (instructionView == null) {
        break missingId;
      }

      id = R.id.itemPackInfoLayout;
      ConstraintLayout itemPackInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPackInfoLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself is this view. The cast is reached only after the five
      // lookups above have all succeeded.
      FrameLayout packScrollView = (FrameLayout) rootView;

      id = R.id.specificationsTitleView;
      TextView specificationsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (specificationsTitleView == null) {
        break missingId;
      }

      return new ItemPackInformationBinding((FrameLayout) rootView, attributesView,
          descriptionSectionsView, descriptionView, instructionView, itemPackInfoLayout,
          packScrollView, specificationsTitleView);
    }
    // getResourceName converts the stored numeric id into its resource name. For example, a
    // missing descriptionView is reported under that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
