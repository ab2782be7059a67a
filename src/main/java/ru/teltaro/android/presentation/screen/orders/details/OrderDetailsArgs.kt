package ru.teltaro.android.presentation.screen.orders.details

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.teltaro.android.domen.model.orders.Order

/**
 * Both fields are optional; if neither yields an id, orderId is an empty string.
 */
@Parcelize
@Keep
data class OrderDetailsArgs(
    val id: String? = null,
    val order: Order? = null
) : Parcelable {
    // Falls back to the order's own id when no explicit id was given
    val orderId: String
        get() = id.orEmpty().ifEmpty { order?.id ?: "" }
}
