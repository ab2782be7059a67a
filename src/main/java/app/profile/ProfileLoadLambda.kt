package app.profile

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import ru.teltaro.android.domen.model.UserProfile

/**
 * Takes the repository's values into the profile form's state: type 0 the profile (the form is
 * filled from it), type 1 the user's photo.
 */
class ProfileLoadLambda(private val viewModel: EditProfileViewModel, private val type: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val flow = viewModel.mutableState
        while (true) {
            val state = flow.value as ProfileUiState
            val next = if (type == 0) ProfileUiState(state.error, value as UserProfile?, state.photoUri, value != null)
            else ProfileUiState(state.error, state.profile, value as Uri?, state.fillFields)
            if (flow.compareAndSet(state, next)) return
        }
    }
}
