package settings

import app.map.cluster.VisibleRect

/** The part of the map the clusters were last built for. */
class ClusterSettings(var visibleRect: VisibleRect, var zoom: Int)
