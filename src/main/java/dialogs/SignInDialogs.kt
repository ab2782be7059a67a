package dialogs

import androidx.fragment.app.FragmentManager
import app.signin.SignInRequest
import ru.teltaro.android.presentation.dialog.sign_in.DialogLauncher

/** The sign-in sheet for a screen: requestKey is the key the sheet answers under when the agreement is asked for. */
fun DialogLauncher.show(fragmentManager: FragmentManager, signInSource: SignInRequest, requestKey: String) =
    DialogLauncher.showSignInDialog(this, fragmentManager, signInSource, null, null, requestKey, 20)
