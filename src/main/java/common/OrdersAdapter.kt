package common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.orders.adapter.DiffCallback
import app.orders.adapter.OrderViewHolder
import app.presentation.flow.BindingListAdapter
import ru.teltaro.android.databinding.ItemOrderBinding
import ru.teltaro.android.domen.model.orders.Order

/** The cabinet's list of the user's open orders; a tap on one hands it to onClick. */
class OrdersAdapter(onClick: (Order) -> Unit) : BindingListAdapter(
    { inflater: Any?, parent: Any? -> ItemOrderBinding.inflate(inflater as LayoutInflater, parent as ViewGroup, false) },
    { binding: Any? -> OrderViewHolder(binding as ItemOrderBinding, null) },
    DiffCallback.ORDER,
    { order: Any?, _: Any? -> onClick(order as Order) },
)

/** Opens the destination directions lead to from this fragment's screen. */
fun Fragment.navigateTo(directions: NavDirections) = findNavController().navigate(directions)
