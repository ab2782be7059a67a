package clusterer

import app.map.cluster.Cluster

/** The points to cluster and the side of one grid cell in pixels of the 256-pixel world map. */
open class ClusterConfig(
    @JvmField val items: MutableSet<Cluster> = LinkedHashSet(),
    @JvmField val gridSize: Int = 64,
)
