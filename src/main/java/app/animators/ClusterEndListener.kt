package app.animators

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import app.map.cluster.Cluster
import app.map.clusters.MarkerMoveListener
import app.util.container.MapState

/**
 * A cluster splits: its own placemark goes as the new placemarks start from its point, and the
 * animator lets go of its listeners at the end.
 */
class ClusterEndListener(
    val animator: ValueAnimator,
    val updateListener: MarkerMoveListener,
    val mapState: MapState,
    val cluster: Cluster,
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        mapState.removeCluster(cluster)
    }

    override fun onAnimationEnd(animation: Animator) {
        animator.removeUpdateListener(updateListener)
        animator.removeListener(this)
    }
}
