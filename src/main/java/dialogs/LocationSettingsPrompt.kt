package dialogs

import androidx.fragment.app.FragmentManager
import ru.teltaro.android.presentation.dialog.AccessLocationPermissionDialog

/** The location permission prompt (AccessLocationPermissionDialog): its settings button runs [openSettings]. */
object LocationSettingsPrompt {
    fun show(fragmentManager: FragmentManager, openSettings: () -> Any?) {
        if (fragmentManager.findFragmentByTag(AccessLocationPermissionDialog::class.java.name) != null) return
        val dialog = AccessLocationPermissionDialog()
        dialog.locationCallback = openSettings
        dialog.show(fragmentManager, AccessLocationPermissionDialog::class.java.name)
    }
}
