/*
 * Reads a missing Double as 0.0; present values pass through.
 */
package numbers

val Double?.orZero: Double
    get() = this ?: 0.0
