package app.events

import kotlinx.coroutines.flow.MutableSharedFlow

/** App-wide events that screens may collect (the API's anti-bot challenge). */
object EventBus {
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)
}

/** The API answered 403 with an anti-bot challenge. */
class QratorChallengeEvent
