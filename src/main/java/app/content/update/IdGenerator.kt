package app.content.update

import java.util.UUID

/** Makes new random ids (the cart session id). */
fun newIdGenerator(): () -> String = { UUID.randomUUID().toString() }
