package app.network.base

import retrofit2.HttpException
import retrofit2.Response

/** An unsuccessful HTTP answer, with the server's error text as its message when the body has one. */
class HttpErrorException(response: Response<*>, private val serverMessage: String?) : HttpException(response) {
    override val message: String?
        get() = serverMessage ?: super.message
}
