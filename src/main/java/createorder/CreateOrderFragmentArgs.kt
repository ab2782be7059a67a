package createorder

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.teltaro.android.presentation.screen.orders.create.CreateOrderArgs

/** The checkout screen's navigation argument: the cart's pharmacy, day and lines under "args" (app.cart.ToCreateOrder puts it). */
internal class CreateOrderFragmentArgs(val args: CreateOrderArgs) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateOrderFragmentArgs {
            bundle.classLoader = CreateOrderArgs::class.java.classLoader
            val args = bundle.getParcelable<CreateOrderArgs>("args") ?: throw IllegalArgumentException("Argument \"args\" is missing")
            return CreateOrderFragmentArgs(args)
        }
    }
}
