package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.map.cluster.ClusterTransition
import app.util.container.MapState

/** The whole cluster animation ended (kind 3): the map shows exactly the new clusters, each on its point. */
class AnimatorEndListener(val mapState: MapState, val kind: Int, val transition: ClusterTransition) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        animation.removeListener(this)
        mapState.settle()
    }
}
