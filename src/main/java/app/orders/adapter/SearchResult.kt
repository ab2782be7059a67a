package app.orders.adapter

/**
 * Item diffing keys results by caption and compares them by description.
 */
interface SearchResult {
    val caption: String

    val description: String
}
