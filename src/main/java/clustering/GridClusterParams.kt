package clustering

import clusterer.ClusterConfig
import mapzoom.ZoomLevel

/** What GridClusterTask clusters: the points and the zoom level. */
open class GridClusterParams(@JvmField val config: ClusterConfig, @JvmField val zoom: ZoomLevel)
