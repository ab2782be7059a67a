/*
 * After a short delay, hides the splash layout, shows the bottom navigation, clears a window flag
 * and applies an API-level-specific window controller call. It then marks the splash as shown in
 * the shared app state.
 */
package app.root.tasks

import G4.c_2
import S.w0_2
import S.y0_2
import S.z0_2
import android.os.Build
import androidx.core.view.isVisible
import kotlinx.coroutines.delay
import ru.teltaro.android.databinding.ActivityRootBinding
import ru.teltaro.android.presentation.root.RootActivity

/**
 * Delays before executing.
 */
internal class RootSplashHider(
    private val binding: ActivityRootBinding,
    private val activity: RootActivity,
) {

    suspend fun run() {
        // delay suspends, so cancelling the caller during this pause leaves the splash visible and
        // splashShown unset.
        delay(200L)
        val splashRoot = binding.splashLayout.root
        splashRoot.isVisible = false
        binding.bottomNavigationView.isVisible = true
        activity.window.clearFlags(512)
        val window = activity.window
        val keyboardController = c_2(activity.binding.root)
        val sdk = Build.VERSION.SDK_INT
        // Insets controller for the running API level, applied to the system bar types (519)
        (if (sdk >= 35) z0_2(window, keyboardController) else if (sdk >= 30) y0_2(window, keyboardController) else w0_2(window, keyboardController))
            .v(519)
        // Set last, so anything watching splashShown sees true only after the views have changed.
        activity.appStateHolder.value.states.splashShown.value = true
    }
}
