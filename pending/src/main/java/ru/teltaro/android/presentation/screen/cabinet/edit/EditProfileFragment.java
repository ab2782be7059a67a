package ru.teltaro.android.presentation.screen.cabinet.edit;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;

import app.factory.BindingFactory2;
import app.factory.SwitchFactory;
import app.factory.ViewModelInitializer;

import formatting.PhoneMask;

import reflection.KProperty;

import mask.MaskPattern;

import library.MaskListener;

import app.profile.EditProfileViewModel;
import app.profile.ProfileInputChangedAction;
import app.profile.ProfileFilledAction;
import app.profile.KeyboardInsetsListener;
import app.profile.MultiCallback;
import app.profile.EditProfileCallback;
import app.profile.ProfileScrollListener;
import app.profile.CallbackPair;
import app.profile.ValidationStateUpdater;
import app.profile.ProfileClickListener;
import app.profile.GenderCheckListener;
import app.profile.MultiActionClickListener;
import app.profile.FieldTextWatcher;
import app.profile.BackPressHandler;
import app.profile.ProfileUiState;

import app.compat2.InsetsHelper;
import app.compat2.ViewTagStore;

import app.fonts.FontCompatBase;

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


import result.ActivityResultLauncher;

import java.util.WeakHashMap;

import app.analytics.PerformanceTracer;
import app.util.container.ImageLoader;

import textformat.DateFormatter;
import textformat.DateFormat2;
import textformat.HtmlUtils;


import delegate.ViewBindingProperty;
import bindingfactory.ViewBindingFactory;

import contract.ImagePickContract;


import ru.teltaro.android.R;
import ru.teltaro.android.databinding.FragmentEditProfileBinding;
import ru.teltaro.android.domen.model.Gender;
import ru.teltaro.android.domen.model.UserProfile;
import ru.teltaro.android.domen.request.PatchUserProfileData;
import ru.teltaro.android.presentation.root.RootActivity;
import ru.teltaro.android.presentation.view.PolzaToolbar;

/**
 * Profile edit form. It fills the fields from ProfileUiState on request and sends every edit to
 * the view model as a patch request. A second save button appears at the bottom when the inline
 * one nears the scroll view's lower edge.
 */
public final class EditProfileFragment extends ErrorHandlingFragment {
    public static final KProperty[] $$delegatedProperties;
    /**
     * Assigned in onAttach, and null before then.
     */
    public ActivityResultLauncher _galleryPickerLauncher;
    public ActivityResultLauncher _photoPickerLauncher;
    public boolean bottomButtonAdjusted;
    /**
     * When true, keyboardOffset is subtracted from the save button's distance before the 150 px
     * test.
     */
    public boolean keyboardShown;
    public int keyboardOffset;
    public final Lazy navigatorDelegate$delegate = FontCompatBase.createLazy(new EditProfileCallback(this, 0));
    public final ViewBindingProperty bindingDelegate = ViewBindingFactory.viewBinding(this, new BindingFactory2(1, 4));
    public final Object viewModelDelegate;
    public final BackPressHandler backPressedCallback;
    public final ProfileScrollListener scrollChangedListener;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(EditProfileFragment.class, "binding",
                "getBinding()Lru/teltaro/android/databinding/FragmentEditProfileBinding;", 0);
        // null check on the reflection factory
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public EditProfileFragment() {
        super(R.layout.fragment_edit_profile);
        SwitchFactory switchFactory = new SwitchFactory(5, this);
        viewModelDelegate = FontCompatBase.createStrategy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, 5, switchFactory));
        // Created once per fragment but added on every resume, so every pause must remove it
        // again.
        backPressedCallback = new BackPressHandler(0, this);
        scrollChangedListener = new ProfileScrollListener(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Back handling and scroll tracking are active only while resumed. onResume adds both
        // again.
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
        // The photo area is reset on every state. No URI shows the placeholder drawable and the
        // upload prompt. A URI hides the prompt.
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
        // States with fillFields false leave the user's typed text untouched.
        if (profile != null && state.fillFields) {
            TextView userNameTextView = profileBinding.userNameTextView;
            String name = profile.getName();
            // An empty name is replaced by a resource string, so the header is never blank.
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
                // The stored date is converted from YEAR_MONTH_DAY to SHORT_MONTH for display.
                // buildPatchRequest converts it back.
                formattedBirthday = DateFormatter.format(birthday, DateFormat2.YEAR_MONTH_DAY, DateFormat2.SHORT_MONTH);
            } else {
                formattedBirthday = null;
            }
            // A missing birthday clears the field instead of leaving earlier text in it.
            birthEditText.setText(formattedBirthday == null ? "" : formattedBirthday);
            profileBinding.mailEditText.setText(profile.getEmail());
            profileBinding.phoneEditText.setText(PhoneMask.format(profile.getPhone(), PhoneMask.PHONE_MASK));
            // Sent only after all fields are written from this state.
            getScreenConfig().dispatch(ProfileFilledAction.INSTANCE);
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
        // Changes the soft input mode of the activity window. Nothing in this class resets it.
        requireActivity().getWindow().setSoftInputMode(48);
        // The cast requires the host to be RootActivity. Any other host throws ClassCastException
        // here.
        CoordinatorLayout rootLayout = ((RootActivity) requireActivity()).getCoordinatorLayout();
        KeyboardInsetsListener insetsListener = new KeyboardInsetsListener(this, binding);
        // reading the map makes sure the helper's static state is initialised
        WeakHashMap tagMap = ViewTagStore.tagMap;
        InsetsHelper.setInsetsListener(rootLayout, insetsListener);
        PolzaToolbar editProfileToolbar = binding.editProfileToolbar;
        String string = getResources().getString(2131951907);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        editProfileToolbar.setTitle(string);
        binding.editProfileToolbar.setOnBackClick(new EditProfileCallback(this, 3));
        FrameLayout nestedFrameLayout = binding.nestedFrameLayout;
        Intrinsics.checkNotNullExpressionValue(nestedFrameLayout, "nestedFrameLayout");
        PolzaToolbar editProfileToolbar1 = binding.editProfileToolbar;
        Intrinsics.checkNotNullExpressionValue(editProfileToolbar1, "editProfileToolbar");
        ImageLoader.applyToolbarInsets(nestedFrameLayout, editProfileToolbar1);
        binding.personalInfoLayout.setOnClickListener(new ProfileClickListener(this, 0));
        // One filter array is shared by all three name fields.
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
        MaskPattern[] dateMask = PhoneMask.DATE_MASK;
        TextInputEditText birthEditText = binding.birthEditText;
        Intrinsics.checkNotNullExpressionValue(birthEditText, "birthEditText");
        // The birth date uses a mask, not a text watcher. Its changes reach the fragment through
        // the mask's listener.
        PhoneMask.install(dateMask, birthEditText).listener = new MaskListener(1, new MultiCallback(this, 5));
        TextView mailEditText = binding.mailEditText;
        Intrinsics.checkNotNullExpressionValue(mailEditText, "mailEditText");
        mailEditText.addTextChangedListener(new FieldTextWatcher(this, 3));
        binding.agreementTextView.setOnClickListener(new ProfileClickListener(this, 1));
        binding.wannaDeleteProfileTextView.setOnClickListener(new MultiActionClickListener(binding, 0, this));
        binding.deleteProfileTextView.setOnClickListener(new ProfileClickListener(this, 2));
        binding.saveButton.setOnClickListener(new ProfileClickListener(this, 3));
        binding.saveBottomButton.setOnClickListener(new ProfileClickListener(this, 4));
        // Runs once per binding. It sets the bottom button's starting visibility, then sends the
        // view model the current field values.
        updateBottomButtonVisibility();
        sendProfileUpdate();
    }

    public final PatchUserProfileData buildPatchRequest() {
        FragmentEditProfileBinding binding = createArgs();
        // Each text is normalized, and an empty result becomes null. A blank field is therefore
        // sent as null, never as "".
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
        // Male wins if both buttons are checked. With neither checked, the gender value is null.
        if (binding.maleRadioButton.isChecked()) {
            gender = Gender.MALE;
            genderValue = gender.getValue();
        } else if (!binding.femaleRadioButton.isChecked()) {
            genderValue = null;
        } else {
            gender = Gender.FEMALE;
            genderValue = gender.getValue();
        }
        // The reverse of processEvent: SHORT_MONTH input goes back to YEAR_MONTH_DAY. An empty
        // result is sent as null.
        String birthday = DateFormatter.format(String.valueOf(binding.birthEditText.getText()), DateFormat2.SHORT_MONTH, DateFormat2.YEAR_MONTH_DAY);
        String birthdayOrNull = birthday.length() == 0 ? null : birthday;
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

    public final void updateBottomButtonVisibility() {
        // Any Throwable thrown while measuring is caught and passed to the call below. It never
        // leaves this method.
        try {
            FragmentEditProfileBinding binding = createArgs();
            Rect rect = new Rect();
            binding.scrollView.getHitRect(rect);
            int[] location = new int[2];
            binding.saveButton.getLocationOnScreen(location);
            // Example: a scroll view bottom of 1800 and a button top of 1700 give 100, which is
            // under 150, so the bottom button shows. With the keyboard up and keyboardOffset 600,
            // a distance of 700 also gives 100.
            int distance = rect.bottom - location[1];
            // the bottom button is shown while the inline save button is less than 150 px above the scroll view's bottom
            boolean showBottomButton = (keyboardShown ? distance - keyboardOffset : distance) < 150;
            View bottomButtonLayout = binding.bottomButtonLayout;
            Intrinsics.checkNotNullExpressionValue(bottomButtonLayout, "bottomButtonLayout");
            bottomButtonLayout.setVisibility(showBottomButton ? View.VISIBLE : View.GONE);
        } catch (Throwable error) {
            android.support.v4.media.session.a_2.r(error);
        }
    }

    public final void sendProfileUpdate() {
        FragmentEditProfileBinding binding = createArgs();
        // Every call builds a fresh patch from the current field text. The updater is given this
        // binding.
        getScreenConfig().dispatch(new ProfileInputChangedAction(buildPatchRequest(), new ValidationStateUpdater(binding)));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        MultiCallback galleryResult = new MultiCallback(this, 0);
        // Registered in onAttach because the result API accepts registration only before the
        // fragment is created. Registering in bindView would throw.
        _galleryPickerLauncher = registerForActivityResult(new ImagePickContract(2), new CallbackPair(0, galleryResult));
        MultiCallback photoResult = new MultiCallback(this, 1);
        // Uses the same contract as the gallery launcher. Only the result callback differs.
        _photoPickerLauncher = registerForActivityResult(new ImagePickContract(2), new CallbackPair(0, photoResult));
    }
}
