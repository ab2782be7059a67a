package events

/** What the sign-in dialog tells SignInViewModel. */
abstract class SignInEvent
