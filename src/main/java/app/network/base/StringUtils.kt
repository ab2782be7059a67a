package app.network.base

import com.google.gson.JsonParser

/** Error texts for ErrorResult. */
object StringUtils {

    /**
     * The text of an error body: its first "errors" entry, else meta.detail.message; null when the body
     * is empty or not such JSON.
     */
    fun extractErrorMessage(body: String?): String? = try {
        val json = JsonParser.parseString(body.orEmpty()).asJsonObject
        val errors = json.getAsJsonArray("errors")
        if (errors != null && errors.size() > 0) errors[0].asString
        else json.getAsJsonObject("meta")?.getAsJsonObject("detail")?.get("message")?.asString
    } catch (e: Exception) {
        null
    }

    fun messageOf(e: Throwable): String? = e.message
}

fun messageOf(e: Throwable): String? = StringUtils.messageOf(e)
