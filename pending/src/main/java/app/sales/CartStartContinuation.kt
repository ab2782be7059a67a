package app.sales

suspend fun SalesViewModel.startCart() {
    // Each action's flow is drained before the next event is taken.
    effects.events.collect { action ->
        val flow = invokeCart(action)
        flow.collect { }
    }
}
