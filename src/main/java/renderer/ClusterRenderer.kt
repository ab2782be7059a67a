package renderer

import app.util.container.MapState

/** The outlets screen's name for the cluster renderer state that the cluster code calls MapState. */
typealias ClusterRenderer = MapState
