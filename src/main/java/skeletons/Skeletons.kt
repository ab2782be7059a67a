package skeletons

/**
 * A row's items while it loads (missing helper of the home screen, which asks for up to [count]
 * placeholders): the row adapters have no placeholder item, so the items stay as they are and the
 * screen's skeleton layout shimmers in their place while [loading].
 */
fun <T> withSkeletons(items: List<T>, count: Int, loading: Boolean): List<T> = items
