/*
 * Wraps the created-order screen's navigation arguments and rebuilds them from a Bundle by reading
 * the parcelable stored under "data".
 */
package poll

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.teltaro.android.presentation.screen.orders.created.CreatedOrderArgs

/** The created-order screen's navigation arguments: the "data" that ToCreatedOrderDirections puts. */
class CreatedOrderArgsProvider(val data: CreatedOrderArgs) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatedOrderArgsProvider {
            // The class loader must be set before getParcelable so the bundle can create
            // CreatedOrderArgs.
            bundle.classLoader = CreatedOrderArgs::class.java.classLoader
            // If "data" is absent, requireNotNull throws IllegalArgumentException.
            return CreatedOrderArgsProvider(
                requireNotNull(bundle.getParcelable<CreatedOrderArgs>("data")) { "Required argument \"data\" is missing" }
            )
        }
    }
}
