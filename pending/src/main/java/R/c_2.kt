package R

/**
 * Simple object pooling backed by an array.
 *
 *
 * Note that this implementation is not synchronized.
 *
 * @param T The pooled type.
 */
class c_2<T : Any> : b_2<T> {

    @JvmField
    val a: Array<Any?>
    /**
     * b counts the filled slots, so a[0] to a[b-1] hold instances and the rest are null.
     */
    @JvmField
    var b: Int = 0

    /**
     * Creates a new pool.
     *
     * @param maxPoolSize The maximum number of recycled instances that we are allowed to hold in the pool
     * @throws IllegalArgumentException if maxPoolSize is not > 0
     */
    @JvmOverloads constructor(maxPoolSize: Int = 256) {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        this.a = arrayOfNulls(maxPoolSize)
    }

    override fun a(instance: T): Boolean {
        // Check that the instance isn't already in the pool
        var found = false
        var i = 0
        while (i < b) {
            if (a[i] === instance) {
                found = true
                break
            }
            i++
        }
        // The identity scan costs O(b) per call, and a repeat throws IllegalStateException.
        check(!found) { "Already in the pool!" }

        // When the pool is full, the instance is dropped and false is returned.
        if (b < a.size) {
            a[b] = instance
            this.b++
            return true
        }
        return false
    }

    override fun c(): T? {
        if (b > 0) {
            // The last stored item comes out first, and its slot is cleared so the pool keeps no
            // reference.
            val metrics = a[--b] as T
            a[b] = null
            return metrics
        }
        return null
    }

    // Stores the item without the duplicate check; ignored when the pool is full.
    fun b(instance: v.b_2) {
        if (b < a.size) {
            a[b] = instance
            this.b++
        }
    }
}
