package ru.teltaro.android.domen.model.cart

/**
 * Ограничение количеств в корзине.
 */
interface CartQuantityLimit {

    /** Максимальное допустимое количество для соответствующего правила. */
    val maximum: Int

    /** Лимит количества одной позиции в корзине. */
    data class PerProduct(override val maximum: Int) : CartQuantityLimit

    /** Лимит суммарного количества всех позиций в корзине. */
    data class Total(override val maximum: Int) : CartQuantityLimit
}
