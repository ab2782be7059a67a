/*
 * Counts down once per second from count − 1 to 0, writing each value into the view model's state.
 */
package app.signin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TimerTickJob(
    private val count: Long,
    private val viewModel: SignInViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For count 3, the states 2, 1 and 0 arrive one second apart. A count of 0 or less sends
        // no ticks.
        for (i in count - 1 downTo 0) {
            delay(1000)
            viewModel.updateState(SetTimeReducer(i))
        }
    }
}
