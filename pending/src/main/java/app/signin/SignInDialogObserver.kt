/*
 * Sends each sign-in action from a shared flow to the dialog, collecting only while the dialog's
 * view lifecycle is at least STARTED. Every action dismisses the dialog first; some then open a
 * follow-up dialog or place a cart fragment in the parent fragment.
 */
package app.signin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog

class SignInDialogObserver(
    private val eventFlow: SharedFlow<SignInAction>,
    private val dialog: SignInDialog,
) {

    suspend fun observe() {
        // repeatOnLifecycle suspends until the view lifecycle is destroyed and starts collection
        // again on each return to STARTED, so actions emitted while stopped are missed unless the
        // flow replays them.
        dialog.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            eventFlow.collect { action ->
                when (action) {
                    SignInAction.BACK -> {
                        dialog.dismiss()
                    }
                    SignInAction.SHOW_COLLECT -> {
                        dialog.dismiss()
                        // The follow-up dialog is built from the dismissed dialog.
                        OutletCollectDialog(dialog).show()
                    }
                    SignInAction.SHOW_DELIVERY -> {
                        dialog.dismiss()
                        DeliveryAddressDialog(dialog).show()
                    }
                    SignInAction.OPEN_CART -> {
                        dialog.dismiss()
                        RouterHandler.setNestedFragment(dialog.parentFragment, CartFragment())
                    }
                    SignInAction.NAVIGATE_BACK -> {
                        dialog.dismiss()
                    }
                }
            }
        }
    }
}
