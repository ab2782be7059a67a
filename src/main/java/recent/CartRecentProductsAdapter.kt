package recent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.PriceFormat
import ru.teltaro.android.R
import ru.teltaro.android.domen.model.product.Product

/**
 * The cart's row of recently viewed products: each card shows the product's name and price and a
 * button that puts it into the cart ([onBuyClick]).
 */
class CartRecentProductsAdapter(
    private val onBuyClick: (Product) -> Unit,
) : RecyclerView.Adapter<CartRecentProductsAdapter.Holder>() {

    /** How many recent products the user has in all; the row shows [products]. */
    var totalCount = 0
        private set

    private var products: List<Product> = emptyList()

    fun update(totalCount: Int, products: List<*>) {
        this.totalCount = totalCount
        this.products = products.filterIsInstance<Product>()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_cart_recent_product, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val product = products[position]
        holder.nameView.text = product.name
        holder.priceView.text = PriceFormat.formatWithCurrency(product.salePrice)
        holder.buyButton.setOnClickListener { onBuyClick(product) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.recentNameView)
        val priceView: TextView = view.findViewById(R.id.recentPriceView)
        val buyButton: View = view.findViewById(R.id.recentBuyButton)
    }
}
