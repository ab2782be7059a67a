/*
 * Edits the user's profile. State from the view model fills the name, gender, birthday, email and
 * phone fields, and a patch request built from those fields goes back to the view model with a
 * validation updater whenever sendProfileUpdate runs. bindView wires text watchers, input filters,
 * a date mask, the gender group and the click listeners. It also installs a window-insets listener
 * on the host activity's root layout, and the keyboard height that listener reads decides whether
 * a second save button is shown at the bottom. onResume and onPause add and remove the back
 * callback and scroll listener as a pair, onDestroyView clears the insets listener, and onAttach
 * registers the two photo result launchers.
 */
package ru.teltaro.android.presentation.screen.cabinet.edit;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;

import org.koin.androidx.viewmodel.ext.android.FragmentStateVMKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;

import formatting.PhoneMask;

import kotlin.reflect.KProperty;

import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;

import app.factory.BindingFactory2;
import app.profile.EditProfileViewModel;
import app.profile.SaveProfileAction;
import app.profile.ClearErrorAction;
import androidx.core.view.ViewCompat;
import androidx.activity.result.contract.ActivityResultContracts;
import app.profile.EditProfileSetupAction;
import app.profile.ProfileScrollListener;
import app.profile.EditProfilePhotoAction;
import app.profile.ValidationStateUpdater;
import app.profile.ProfileClickListener;
import app.profile.GenderCheckListener;
import androidx.core.view.WindowInsetsCompat;
import app.profile.FieldTextWatcher;
import androidx.activity.OnBackPressedCallback;
import app.profile.ProfileUiState;

import android.graphics.drawable.Drawable;


import app.core.FileNameInputFilter;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.text.InputFilter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;

import app.presentation.flow.BaseState;
import app.presentation.flow.ErrorHandlingFragment;


import androidx.activity.result.ActivityResultLauncher;


import app.analytics.PerformanceTracer;
import app.util.container.ImageLoader;

import textformat.DateFormatter;
import textformat.DateFormat2;
import textformat.HtmlUtils;


import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;



import ru.teltaro.android.R;
import ru.teltaro.android.databinding.FragmentEditProfileBinding;
import ru.teltaro.android.domen.model.Gender;
import ru.teltaro.android.domen.model.UserProfile;
import ru.teltaro.android.domen.request.PatchUserProfileData;
import ru.teltaro.android.presentation.root.RootActivity;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class EditProfileFragment extends ErrorHandlingFragment {
    public static final KProperty[] $$delegatedProperties;
    /**
     * Set in onAttach; null before that.
     */
    public ActivityResultLauncher resultPhotoChoice;
    public ActivityResultLauncher resultCamera;
    public boolean bottomButtonAdjusted;
    /**
     * Written by the insets listener from the keyboard's bottom inset and read by
     * updateBottomButtonVisibility; the offset is 0 whenever the keyboard is hidden.
     */
    public boolean keyboardShown;
    public int keyboardOffset;
    /**
     * Whether the delete message and confirm link are showing; starts false and flips on each
     * click of the delete row.
     */
    private boolean deleteSectionShown;
    /**
     * EditProfileSetupAction with selector 0 builds the navigator; selector 3 is the back action
     * shared by the toolbar and the back callback.
     */
    public final Lazy navigatorDelegate$delegate = LazyKt.lazy(new EditProfileSetupAction(this, 0));
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new BindingFactory2(1, 4));
    public final Object viewModelDelegate;
    public final OnBackPressedCallback backPressedCallback;
    public final ProfileScrollListener scrollChangedListener;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(EditProfileFragment.class, "binding",
                "getBinding()Lru/teltaro/android/databinding/FragmentEditProfileBinding;", 0);
        // null check on the reflection factory
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    /** The binding's property reference under the name the screen's helpers read. */
    public static final KProperty[] bindingProperties = $$delegatedProperties;

    /** The view model under the name the screen's helpers use. */
    public final EditProfileViewModel getViewModel() {
        // Reads the same lazy instance as getScreenConfig, so both names give one view model.
        return getScreenConfig();
    }

    public EditProfileFragment() {
        super(R.layout.fragment_edit_profile);
        viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FragmentStateVMKt.getStateViewModel(this, null, Reflection.getOrCreateKotlinClass(EditProfileViewModel.class), ScopeExtKt.emptyState(), () -> ViewModelOwner.Companion.from(this, this), null));
        // Created enabled; it only takes effect while it is added to the dispatcher, between
        // onResume and onPause.
        backPressedCallback = new OnBackPressedCallback(true) {
            // Unsaved changes are offered for saving first.
            @Override public void handleOnBackPressed() {
                new EditProfileSetupAction(EditProfileFragment.this, 3).invoke();
            }
        };
        // One listener instance is kept so that onPause removes exactly the object onResume added.
        scrollChangedListener = new ProfileScrollListener(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Removing on each pause stops the callback and listener from being added twice, since
        // every resume adds them again.
        backPressedCallback.remove();
        createArgs().scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Tied to the view lifecycle owner, so the dispatcher also drops the callback when the
        // view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);
        createArgs().scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    @Override
    public final Object processEvent(BaseState baseState, Continuation continuation) {
        ProfileUiState state = (ProfileUiState) baseState;
        FragmentEditProfileBinding binding = createArgs();
        Uri photoUri = state.photoUri;
        // A null photo URI shows the upload hint and a placeholder drawable; a set URI hides the
        // hint and loads the image from that URI.
        boolean noPhoto = photoUri == null;
        View uploadPhotoTextView = binding.uploadPhotoTextView;
        Intrinsics.checkNotNullExpressionValue(uploadPhotoTextView, "uploadPhotoTextView");
        uploadPhotoTextView.setVisibility(noPhoto ? View.VISIBLE : View.GONE);
        if (noPhoto) {
            binding.profilePhotoImageView.setImageDrawable(requireContext().getDrawable(2131230999));
        } else {
            binding.profilePhotoImageView.setImageURI(state.photoUri);
        }
        FragmentEditProfileBinding profileBinding = createArgs();
        UserProfile profile = state.profile;
        // Fields are overwritten only when the state has a profile and fillFields is set; other
        // states leave the user's edits in place.
        if (profile != null && state.fillFields) {
            TextView userNameTextView = profileBinding.userNameTextView;
            String name = profile.getName();
            // An empty name is replaced by a string resource, so the header is not left blank.
            if (name.length() == 0) {
                name = getString(2131951730);
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
            }
            userNameTextView.setText(name);
            profileBinding.firstNameEditText.setText(profile.getFirstName());
            profileBinding.lastNameEditText.setText(profile.getLastName());
            profileBinding.patronymEditText.setText(profile.getPatronym());
            profileBinding.maleRadioButton.setChecked(profile.getGender() == Gender.MALE);
            profileBinding.femaleRadioButton.setChecked(profile.getGender() == Gender.FEMALE);
            TextView birthEditText = profileBinding.birthEditText;
            String birthday = profile.getBirthday();
            String formattedBirthday;
            if (birthday != null) {
                // The stored birthday is converted from YEAR_MONTH_DAY to SHORT_MONTH for display;
                // buildPatchRequest converts the other way, so the two formats must stay paired.
                formattedBirthday = DateFormatter.format(birthday, DateFormat2.YEAR_MONTH_DAY, DateFormat2.SHORT_MONTH);
            } else {
                formattedBirthday = null;
            }
            birthEditText.setText(formattedBirthday == null ? "" : formattedBirthday);
            profileBinding.mailEditText.setText(profile.getEmail());
            // The phone is shown through PhoneMask.PHONE_MASK.
            profileBinding.phoneEditText.setText(PhoneMask.format(profile.getPhone(), PhoneMask.PHONE_MASK));
            // Once the fields are filled, the view model is told to clear its errors.
            getScreenConfig().dispatch(ClearErrorAction.instance);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final PerformanceTracer getNavigator() {
        return (PerformanceTracer) navigatorDelegate$delegate.getValue();
    }

    @Override
    public final void bindView(View view, Object obj) {
        FragmentEditProfileBinding binding = (FragmentEditProfileBinding) obj;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        requireActivity().getWindow().setSoftInputMode(48);
        CoordinatorLayout rootLayout = ((RootActivity) requireActivity()).getBinding().rootLayout;
        // The listener sits on the activity's root layout, which is outside this fragment's view,
        // so onDestroyView has to remove it.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, (v, insets) -> {
            // The keyboard's height decides where the save buttons are measured from.
            int keyboard = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
            // For example, a 700 px keyboard inset gives keyboardShown true and keyboardOffset
            // 700; a 0 inset gives false and 0.
            keyboardShown = keyboard > 0;
            keyboardOffset = keyboard;
            updateBottomButtonVisibility();
            // The insets are returned unchanged, so they continue on to other views.
            return insets;
        });
        PolzaToolbar editProfileToolbar = binding.editProfileToolbar;
        String string = getResources().getString(2131951907);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        editProfileToolbar.setTitle(string);
        binding.editProfileToolbar.setOnBackClick(new EditProfileSetupAction(this, 3));
        FrameLayout nestedFrameLayout = binding.nestedFrameLayout;
        Intrinsics.checkNotNullExpressionValue(nestedFrameLayout, "nestedFrameLayout");
        PolzaToolbar editProfileToolbar1 = binding.editProfileToolbar;
        Intrinsics.checkNotNullExpressionValue(editProfileToolbar1, "editProfileToolbar");
        ImageLoader.applyToolbarInsets(nestedFrameLayout, editProfileToolbar1);
        binding.personalInfoLayout.setOnClickListener(new ProfileClickListener(this, 0));
        // One filter array is shared by the first name, last name and patronym fields; each field
        // also gets its own watcher, with selectors 0, 1 and 2, and email uses 3.
        FileNameInputFilter[] nameFilters = {FileNameInputFilter.INSTANCE};
        TextView firstNameEditText = binding.firstNameEditText;
        Intrinsics.checkNotNullExpressionValue(firstNameEditText, "firstNameEditText");
        firstNameEditText.addTextChangedListener(new FieldTextWatcher(this, 0));
        TextView firstNameEditText1 = binding.firstNameEditText;
        InputFilter[] filters = (InputFilter[]) nameFilters;
        firstNameEditText1.setFilters(filters);
        TextView lastNameEditText = binding.lastNameEditText;
        Intrinsics.checkNotNullExpressionValue(lastNameEditText, "lastNameEditText");
        lastNameEditText.addTextChangedListener(new FieldTextWatcher(this, 1));
        binding.lastNameEditText.setFilters(filters);
        TextView patronymEditText = binding.patronymEditText;
        Intrinsics.checkNotNullExpressionValue(patronymEditText, "patronymEditText");
        patronymEditText.addTextChangedListener(new FieldTextWatcher(this, 2));
        binding.patronymEditText.setFilters(filters);
        binding.genderRadioGroup.setOnCheckedChangeListener(new GenderCheckListener(this));
        TextInputEditText birthEditText = binding.birthEditText;
        Intrinsics.checkNotNullExpressionValue(birthEditText, "birthEditText");
        // The birthday field gets a date mask with sendProfileUpdate as its callback, instead of a
        // FieldTextWatcher.
        PhoneMask.install(PhoneMask.DATE_MASK, birthEditText, this::sendProfileUpdate);
        TextView mailEditText = binding.mailEditText;
        Intrinsics.checkNotNullExpressionValue(mailEditText, "mailEditText");
        mailEditText.addTextChangedListener(new FieldTextWatcher(this, 3));
        binding.agreementTextView.setOnClickListener(new ProfileClickListener(this, 1));
        binding.wannaDeleteProfileTextView.setOnClickListener(v -> {
            // The flag flips on each click: the message and the confirm link show and hide by turns.
            Drawable icon = requireContext().getDrawable(deleteSectionShown ? 2131231002 : 2131231003);
            binding.wannaDeleteProfileTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
            binding.deleteMessageProfileTextView.setVisibility(deleteSectionShown ? View.GONE : View.VISIBLE);
            binding.deleteProfileTextView.setVisibility(deleteSectionShown ? View.GONE : View.VISIBLE);
            deleteSectionShown = !deleteSectionShown;
        });
        // ProfileClickListener selectors 2, 3 and 4 handle the delete link, the inline save button
        // and the bottom save button.
        binding.deleteProfileTextView.setOnClickListener(new ProfileClickListener(this, 2));
        binding.saveButton.setOnClickListener(new ProfileClickListener(this, 3));
        binding.saveBottomButton.setOnClickListener(new ProfileClickListener(this, 4));
        // Runs once at bind time so the bottom button's visibility is set before any inset event,
        // and then a first patch request is sent from the fields as they stand.
        updateBottomButtonVisibility();
        sendProfileUpdate();
    }

    /**
     * Builds the request from the current field text. Each text field is normalized and an empty
     * result becomes null, so a blank patronym gives patronym null. Gender is MALE if that button
     * is checked, else FEMALE if that one is, else null. The birthday is converted from the
     * display format back to YEAR_MONTH_DAY, and an empty result also becomes null.
     */
    public final PatchUserProfileData buildPatchRequest() {
        FragmentEditProfileBinding binding = createArgs();
        String firstName = HtmlUtils.normalize(String.valueOf(binding.firstNameEditText.getText()));
        String firstNameOrNull = firstName.length() == 0 ? null : firstName;
        String lastName = HtmlUtils.normalize(String.valueOf(binding.lastNameEditText.getText()));
        String lastNameOrNull = lastName.length() == 0 ? null : lastName;
        String patronym = HtmlUtils.normalize(String.valueOf(binding.patronymEditText.getText()));
        String patronymOrNull = patronym.length() == 0 ? null : patronym;
        String mail = HtmlUtils.normalize(String.valueOf(binding.mailEditText.getText()));
        String mailOrNull = mail.length() == 0 ? null : mail;
        Gender gender;
        String genderValue;
        if (binding.maleRadioButton.isChecked()) {
            gender = Gender.MALE;
            genderValue = gender.getValue();
        } else if (!binding.femaleRadioButton.isChecked()) {
            genderValue = null;
        } else {
            gender = Gender.FEMALE;
            genderValue = gender.getValue();
        }
        String birthday = DateFormatter.format(String.valueOf(binding.birthEditText.getText()), DateFormat2.SHORT_MONTH, DateFormat2.YEAR_MONTH_DAY);
        String birthdayOrNull = birthday.length() == 0 ? null : birthday;
        // The constructor takes last name first, then first name, patronym, email, gender and
        // birthday.
        return new PatchUserProfileData(lastNameOrNull, firstNameOrNull, patronymOrNull, mailOrNull, genderValue, birthdayOrNull);
    }

    @Override
    public final FragmentEditProfileBinding createArgs() {
        return (FragmentEditProfileBinding) bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final EditProfileViewModel getScreenConfig() {
        return (EditProfileViewModel) ((Lazy) viewModelDelegate).getValue();
    }

    /**
     * Called from bindView and the insets listener; it reads keyboardShown and keyboardOffset, so
     * the listener must write them first.
     */
    public final void updateBottomButtonVisibility() {
        try {
            FragmentEditProfileBinding binding = createArgs();
            Rect rect = new Rect();
            binding.scrollView.getHitRect(rect);
            int[] location = new int[2];
            binding.saveButton.getLocationOnScreen(location);
            // For example, a scroll view bottom of 1800 and a save button top of 1700 give
            // distance 100, below 150, so the bottom button shows; with the keyboard up at offset
            // 600 and distance 900, 900 - 600 = 300, so it hides.
            int distance = rect.bottom - location[1];
            // the bottom button is shown while the inline save button is less than 150 px above the scroll view's bottom
            boolean showBottomButton = (keyboardShown ? distance - keyboardOffset : distance) < 150;
            View bottomButtonLayout = binding.bottomButtonLayout;
            Intrinsics.checkNotNullExpressionValue(bottomButtonLayout, "bottomButtonLayout");
            bottomButtonLayout.setVisibility(showBottomButton ? View.VISIBLE : View.GONE);
        } catch (Throwable error) {
            kotlin.ResultKt.createFailure(error);
        }
    }

    public final void sendProfileUpdate() {
        FragmentEditProfileBinding binding = createArgs();
        // The request is built from the fields at call time, and the current binding goes to
        // ValidationStateUpdater with it.
        getScreenConfig().dispatch(new SaveProfileAction(buildPatchRequest(), new ValidationStateUpdater(binding)));
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super so the root layout, which outlives this view, stops calling into
        // this fragment's binding.
        ViewCompat.setOnApplyWindowInsetsListener(((RootActivity) requireActivity()).getBinding().rootLayout, null);
        super.onDestroyView();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A picked or taken photo goes to the view model; a cancelled pick does nothing.
        // Registered in onAttach because the result API accepts registration only before the
        // fragment is created. Registering in bindView would throw.
        resultPhotoChoice = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { if (result.getResultCode() == -1) new EditProfilePhotoAction(this, 0).invoke(result.getData()); });
        // Only the success result code is passed on, to EditProfilePhotoAction with selector 0 for
        // the picker and selector 1 for the camera.
        resultCamera = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { if (result.getResultCode() == -1) new EditProfilePhotoAction(this, 1).invoke(result.getData()); });
    }
}
