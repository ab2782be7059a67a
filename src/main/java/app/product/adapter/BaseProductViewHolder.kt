/*
 * Kotlin entry points to ProductViewHolder2's card binders, each passing its arguments on
 * unchanged. Receiver and plain forms compile to the same JVM signature, so each receiver form
 * carries its own JVM name.
 */
package app.product.adapter

import android.view.View
import ru.teltaro.android.databinding.ItemProductBinding
import ru.teltaro.android.domen.model.product.Product

/**
 * The product card binders of ProductViewHolder2 in the forms the Kotlin holders call them: on the
 * card's binding as receiver, or with named arguments (Kotlin can't name a Java method's
 * parameters).
 */
abstract class BaseProductViewHolder(view: View) : ProductViewHolder2(view) {

    /**
     * Renamed on the JVM because, once compiled, this receiver form has the same parameter list as
     * the inherited bindProduct it forwards to.
     */
    @JvmName("bindProductCard")
    fun ItemProductBinding.bindProduct(
        item: Product,
        onItemClick: (Product) -> Unit,
        onFavoriteClick: (Product) -> Unit,
        onPlusClick: (Product) -> Unit,
        onMinusClick: (Product) -> Unit,
        onSelectClick: ((Product) -> Unit)?,
        onAdClick: (Product) -> Unit,
    ) = this@BaseProductViewHolder.bindProduct(
        this, item, onItemClick, onFavoriteClick, onPlusClick, onMinusClick, onSelectClick, onAdClick
    )
}

/**
 * Named parameters for the holder's binder; a null onSecondaryClick is passed through as null.
 */
fun ProductViewHolder2.bindProduct(
    productLayout: ItemProductBinding,
    product: Product,
    onItemClick: (Product) -> Unit,
    onFavoriteClick: (Product) -> Unit,
    onPlusClick: (Product) -> Unit,
    onMinusClick: (Product) -> Unit,
    onSecondaryClick: ((Product) -> Unit)?,
    onAdClick: (Product) -> Unit,
) = bindProduct(productLayout, product, onItemClick, onFavoriteClick, onPlusClick, onMinusClick, onSecondaryClick, onAdClick)

/**
 * The JVM name keeps this from clashing with the plain bindCartActions below. A null product is
 * passed on to the holder's binder unchanged.
 */
@JvmName("bindCartActionsOf")
fun ItemProductBinding.bindCartActions(product: Product?, onPlusClick: (Product) -> Unit, onMinusClick: (Product) -> Unit) =
    ProductViewHolder2.bindCartActions(this, product, onPlusClick, onMinusClick)

fun bindCartActions(productLayout: ItemProductBinding, product: Product?, onPlusClick: (Product) -> Unit, onMinusClick: (Product) -> Unit) =
    ProductViewHolder2.bindCartActions(productLayout, product, onPlusClick, onMinusClick)

@JvmName("bindFavoriteOf")
fun ItemProductBinding.bindFavorite(product: Product?, onFavoriteClick: (Product) -> Unit) =
    ProductViewHolder2.bindFavorite(this, product, onFavoriteClick)

fun bindFavorite(productLayout: ItemProductBinding, product: Product?, onFavoriteClick: (Product) -> Unit) =
    ProductViewHolder2.bindFavorite(productLayout, product, onFavoriteClick)
