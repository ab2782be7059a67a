/*
 * Keeps the profile screen's ProfileUiState in a MutableStateFlow and exposes it read-only as
 * state. The constructor launches loadProfile and loadSettings. dispatch and onAction both route
 * into handleAction. There, pick-avatar, retry and submit actions start coroutines,
 * ClearErrorAction updates the state directly, and SaveProfileAction is validated synchronously
 * and reported through its callback. Any other ScreenAction throws NoWhenBranchMatchedException.
 */
package app.profile;

import kotlin.jvm.functions.Function3;

import android.support.v4.media.session.ScreenAction;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.text.StringsKt;
import app.presentation.flow.TracedViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import android.util.Patterns;


import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;
import ru.teltaro.android.domen.model.UserProfileKt;
import ru.teltaro.android.domen.request.PatchUserProfileData;


public final class EditProfileViewModel extends TracedViewModel {
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    public final CatalogRepositoryImpl repository;

    public EditProfileViewModel(CatalogRepositoryImpl repository) {
        super(0);
        this.repository = repository;
        this.mutableState = StateFlowKt.MutableStateFlow(new ProfileUiState("", null, null, true));
        this.state = FlowKt.asStateFlow(this.mutableState);
        // Both loads are launched from the constructor, before any action can arrive.
        TracedViewModel.async(this, this, (scope, cont) -> LoadProfileCoroutineKt.loadProfile(this, (Continuation) cont));
        TracedViewModel.async(this, this, (scope, cont) -> LoadSettingsCoroutineKt.loadSettings(this, (Continuation) cont));
    }

    @Override
    public final StateFlow getState() {
        return this.state;
    }

    public final void handleAction(ScreenAction action) {
        if (action instanceof ConsumeResultAction) {
            ((ConsumeResultAction) action).callback.invoke(((ProfileUiState) this.mutableState.getValue()).photoUri);
        } else if (action instanceof PickAvatarAction) {
            TracedViewModel.async(this, this, (scope, cont) -> UploadAvatarCoroutineKt.uploadAvatar(this, ((PickAvatarAction) action).uri, (Continuation) cont));
        } else if (action instanceof RetryAction) {
            TracedViewModel.async(this, this, (scope, cont) -> RefreshProfileCoroutineKt.refreshProfile(this, (Continuation) cont));
        } else if (action instanceof SubmitProfileAction) {
            TracedViewModel.async(this, this, (scope, cont) -> PatchProfileCoroutineKt.patchProfile(this, ((SubmitProfileAction) action).profile, ((SubmitProfileAction) action).listener, (Continuation) cont));
        } else {
            if (action instanceof ClearErrorAction) {
                Object value;
                // Compare-and-set retries if another coroutine changed the state between the read
                // and the write, so that change is not overwritten.
                do {
                    value = this.mutableState.getValue();
                } while (!this.mutableState.compareAndSet(value, ProfileUiState.copy((ProfileUiState) value, null, null, 15)));
            } else if (action instanceof SaveProfileAction) {
                SaveProfileAction saveProfileAction = (SaveProfileAction) action;
                PatchUserProfileData profile = saveProfileAction.profile;
                Function3 callback = saveProfileAction.callback;
                // The state's profile is converted to PatchUserProfileData so that the equals
                // check below compares like with like; an unchanged profile makes the first
                // callback argument false.
                PatchUserProfileData currentProfile = UserProfileKt.toPatchUserProfileData(((ProfileUiState) this.mutableState.getValue()).profile);
                String firstName = currentProfile.getFirstName();
                // A first name that is already set must not be cleared.
                boolean firstNameCleared = (firstName != null && !StringsKt.isBlank(firstName)) && (profile.getFirstName() == null || StringsKt.isBlank(profile.getFirstName()));
                String email = profile.getEmail();
                // A null email counts as valid; a non-null one, including "", must match
                // Patterns.EMAIL_ADDRESS.
                boolean emailValid = (email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches()) || profile.getEmail() == null;
                String birthday = profile.getBirthday();
                boolean birthdayValid;
                if (birthday != null) {
                    Object parsed;
                    try {
                        Locale locale = Locale.ROOT;
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", locale);
                        // Non-lenient parsing rejects impossible dates: "2020-02-30" throws,
                        // becomes a Failure and yields false.
                        format.setLenient(false);
                        Date date = format.parse(birthday);
                        boolean inRange;
                        if (date != null) {
                            // The birthday must lie between 01.01.1900 and now.
                            Date minDate = new SimpleDateFormat("dd.MM.yyyy", locale).parse("01.01.1900");
                            // Both bounds are exclusive, so a birthday of exactly 1900-01-01 or in
                            // the future fails.
                            inRange = date.compareTo(new Date(System.currentTimeMillis())) < 0 && date.compareTo(minDate) > 0;
                        } else {
                            inRange = false;
                        }
                        parsed = inRange;
                    } catch (Throwable e) {
                        parsed = kotlin.ResultKt.createFailure(e);
                    }
                    // Any exception from parsing or comparing makes the birthday invalid; a null
                    // birthday counts as valid.
                    birthdayValid = (Boolean) (parsed instanceof kotlin.Result.Failure ? Boolean.FALSE : parsed);
                } else {
                    birthdayValid = true;
                }
                // The arguments are, in order: changed and first name kept, email valid, birthday
                // valid. Nothing is saved here.
                callback.invoke(!profile.equals(currentProfile) && !firstNameCleared, emailValid, birthdayValid);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /** The screen's helpers hand their actions on under this name. */
    public final void onAction(ScreenAction action) {
        handleAction(action);
    }

    /** The screen hands its actions on under this name. */
    public final void dispatch(ScreenAction action) {
        handleAction(action);
    }
}
