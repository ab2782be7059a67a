package app.map.cluster

import app.util.container.MapState
import clusterer.ClusterConfig
import clustering.GridClusterParams
import mapzoom.ZoomLevel

/** One clustering pass: the points and zoom to cluster, and the renderer state that shows the result. */
class ClusterContext(config: ClusterConfig, zoom: ZoomLevel, val mapState: MapState) : GridClusterParams(config, zoom)
