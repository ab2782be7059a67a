package app.profile3

/** Which section the cabinet shows: phone entry, code entry or the signed-in profile. */
enum class ProfileSource { PHONE_INPUT, CODE_INPUT, PROFILE }
