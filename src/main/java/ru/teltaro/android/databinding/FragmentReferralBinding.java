/*
 * Holds typed references to the fragment_referral layout under a FrameLayout root: copy and share
 * buttons, four info text views, a link text view, a nested scroll view, three LinearLayouts, two
 * RecyclerViews and a toolbar. inflate feeds its root to bind, and bind also accepts a root
 * inflated elsewhere. bind resolves fourteen IDs in alphabetical order of their names and either
 * returns an instance with every field set or throws with the name of the first absent ID. The
 * fields are final, so a binding stays fixed to the views found when it was built.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentReferralBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the incoming root to FrameLayout only after all fourteen
   * lookups succeed.
   */
  private final FrameLayout rootView;

  public final MaterialButton copyButton;

  /**
   * The four info views are declared as AppCompatTextView while linkView is a plain TextView; each
   * view in the layout must be assignable to the type bind casts it to, or bind throws
   * ClassCastException.
   */
  public final AppCompatTextView infoContentView;

  public final AppCompatTextView infoSubtitleView;

  public final AppCompatTextView infoTermOfUseView;

  public final AppCompatTextView infoTitleView;

  public final TextView linkView;

  public final LinearLayout nestedLayout;

  public final LinearLayout questionsLayout;

  public final RecyclerView questionsRecyclerView;

  public final LinearLayout referralsLayout;

  public final RecyclerView referralsRecyclerView;

  public final NestedScrollView scrollView;

  public final MaterialButton shareButton;

  public final PolzaToolbar toolbar;

  /**
   * Only bind calls this, with every argument already checked non-null.
   */
  private FragmentReferralBinding(FrameLayout rootView, MaterialButton copyButton,
      AppCompatTextView infoContentView, AppCompatTextView infoSubtitleView,
      AppCompatTextView infoTermOfUseView, AppCompatTextView infoTitleView,
      TextView linkView, LinearLayout nestedLayout,
      LinearLayout questionsLayout, RecyclerView questionsRecyclerView,
      LinearLayout referralsLayout, RecyclerView referralsRecyclerView,
      NestedScrollView scrollView, MaterialButton shareButton,
      PolzaToolbar toolbar) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.infoContentView = infoContentView;
    this.infoSubtitleView = infoSubtitleView;
    this.infoTermOfUseView = infoTermOfUseView;
    this.infoTitleView = infoTitleView;
    this.linkView = linkView;
    this.nestedLayout = nestedLayout;
    this.questionsLayout = questionsLayout;
    this.questionsRecyclerView = questionsRecyclerView;
    this.referralsLayout = referralsLayout;
    this.referralsRecyclerView = referralsRecyclerView;
    this.scrollView = scrollView;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false).
   */
  public static FragmentReferralBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentReferralBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is done below with addView so
    // that bind gets the inflated root, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentReferralBinding bind(View rootView) {
    int id;
    // Each lookup records its ID in id first; on a null result the break skips the return and the
    // throw below reports id. If copy_button and link_view are both absent, only copy_button is
    // named, because the block stops at the first failure.
    missingId: {
      id = R.id.copy_button;
      MaterialButton copyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.info_content_view;
      AppCompatTextView infoContentView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoContentView == null) {
        break missingId;
      }

      id = R.id.info_subtitle_view;
      AppCompatTextView infoSubtitleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoSubtitleView == null) {
        break missingId;
      }

      id = R.id.info_term_of_use_view;
      AppCompatTextView infoTermOfUseView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTermOfUseView == null) {
        break missingId;
      }

      id = R.id.info_title_view;
      AppCompatTextView infoTitleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTitleView == null) {
        break missingId;
      }

      id = R.id.link_view;
      TextView linkView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.nested_layout;
      LinearLayout nestedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nestedLayout == null) {
        break missingId;
      }

      id = R.id.questions_layout;
      LinearLayout questionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionsLayout == null) {
        break missingId;
      }

      id = R.id.questions_recycler_view;
      RecyclerView questionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (questionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.referrals_layout;
      LinearLayout referralsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (referralsLayout == null) {
        break missingId;
      }

      id = R.id.referrals_recycler_view;
      RecyclerView referralsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (referralsRecyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The last lookup; reaching the return means all fourteen views were found.
      id = R.id.toolbar;
      PolzaToolbar toolbar = (PolzaToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentReferralBinding((FrameLayout) rootView, copyButton, infoContentView,
          infoSubtitleView, infoTermOfUseView, infoTitleView, linkView, nestedLayout,
          questionsLayout, questionsRecyclerView, referralsLayout, referralsRecyclerView, scrollView,
          shareButton, toolbar);
    }
    // Converts the failing integer ID to its resource name for a readable message; absence is
    // reported as an unchecked NullPointerException, so callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
