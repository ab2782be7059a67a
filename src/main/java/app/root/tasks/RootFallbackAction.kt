/*
 * Acts as a no-argument callback whose action depends on kind. Kind 0 opens an external store page
 * with a view intent, then finishes the activity and returns Unit. Any other kind returns the nav
 * controller of the activity's host fragment.
 */
package app.root.tasks

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import ru.teltaro.android.presentation.root.RootActivity

internal class RootFallbackAction(
    private val activity: RootActivity,
    private val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        when (this.kind) {
            0 -> {
                // Any failure to start the activity is only printed, so finish still runs.
                runCatching {
                    activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=ru.teltaro.android")).addFlags(268435456))
                }.onFailure { it.printStackTrace() }
                activity.finish()
                return Unit
            }
            else -> {
                // Nav controller of the activity's NavHostFragment
                return (activity.supportFragmentManager.findFragmentById(2131362110) as NavHostFragment).navController
            }
        }
    }
}
