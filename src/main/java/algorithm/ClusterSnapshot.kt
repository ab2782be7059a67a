package algorithm

import app.outlets.search.NoUserLocation
import clusterer.ClusterConfig

/** The cluster manager's points; the screen adds and clears them (under their own lock). */
class ClusterSnapshot(val userLocation: NoUserLocation) : ClusterConfig()
