/*
 * Plays one 100 ms animation step between the clusters on screen and a new cluster set, then
 * records the new set as shown. The transition is computed on Dispatchers.Default. The previous
 * AnimatorSet is then cancelled and replaced. Each destination that has at least one marker gets
 * its own ValueAnimator, driven by MarkerMoveListener.
 */
package app.map.clusters

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import app.animation.AnimatorEndListener
import app.animators.ClusterEndListener
import geoutil.toLatLng
import app.map.cluster.Cluster
import app.map.cluster.LatLng
import app.util.container.MapState
import com.yandex.mapkit.map.PlacemarkMapObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ClusterAnimator(mapState: MapState, clusters: Set<Cluster>) {
    val t = withContext(Dispatchers.Default) {
        ReplaceSetCoroutine(mapState, clusters, null).invokeSuspend(Unit) as app.map.cluster.ClusterTransition
    }
    val transitions = t.transitionMap
    (mapState.animatorSet as AnimatorSet).cancel()
    mapState.animatorSet = AnimatorSet()

    for ((dest, sources) in transitions) {
        var animator: ValueAnimator? = null
        // When swapped, the existing placemarks of the sources slide from where they are into the
        // destination and fade out. Sources without a placemark are left out.
        if (t.swapped) {
            val pts = LinkedHashMap<PlacemarkMapObject, LatLng>()
            val pt = dest.coords
            for (src in sources) {
                val pm = mapState.placemarks.get(src) as PlacemarkMapObject?
                if (pm != null) {
                    val geo = pm.getGeometry()
                    val latLng = geo.toLatLng()
                    pts.put(pm, latLng)
                }
            }
            if (!pts.isEmpty()) {
                val vah = ValueAnimator.ofFloat(0.0f, 1.0f)
                val listener = MarkerMoveListener(pts, mapState, pt)
                vah.addUpdateListener(listener)
                val cleanup = AnimationCleanupListener(mapState, sources, vah, listener, dest)
                vah.addListener(cleanup)
                animator = vah
            }
        } else {
            // Otherwise a placemark is created for each source at the destination and moves out to
            // that source's own coordinates at full opacity.
            val pts = LinkedHashMap<PlacemarkMapObject, LatLng>()
            val destCoords = dest.coords
            for (src in sources) {
                val coords = src.coords
                val pm = mapState.createPlacemark(src, destCoords)
                pts.put(pm, coords)
            }
            if (!pts.isEmpty()) {
                val vah = ValueAnimator.ofFloat(0.0f, 1.0f)
                val listener = MarkerMoveListener(pts, destCoords, mapState)
                vah.addUpdateListener(listener)
                val endListener = ClusterEndListener(vah, listener, mapState, dest)
                vah.addListener(endListener)
                animator = vah
            }
        }
        if (animator != null) {
            val animatorSet = mapState.animatorSet as AnimatorSet
            // Each animator is added on its own, with no before or after link to the others, so
            // they start together.
            animatorSet.play(animator)
        }
    }

    val animatorSet = mapState.animatorSet as AnimatorSet
    animatorSet.duration = 100L
    animatorSet.interpolator = null
    animatorSet.addListener(AnimatorEndListener(mapState, 3, t))
    animatorSet.start()

    (mapState.shownClusters as LinkedHashSet).clear()
    (mapState.shownClusters as LinkedHashSet).addAll(clusters)
}
