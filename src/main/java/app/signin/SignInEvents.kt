package app.signin

import events.SignInEvent

/** The phone field changed. */
class FieldChangedEvent(@JvmField val text: String) : SignInEvent()

/** The code field changed. */
class SignInInputEvent(@JvmField val text: String) : SignInEvent()

/** The code field lost focus with this text. */
class CodeBlurEvent(@JvmField val text: String) : SignInEvent()

/** Confirm the entered code. */
object SubmitCodeEvent : SignInEvent()

/** Back from the code step to the phone step. */
object BackEvent : SignInEvent()

/** Send (or send again) the code to the entered phone. */
object SendCodeEvent : SignInEvent()
