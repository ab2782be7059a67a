package app.product.action

/** Cart failures the product screens report: a failed add, or a failed change of the cart. */
enum class CartSignal {
    Add,
    Change,
}
