/*
 * Calls E on first and then on second, after casting each to p0_2.
 */
package app.products2

import F5.G_2
import F5.p0_2

class SequentialCoroutine(
    private val first: G_2,
    private val second: G_2
) {
    suspend operator fun invoke() {
        first as p0_2
        first.E()
        // If this cast fails, first.E() has already run.
        second as p0_2
        second.E()
    }
}
