package poll

/** Starts polling the created order, unless it already has its number. */
data class PollRequest(val orderNumber: String?, val orderId: String)

/** Other events of the created-order screen. */
enum class OrderPollEvent { REFRESH }
