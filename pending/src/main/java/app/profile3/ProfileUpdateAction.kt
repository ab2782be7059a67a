/*
 * Applies values from a flow to the view model's CabinetUiState, and the kind fixed at
 * construction decides which field a value sets. Each update rereads the state, copies it with one
 * field changed and retries compareAndSet until no other write came in between, so concurrent
 * changes to other fields are kept.
 */
package app.profile3

import android.net.Uri
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import ru.teltaro.android.domen.model.UserProfile

class ProfileUpdateAction(val viewModel: AuthViewModel, val kind: Int) : FlowCollector<Any?> {

    /**
     * A null profile is written at once with PHONE_INPUT as its source. A non-null one first
     * cancels the view model's countdown timer and waits 300 ms, then is stored with PROFILE as
     * its source.
     */
    suspend fun updateProfile(profile: UserProfile?) {
        val t = viewModel.state
        if (profile == null) {
            var oldValue: CabinetUiState
            var r: CabinetUiState
            do {
                oldValue = t.value
                r = oldValue.copy(
                    profile = profile,
                    profileSource = ProfileSource.PHONE_INPUT
                )
            } while (!t.compareAndSet(oldValue, r))
            return
        }
        val v = viewModel
        v.countDownTimer?.cancel()
        delay(300L)
        var oldValue: CabinetUiState
        var r: CabinetUiState
        do {
            oldValue = t.value
            r = oldValue.copy(
                profile = profile,
                profileSource = ProfileSource.PROFILE
            )
        } while (!t.compareAndSet(oldValue, r))
    }

    /**
     * Kinds 1, 2 and 3 set isLoading, photoUri and errorText, and a value of any other type makes
     * the cast throw. Only kind 0 accepts null.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                val t1 = viewModel.state
                val p = value as Uri
                var oldValue: CabinetUiState
                var r: CabinetUiState
                do {
                    oldValue = t1.value
                    r = oldValue.copy(
                        photoUri = p
                    )
                } while (!t1.compareAndSet(oldValue, r))
            }
            3 -> {
                val t1 = viewModel.state
                val p = value as String
                var oldValue: CabinetUiState
                var r: CabinetUiState
                do {
                    oldValue = t1.value
                    r = oldValue.copy(
                        errorText = p
                    )
                } while (!t1.compareAndSet(oldValue, r))
            }
            1 -> {
                val t1 = viewModel.state
                val p = value as Boolean
                var oldValue: CabinetUiState
                var r: CabinetUiState
                do {
                    oldValue = t1.value
                    r = oldValue.copy(
                        isLoading = p
                    )
                } while (!t1.compareAndSet(oldValue, r))
            }
            0 -> {
                updateProfile(value as UserProfile?)
            }
            else -> {
                // Any other kind expects a Boolean and refreshes the profile only when it is true.
                val maybe = value as Boolean
                if (maybe) {
                    viewModel.refreshProfile()
                }
            }
        }
    }
}
