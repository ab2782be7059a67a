/*
 * Keeps the notification settings screen's state in one MailingUiState flow. Construction starts a
 * load, and onEvent turns each event into a new state. EmptyState runs save, which checks the
 * e-mail, sends the settings and then, when needed, the e-mail. Every write builds a whole new
 * MailingUiState and copies the fields it leaves alone from the current value. Results the screen
 * acts on once go out through events, not the state.
 */
package app.listeners

import android.util.Patterns
import app.network.base.ResultWrapper
import app.network.base.SuccessResult
import app.presentation.flow.BaseState
import app.presentation.flow.TracedViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.teltaro.android.data.remote.dto.NotificationSettingsDtoKt
import ru.teltaro.android.data.remote.dto.UserProfileDtoKt
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.domen.model.UserProfile
import ru.teltaro.android.domen.model.mailing.NotificationSettingsDomain
import ru.teltaro.android.domen.model.mailing.NotificationTypeDomain
import ru.teltaro.android.domen.request.PatchUserProfileData

/**
 * Notification settings: loads them, flips a channel per switch event, keeps the typed e-mail and
 * saves both on EmptyState; an e-mail channel needs a valid e-mail first.
 */
class NotificationSettingsViewModel(val repository: CatalogRepositoryImpl) : TracedViewModel(0) {
    /**
     * Starts as loading with no settings, so switch events are ignored until the init load fills
     * them in.
     */
    val uiState = MutableStateFlow(MailingUiState(true, "", repository.userProfileFlow.value, 0, null))

    /** One-shot results for the screen: a refused e-mail, or the settings saved. */
    val events = MutableSharedFlow<ItemCallbackKind>(extraBufferCapacity = 1)

    init {
        launch(dispatchProvider) {
            val result = repository.executeSafely({ repository.userApi.getNotificationSettings() },
                { it?.data?.let(NotificationSettingsDtoKt::toNotificationSettings) }, null) as ResultWrapper<*>
            val current = uiState.value
            // The profile and cursor index are read after the request returns, so e-mail typed
            // meanwhile survives. A failed load keeps any settings already held.
            uiState.value = MailingUiState(false, errorOf(result), current.userProfile, current.selectionStartEmail,
                result.data as NotificationSettingsDomain? ?: current.notificationSettings)
        }
    }

    private fun errorOf(result: ResultWrapper<*>) = if (result is SuccessResult) "" else result.message ?: ""

    fun onEvent(event: NotificationSettingsEvent) {
        val state = uiState.value
        val settings = state.notificationSettings
        // Typing replaces the profile's e-mail and clears the error. With no profile loaded, the
        // profile stays null but the index is still stored.
        if (event is NamedIndex) {
            uiState.value = MailingUiState(state.isLoading, "", state.userProfile?.copy(email = event.name), event.index, settings)
            return
        }
        if (event is EmptyState) {
            save(state)
            return
        }
        if (settings == null) return
        val marketing = settings.marketingNotifications
        val favourites = settings.favouritesProducts
        val services = settings.servicesNotifications
        // Each switch event sets one channel of one group to its value. Any other event leaves the
        // settings unchanged but still rewrites the state.
        val changed = when (event) {
            is ExpandedState -> settings.copy(marketingNotifications = marketing.copy(sms = event.value))
            is ActiveState -> settings.copy(marketingNotifications = marketing.copy(push = event.value))
            is PressedState -> settings.copy(marketingNotifications = marketing.copy(email = event.value))
            is EnabledState -> settings.copy(favouritesProducts = favourites.copy(email = event.value))
            is CheckedState -> settings.copy(favouritesProducts = favourites.copy(sms = event.value))
            is VisibleState -> settings.copy(favouritesProducts = favourites.copy(push = event.value))
            is LoadingState -> settings.copy(servicesNotifications = services.copy(push = event.value))
            is FocusedState -> settings.copy(servicesNotifications = services.copy(sms = event.value))
            is SelectedState -> settings.copy(servicesNotifications = services.copy(email = event.value))
            else -> settings
        }
        uiState.value = MailingUiState(state.isLoading, state.error, state.userProfile, state.selectionStartEmail, changed)
    }

    private fun save(state: MailingUiState) {
        val settings = state.notificationSettings ?: return
        val email = state.userProfile?.email.orEmpty()
        // Any enabled e-mail channel needs a matching address, and an empty one does not match.
        // For example, with marketing e-mail on and the text "abc", Invalid is emitted and nothing
        // is sent.
        if (settings.anyEmailEnable && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            uiState.value = MailingUiState(false, "Введите корректный e-mail", state.userProfile, state.selectionStartEmail, settings)
            events.tryEmit(ItemCallbackKinds.Invalid)
            return
        }
        uiState.value = MailingUiState(true, "", state.userProfile, state.selectionStartEmail, settings)
        launch(dispatchProvider) {
            var result = repository.executeSafely({ repository.userApi.updateNotificationSettings(settings) }, { it }, null) as ResultWrapper<*>
            // The profile is patched only after the settings succeed, and only for a non-empty
            // e-mail that differs from the repository's. Its result then replaces the settings
            // result, and on success the new profile is written to userProfileFlow.
            if (result is SuccessResult && email.isNotEmpty() && email != repository.userProfileFlow.value?.email) {
                result = repository.executeSafely({ repository.userApi.updateProfile(PatchUserProfileData(email = email)) },
                    { UserProfileDtoKt.toUserProfile(it?.data) }, { profile: UserProfile -> repository.userProfileFlow.value = profile }) as ResultWrapper<*>
            }
            // The profile and index come from the current state, not from the one being saved, so
            // edits made during the request are kept.
            uiState.value = MailingUiState(false, errorOf(result), uiState.value.userProfile, uiState.value.selectionStartEmail, settings)
            // With no collector subscribed, tryEmit drops the event, so the screen sees Valid only
            // while it is collecting.
            if (result is SuccessResult) events.tryEmit(ItemCallbackKinds.Valid)
        }
    }

    override fun getState(): StateFlow<BaseState> = uiState
}

/** A one-shot result of the notification settings screen. */
interface ItemCallbackKind

/** Invalid: the e-mail check refused the address (the screen says so); Valid: the settings were saved (the screen closes). */
enum class ItemCallbackKinds : ItemCallbackKind { Valid, Invalid }
