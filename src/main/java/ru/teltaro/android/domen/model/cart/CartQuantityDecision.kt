/*
 * Result of a cart quantity check.
 */
package ru.teltaro.android.domen.model.cart

sealed interface CartQuantityDecision {

    data class Allowed(val reachesLimit: Boolean) : CartQuantityDecision

    /**
     * Holds the limit that caused rejection.
     */
    data class Rejected(val limit: CartQuantityLimit) : CartQuantityDecision
}
