package app.interactor

import kotlinx.coroutines.flow.StateFlow

/** The read-only side of a view model's state (what the screen collects). */
class CartProductsCache(state: StateFlow<Any?>) : StateFlow<Any?> by state
