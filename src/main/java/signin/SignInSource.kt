package signin

import app.signin.PhoneMode
import app.signin.SignInRequest

/** Where a sign-in starts from; every one here starts at the phone step. */
object SignInSource {
    /** The pharmacies map: a favourite pharmacy needs a signed-in user. */
    val MyFavoriteStores: SignInRequest = PhoneMode

    /** The offers map: a favourite pharmacy, "my pharmacies" and the promocode need a signed-in user. */
    val OFFERS_MAP: SignInRequest = PhoneMode
}
