/*
 * Runs a basket repository call for the given product and turns its outcome into screen state.
 * orderRepeated records success, and error is cleared on success. When the cart quantity limit is
 * hit, error gets a fixed call-us message; for any other failure it gets the exception's message,
 * with a generic fallback.
 */
package app.order.actions

import app.network.base.StringUtils
import kotlinx.coroutines.flow.update
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.domen.model.cart.CartQuantityLimitException
import java.util.concurrent.CancellationException

suspend fun OrderDetailsViewModel.addOrderToCart(productId: String) {
    val result =
        try {
            (useCase as BasketRepositoryImpl).removeItemById(productId)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    val isSuccess = result.isSuccess
    mutableState.update {
        val exception = result.exceptionOrNull()
        it.copy(
            orderRepeated = isSuccess,
            error =
                when (exception) {
                    // Превышен лимит количества товара в корзине
                    is CartQuantityLimitException -> "Нужно больше? Позвоните и мы оформим заказ: 8 (800) 000-00-00"
                    null -> ""
                    else -> (exception as? Exception)?.let { StringUtils.messageOf(it) }
                        ?: "Техническая ошибка. Попробуйте еще раз"
                },
        )
    }
}
