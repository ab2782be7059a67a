/*
 * A map marker at coords with an optional payload. It reads as a cluster when it has items and as
 * a single pin otherwise, and pins always holds just the marker itself.
 */
package app.map.cluster

open class Cluster(
    @JvmField val coords: LatLng,
    val payload: Any?
) {
    @JvmField val pins = setOf(this)
    @JvmField val items = LinkedHashSet<Any>()
    open fun hasItems() = items.isNotEmpty()

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Cluster
        // pins is left out of equality because it contains this object, and comparing it would
        // call equals again on the same pair. Since items is mutable and feeds hashCode, changing
        // it while the cluster sits in a hash set hides the cluster from lookups.
        return coords == other.coords && payload == other.payload && items == other.items
    }

    final override fun hashCode(): Int {
        var result = coords.hashCode()
        result = 31 * result + (payload?.hashCode() ?: 0)
        result = 31 * result + items.hashCode()
        return result
    }

    final override fun toString(): String {
        return when (hasItems()) {
            true -> {
                // If a subclass's hasItems is true while items is empty, the size falls back to
                // pins, which is 1.
                val size = when {
                    items.isNotEmpty() -> items.size
                    else -> pins.size
                }
                "CLUSTER \ncoords: $coords \nsize: $size \npayload: $payload"
            }

            else -> "PIN \ncoords: $coords \npayload: $payload}"
        }
    }
}
