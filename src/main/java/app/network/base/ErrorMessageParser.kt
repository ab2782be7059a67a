package app.network.base

/** The error text of an error body (see StringUtils.extractErrorMessage). */
object ErrorMessageParser {
    @JvmStatic
    fun messageOf(body: String?): String? = StringUtils.extractErrorMessage(body)
}
