package app.cart

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import ru.teltaro.android.R
import ru.teltaro.android.presentation.screen.orders.create.CreateOrderArgs

/** The cart's way to the checkout with the pharmacy and day chosen on the offers map. */
internal class ToCreateOrder(val args: CreateOrderArgs) : NavDirections {
    override fun getActionId(): Int = R.id.toCreateOrder

    override fun getArguments(): Bundle = bundleOf("args" to args)
}
