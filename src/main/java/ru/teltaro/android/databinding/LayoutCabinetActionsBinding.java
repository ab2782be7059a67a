/*
 * Wraps a LinearLayout inflated from layout_cabinet_actions and holds direct references to its ten
 * required child views, so callers reach them without repeated lookups. Either inflate overload
 * produces a root and hands it to bind, which looks up every child by id and only then calls the
 * private constructor; bind can also be called on a view inflated elsewhere. A missing child stops
 * construction with a NullPointerException naming that id, so a returned instance never holds a
 * null field.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class LayoutCabinetActionsBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts the given root to LinearLayout, so a root of
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView aboutCompanyView;

  @NonNull
  public final MaterialTextView agreementView;

  @NonNull
  public final MaterialTextView articlesView;

  /**
   * The only child held as a FrameLayout; the other nine are MaterialTextView instances.
   */
  @NonNull
  public final FrameLayout cityLayout;

  @NonNull
  public final MaterialTextView cityView;

  @NonNull
  public final MaterialTextView confidentialityView;

  @NonNull
  public final MaterialTextView faqView;

  @NonNull
  public final MaterialTextView makeOrderView;

  @NonNull
  public final MaterialTextView publicOfferView;

  @NonNull
  public final MaterialTextView userAgreementView;

  private LayoutCabinetActionsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView aboutCompanyView, @NonNull MaterialTextView agreementView,
      @NonNull MaterialTextView articlesView, @NonNull FrameLayout cityLayout,
      @NonNull MaterialTextView cityView, @NonNull MaterialTextView confidentialityView,
      @NonNull MaterialTextView faqView, @NonNull MaterialTextView makeOrderView,
      @NonNull MaterialTextView publicOfferView, @NonNull MaterialTextView userAgreementView) {
    this.rootView = rootView;
    this.aboutCompanyView = aboutCompanyView;
    this.agreementView = agreementView;
    this.articlesView = articlesView;
    this.cityLayout = cityLayout;
    this.cityView = cityView;
    this.confidentialityView = confidentialityView;
    this.faqView = faqView;
    this.makeOrderView = makeOrderView;
    this.publicOfferView = publicOfferView;
    this.userAgreementView = userAgreementView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCabinetActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCabinetActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_cabinet_actions, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even though the root is
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCabinetActionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then leaves this labeled block on null, so the code after
    // the block reports the first missing view. For example, if aboutCompanyView and agreementView
    // are found but articlesView is not, id holds R.id.articlesView at the break and the later
    // views are never searched.
    missingId: {
      id = R.id.aboutCompanyView;
      // findChildViewById searches below rootView, so rootView's own id is not matched here.
      MaterialTextView aboutCompanyView = ViewBindings.findChildViewById(rootView, id);
      if (aboutCompanyView == null) {
        break missingId;
      }

      id = R.id.agreementView;
      MaterialTextView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.articlesView;
      MaterialTextView articlesView = ViewBindings.findChildViewById(rootView, id);
      if (articlesView == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      FrameLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.cityView;
      MaterialTextView cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.confidentialityView;
      MaterialTextView confidentialityView = ViewBindings.findChildViewById(rootView, id);
      if (confidentialityView == null) {
        break missingId;
      }

      id = R.id.faqView;
      MaterialTextView faqView = ViewBindings.findChildViewById(rootView, id);
      if (faqView == null) {
        break missingId;
      }

      id = R.id.makeOrderView;
      MaterialTextView makeOrderView = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderView == null) {
        break missingId;
      }

      id = R.id.publicOfferView;
      MaterialTextView publicOfferView = ViewBindings.findChildViewById(rootView, id);
      if (publicOfferView == null) {
        break missingId;
      }

      id = R.id.userAgreementView;
      MaterialTextView userAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the LinearLayout cast is the last
      // check.
      return new LayoutCabinetActionsBinding((LinearLayout) rootView, aboutCompanyView,
          agreementView, articlesView, cityLayout, cityView, confidentialityView, faqView,
          makeOrderView, publicOfferView, userAgreementView);
    }
    // Turns the stored id into its full resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
