/*
 * Binds the item_question layout, which has a LinearLayout root, an arrow image, a question text
 * and two inner LinearLayouts. inflate creates the tree and passes it to bind. bind looks up the
 * four children in declaration order and either returns the binding or throws, naming the first id
 * that is absent.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemQuestionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView arrowImageView;

  public final LinearLayout bodiesLayout;

  public final LinearLayout questionLayout;

  public final TextView questionView;

  private ItemQuestionBinding(LinearLayout rootView, ImageView arrowImageView,
      LinearLayout bodiesLayout, LinearLayout questionLayout,
      TextView questionView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.bodiesLayout = bodiesLayout;
    this.questionLayout = questionLayout;
    this.questionView = questionView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false returns the layout root rather than parent, which bind
   * requires. Attaching is done afterward only on request.
   */
  public static ItemQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The arrow image is checked first, so a root with no children at all reports arrow_image_view.
   */
  public static ItemQuestionBinding bind(View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.arrow_image_view;
      ImageView arrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.bodies_layout;
      LinearLayout bodiesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodiesLayout == null) {
        break missingId;
      }

      id = R.id.question_layout;
      LinearLayout questionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.question_view;
      // This is the last lookup. A view under question_view that is not a TextView fails the cast
      // before the null check.
      TextView questionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      // bodiesLayout and questionLayout are separate children found by id, not the root. The root
      // itself is cast to LinearLayout here and would throw ClassCastException if it were another
      // type.
      return new ItemQuestionBinding((LinearLayout) rootView, arrowImageView, bodiesLayout,
          questionLayout, questionView);
    }
    // For example "ru.teltaro.android:id/bodies_layout" when the bodies container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
