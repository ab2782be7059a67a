/*
 * Builds the data for a cluster redraw: a transition map from findTransitions, plus the source
 * clusters whose coordinates match a destination, and their count. The destination is the shown
 * clusters, or the incoming ones when nothing is shown yet. Matching runs only while no cluster
 * animation is active; otherwise the result keeps an empty set and a count of 0.
 */
package app.map.clusters

import app.map.cluster.Cluster
import app.map.cluster.ClusterTransition
import app.util.container.MapState
import kotlinx.coroutines.coroutineScope

suspend fun ClusterSnapshotLoader(mapState: MapState, clusters: Set<Cluster>): ClusterTransition {
    var map: Map<*, *>
    var count = 0
    var emptySet: Set<Cluster> = emptySet<Cluster>()
    coroutineScope {
        val sgEmpty = mapState.shownClusters.isEmpty()

        val pixelCoords = mapState.pixelCoords

        val toCurrent = if (sgEmpty) clusters else mapState.shownClusters
        map = findTransitions(
            clusters,
            mapState.getMapSnapshot(),
            toCurrent,
            pixelCoords,
            mapState.getVisibleScreenCoords().first,
            mapState.animatorSet
        )
        val animator = mapState.animatorSet
        val isAnimating = mapState.isAnimating
        val isActive = animator.isStarted() || animator.isRunning()
        val hasIt = isAnimating || isActive
        if (hasIt) {
            null
        } else {
            val dest = if (sgEmpty) clusters else mapState.shownClusters
            val candidates = getSourceClusters(dest)
            val result = HashSet<Cluster>()
            // get destination key list
            var findTransitions = HashSet<Any>()
            for (cc in dest) {
                findTransitions.add(cc.coords)
            }
            var found = 0
            // Each destination coordinate can be claimed once, because it is removed when matched.
            // For example, destination coords {A, B} and candidates at A, A, C yield one cluster
            // and a count of 1.
            for (next in candidates) {
                val removed = findTransitions.remove(next.coords)
                if (removed) {
                    result.add(next)
                    found++
                }
            }
            emptySet = result
            count = found
        }
    }
    return ClusterTransition(
        map as MutableMap<Cluster, Set<Cluster>>,
        count,
        emptySet
    )
}
