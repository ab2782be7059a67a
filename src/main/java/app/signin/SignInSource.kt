package app.signin

import signin.SignInMode

/** The code step: the phone the code went to and the name given with it. */
data class SignInSource(@JvmField val phone: String, @JvmField val name: String) : SignInMode, SignInRequest {
    override fun phoneNumber() = phone
    override fun getPhone() = phone
    override fun getName() = name

    companion object {
        /** The product screens' request: sign in from the phone step. */
        @JvmField
        val PRODUCT: SignInRequest = PhoneMode
    }
}

/** The phone step. */
object PhoneMode : SignInMode, SignInRequest {
    override fun phoneNumber() = ""
    override fun getPhone() = ""
    override fun getName() = ""
}
