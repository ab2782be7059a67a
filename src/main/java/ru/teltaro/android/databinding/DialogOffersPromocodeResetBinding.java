/*
 * Binds the dialog_offers_promocode_reset layout: a ConstraintLayout root holding a close button,
 * a title and two MaterialButtons. inflate creates and optionally attaches the tree, then defers
 * to bind. bind resolves the four children in order and stores them through the private
 * constructor. It stops at the first missing ID with a NullPointerException that names that ID.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

/**
 * Exposes views only; reacting to the today and tomorrow buttons is left to the caller.
 */
public final class DialogOffersPromocodeResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton promoResetCloseButton;

  @NonNull
  public final TextView promoResetTitleView;

  @NonNull
  public final MaterialButton promoResetTodayButton;

  @NonNull
  public final MaterialButton promoResetTomorrowButton;

  /**
   * Reached only from bind, after all four lookups returned non-null views.
   */
  private DialogOffersPromocodeResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton promoResetCloseButton, @NonNull TextView promoResetTitleView,
      @NonNull MaterialButton promoResetTodayButton,
      @NonNull MaterialButton promoResetTomorrowButton) {
    this.rootView = rootView;
    this.promoResetCloseButton = promoResetCloseButton;
    this.promoResetTitleView = promoResetTitleView;
    this.promoResetTodayButton = promoResetTodayButton;
    this.promoResetTomorrowButton = promoResetTomorrowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_ attributes on the root are not applied and nothing is
   * attached.
   */
  @NonNull
  public static DialogOffersPromocodeResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static DialogOffersPromocodeResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_offers_promocode_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree holding these IDs, for example one inflated elsewhere, as long as its
   * root is a ConstraintLayout.
   */
  @NonNull
  public static DialogOffersPromocodeResetBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break skips the constructor call, and id still holds the ID that was
    // just tried.
    missingId: {
      id = R.id.promoResetCloseButton;
      ImageButton promoResetCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (promoResetCloseButton == null) {
        break missingId;
      }

      id = R.id.promoResetTitleView;
      TextView promoResetTitleView = ViewBindings.findChildViewById(rootView, id);
      if (promoResetTitleView == null) {
        break missingId;
      }

      id = R.id.promoResetTodayButton;
      // The button must be a MaterialButton; a view of another class under this ID causes a
      // ClassCastException at assignment.
      MaterialButton promoResetTodayButton = ViewBindings.findChildViewById(rootView, id);
      if (promoResetTodayButton == null) {
        break missingId;
      }

      id = R.id.promoResetTomorrowButton;
      MaterialButton promoResetTomorrowButton = ViewBindings.findChildViewById(rootView, id);
      if (promoResetTomorrowButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new DialogOffersPromocodeResetBinding((ConstraintLayout) rootView,
          promoResetCloseButton, promoResetTitleView, promoResetTodayButton,
          promoResetTomorrowButton);
    }
    // Example: a missing today button gives "ru.teltaro.android:id/promoResetTodayButton" in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
