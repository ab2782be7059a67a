/*
 * Binds the edit-profile screen layout to thirty typed view references. inflate builds the tree
 * from R.layout.fragment_edit_profile, and bind looks up each view by id in the same order as the
 * fields, keeping the last id tried so a failure can name it. Only when all thirty are found does
 * bind call the private constructor, which copies them into final fields; after that the object
 * only holds them, and getRoot returns the root FrameLayout. No field here is a nested binding:
 * each is a view found directly by id.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

/**
 * Every field is final and set once in the constructor, with no setters, so a freshly inflated
 * layout needs a new binding from bind or inflate.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView agreementTextView;

  @NonNull
  public final TextInputEditText birthEditText;

  /**
   * Looked up like any other view; the binding sets no text or visibility on it, so showing or
   * hiding the error is up to the caller.
   */
  @NonNull
  public final MaterialTextView birthErrorTextView;

  @NonNull
  public final FrameLayout bottomButtonLayout;

  @NonNull
  public final MaterialTextView deleteMessageProfileTextView;

  @NonNull
  public final MaterialTextView deleteProfileTextView;

  @NonNull
  public final PolzaToolbar editProfileToolbar;

  /**
   * Stored separately from genderRadioGroup and maleRadioButton; the binding keeps three
   * independent references and does not check how they are nested.
   */
  @NonNull
  public final MaterialRadioButton femaleRadioButton;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputEditText mailEditText;

  @NonNull
  public final MaterialTextView mailErrorTextView;

  @NonNull
  public final LinearLayout mainInfoLayout;

  @NonNull
  public final MaterialRadioButton maleRadioButton;

  @NonNull
  public final FrameLayout nestedFrameLayout;

  @NonNull
  public final TextInputEditText patronymEditText;

  @NonNull
  public final ConstraintLayout personalInfoLayout;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final ShapeableImageView profilePhotoImageView;

  /**
   * A second save button next to saveButton; the binding attaches no listeners, so each of the two
   * needs its own handling.
   */
  @NonNull
  public final MaterialButton saveBottomButton;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView titleBirthTextView;

  @NonNull
  public final MaterialTextView titleContactsTextView;

  @NonNull
  public final MaterialTextView titleMyProfileTextView;

  @NonNull
  public final MaterialTextView titleNameTextView;

  @NonNull
  public final MaterialTextView uploadPhotoTextView;

  @NonNull
  public final MaterialTextView userNameTextView;

  @NonNull
  public final MaterialTextView wannaDeleteProfileTextView;

  /**
   * Parameters follow the name-sorted field order, which the argument list in bind repeats. Many
   * neighbours share a type, such as MaterialTextView or TextInputEditText, so a swap would still
   * compile and silently mix up views; keep the lists aligned when adding or removing one.
   */
  private FragmentEditProfileBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView agreementTextView, @NonNull TextInputEditText birthEditText,
      @NonNull MaterialTextView birthErrorTextView, @NonNull FrameLayout bottomButtonLayout,
      @NonNull MaterialTextView deleteMessageProfileTextView,
      @NonNull MaterialTextView deleteProfileTextView, @NonNull PolzaToolbar editProfileToolbar,
      @NonNull MaterialRadioButton femaleRadioButton,
      @NonNull TextInputEditText firstNameEditText, @NonNull RadioGroup genderRadioGroup,
      @NonNull TextInputEditText lastNameEditText, @NonNull TextInputEditText mailEditText,
      @NonNull MaterialTextView mailErrorTextView, @NonNull LinearLayout mainInfoLayout,
      @NonNull MaterialRadioButton maleRadioButton, @NonNull FrameLayout nestedFrameLayout,
      @NonNull TextInputEditText patronymEditText, @NonNull ConstraintLayout personalInfoLayout,
      @NonNull TextInputEditText phoneEditText,
      @NonNull ShapeableImageView profilePhotoImageView, @NonNull MaterialButton saveBottomButton,
      @NonNull MaterialButton saveButton, @NonNull NestedScrollView scrollView,
      @NonNull MaterialTextView titleBirthTextView,
      @NonNull MaterialTextView titleContactsTextView,
      @NonNull MaterialTextView titleMyProfileTextView,
      @NonNull MaterialTextView titleNameTextView,
      @NonNull MaterialTextView uploadPhotoTextView,
      @NonNull MaterialTextView userNameTextView,
      @NonNull MaterialTextView wannaDeleteProfileTextView) {
    // Plain copies with no checks; the non-null guarantee comes from bind, the only caller.
    this.rootView = rootView;
    this.agreementTextView = agreementTextView;
    this.birthEditText = birthEditText;
    this.birthErrorTextView = birthErrorTextView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.deleteMessageProfileTextView = deleteMessageProfileTextView;
    this.deleteProfileTextView = deleteProfileTextView;
    this.editProfileToolbar = editProfileToolbar;
    this.femaleRadioButton = femaleRadioButton;
    this.firstNameEditText = firstNameEditText;
    this.genderRadioGroup = genderRadioGroup;
    this.lastNameEditText = lastNameEditText;
    this.mailEditText = mailEditText;
    this.mailErrorTextView = mailErrorTextView;
    this.mainInfoLayout = mainInfoLayout;
    this.maleRadioButton = maleRadioButton;
    this.nestedFrameLayout = nestedFrameLayout;
    this.patronymEditText = patronymEditText;
    this.personalInfoLayout = personalInfoLayout;
    this.phoneEditText = phoneEditText;
    this.profilePhotoImageView = profilePhotoImageView;
    this.saveBottomButton = saveBottomButton;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.titleBirthTextView = titleBirthTextView;
    this.titleContactsTextView = titleContactsTextView;
    this.titleMyProfileTextView = titleMyProfileTextView;
    this.titleNameTextView = titleNameTextView;
    this.uploadPhotoTextView = uploadPhotoTextView;
    this.userNameTextView = userNameTextView;
    this.wannaDeleteProfileTextView = wannaDeleteProfileTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view passed to bind, already cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are ignored by LayoutInflater and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only provides layout params, so the
    // returned root, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly; the
    // attach also happens before bind, so it stays even if binding then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. For example, with both mailEditText and
   * phoneEditText absent, only mailEditText is reported.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, on any break, it holds the id that failed.
      id = R.id.agreementTextView;
      MaterialTextView agreementTextView = ViewBindings.findChildViewById(rootView, id);
      if (agreementTextView == null) {
        break missingId;
      }

      id = R.id.birthEditText;
      // findChildViewById is generic, so if the view with this id is not a TextInputEditText, the
      // assignment throws ClassCastException instead of reaching the missing-view report.
      TextInputEditText birthEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthEditText == null) {
        break missingId;
      }

      id = R.id.birthErrorTextView;
      MaterialTextView birthErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthErrorTextView == null) {
        break missingId;
      }

      id = R.id.bottomButtonLayout;
      FrameLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.deleteMessageProfileTextView;
      MaterialTextView deleteMessageProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessageProfileTextView == null) {
        break missingId;
      }

      id = R.id.deleteProfileTextView;
      MaterialTextView deleteProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteProfileTextView == null) {
        break missingId;
      }

      id = R.id.editProfileToolbar;
      PolzaToolbar editProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editProfileToolbar == null) {
        break missingId;
      }

      id = R.id.femaleRadioButton;
      MaterialRadioButton femaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadioButton == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.mailEditText;
      TextInputEditText mailEditText = ViewBindings.findChildViewById(rootView, id);
      if (mailEditText == null) {
        break missingId;
      }

      id = R.id.mailErrorTextView;
      MaterialTextView mailErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (mailErrorTextView == null) {
        break missingId;
      }

      id = R.id.mainInfoLayout;
      LinearLayout mainInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoLayout == null) {
        break missingId;
      }

      id = R.id.maleRadioButton;
      MaterialRadioButton maleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (maleRadioButton == null) {
        break missingId;
      }

      id = R.id.nestedFrameLayout;
      FrameLayout nestedFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedFrameLayout == null) {
        break missingId;
      }

      id = R.id.patronymEditText;
      TextInputEditText patronymEditText = ViewBindings.findChildViewById(rootView, id);
      if (patronymEditText == null) {
        break missingId;
      }

      id = R.id.personalInfoLayout;
      // A ConstraintLayout or a subclass is required under this id; an element of another type
      // fails with a ClassCastException as described above.
      ConstraintLayout personalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoLayout == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.profilePhotoImageView;
      ShapeableImageView profilePhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoImageView == null) {
        break missingId;
      }

      id = R.id.saveBottomButton;
      MaterialButton saveBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (saveBottomButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Typed as the androidx NestedScrollView; a framework ScrollView under this id would fail
      // the same cast.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBirthTextView;
      MaterialTextView titleBirthTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleBirthTextView == null) {
        break missingId;
      }

      id = R.id.titleContactsTextView;
      MaterialTextView titleContactsTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleContactsTextView == null) {
        break missingId;
      }

      id = R.id.titleMyProfileTextView;
      MaterialTextView titleMyProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMyProfileTextView == null) {
        break missingId;
      }

      id = R.id.titleNameTextView;
      MaterialTextView titleNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTextView == null) {
        break missingId;
      }

      id = R.id.uploadPhotoTextView;
      MaterialTextView uploadPhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoTextView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      MaterialTextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.wannaDeleteProfileTextView;
      MaterialTextView wannaDeleteProfileTextView = ViewBindings.findChildViewById(rootView, id);
      // Last of the thirty lookups; passing this check means every id resolved.
      if (wannaDeleteProfileTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise a ClassCastException is
      // thrown here.
      return new FragmentEditProfileBinding((FrameLayout) rootView, agreementTextView,
          birthEditText, birthErrorTextView, bottomButtonLayout, deleteMessageProfileTextView,
          deleteProfileTextView, editProfileToolbar, femaleRadioButton, firstNameEditText,
          genderRadioGroup, lastNameEditText, mailEditText, mailErrorTextView, mainInfoLayout,
          maleRadioButton, nestedFrameLayout, patronymEditText, personalInfoLayout, phoneEditText,
          profilePhotoImageView, saveBottomButton, saveButton, scrollView, titleBirthTextView,
          titleContactsTextView, titleMyProfileTextView, titleNameTextView, uploadPhotoTextView,
          userNameTextView, wannaDeleteProfileTextView);
    }
    // getResourceName gives the package:type/entry form, so a missing saveButton yields a message
    // ending in ":id/saveButton".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
