/*
 * Recomputes map clusters off the main thread and applies them only when they differ from those
 * currently shown. The map state supplies the current clusters, the drawn collection, the pin
 * mapping and the coroutine scope, and it holds the running update job.
 */
package app.map.cluster

import app.map.clusters.ClusterAnimator
import app.util.container.MapState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClusterUpdater(
    private val context: ClusterContext
) {
    suspend fun update() {
        val calculatedClusters = withContext(Dispatchers.Default) {
            coroutineScope(
                GridClusterTask(context, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Set<Cluster>
            )
        }
        val originClusters = context.mapState.clusters
        // Cluster and item totals are compared first, then the clusters themselves, so a result
        // with the same totals but regrouped items is still redrawn.
        val isEqual =
            (MapState.count(originClusters) == MapState.count(calculatedClusters) && MapState.itemCount(originClusters) == MapState.itemCount(calculatedClusters) && originClusters.toSet() == calculatedClusters)
        // Cluster and item totals are checked first, then the clusters themselves, so identical
        // results leave the map untouched.
        if (isEqual) return
        // Any previous update job is cancelled before either branch below redraws.
        context.mapState.updateJob?.cancel()

        // Nothing to animate between: redraw the clusters at once
        if (context.mapState.pinsByCluster.isEmpty()
            || originClusters.isEmpty()
            || calculatedClusters.isEmpty()
        ) {
            val clusters = context.mapState.collection
            clusters.clear()
            calculatedClusters.forEach {
                context.mapState.addCluster(
                    cluster = it,
                    coords = it.coords
                )
            }
            // originClusters is the map state's own collection, so refilling it makes the new
            // clusters the baseline for the next comparison.
            originClusters.clear()
            originClusters.addAll(calculatedClusters)
            return
        }

        // The job is stored so the next update can cancel it. In this path, mapState.clusters is
        // left to the animator and not changed here.
        context.mapState.updateJob = context.mapState.scope.launch(
            block = { ClusterAnimator(
                context.mapState,
                calculatedClusters
            ) }
        )
    }
}
