/*
 * Starts collecting the basket repository's cached cart items and hands each emission to an
 * ActionProcessor that shares a flag set to true beforehand.
 */
package app.order

import app.interactor.ActionProcessor
import kotlin.jvm.internal.Ref.BooleanRef
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl

internal class CheckoutInit(private val owner: CreateOrderViewModel) {
    suspend operator fun invoke() {
        val dataChanged = BooleanRef()
        dataChanged.element = true
        (owner.cartRepository as BasketRepositoryImpl).cartItemsCache
            .collect(ActionProcessor(dataChanged, 3, owner))
    }
}
