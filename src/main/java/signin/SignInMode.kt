package signin

/** Which step the sign-in shows: phone entry (PhoneMode) or the code sent to a phone (SignInSource). */
interface SignInMode {
    fun phoneNumber(): String
}
