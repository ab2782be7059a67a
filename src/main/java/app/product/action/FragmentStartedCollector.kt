/*
 * Runs both cart collectors in parallel while the view lifecycle is at least STARTED;
 * repeatOnLifecycle cancels them on stop and relaunches them on restart.
 */
package app.product.action

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment

suspend fun BaseProductActionFragment<*, *, *, *>.collectWhileStarted() =
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { collectCartItems() }
        launch { collectCartEvents() }
    }
