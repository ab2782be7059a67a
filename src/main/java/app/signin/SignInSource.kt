package app.signin

import signin.SignInMode

/** The code step: the phone the code went to and the name given with it. */
data class SignInSource(@JvmField val phone: String, @JvmField val name: String) : SignInMode {
    override fun phoneNumber() = phone
}

/** The phone step. */
object PhoneMode : SignInMode {
    override fun phoneNumber() = ""
}
