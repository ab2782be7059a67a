/*
 * Moves a group of placemarks along straight lines on each animation frame, using the animated
 * fraction between 0 and 1. The constructor that takes the target before the owner selects mode 0,
 * and the other one selects mode 1.
 */
package app.map.clusters

import android.animation.ValueAnimator
import app.map.cluster.LatLng
import app.util.container.MapState
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.PlacemarkMapObject

class MarkerMoveListener private constructor(
    val mode: Int,
    val markers: LinkedHashMap<PlacemarkMapObject, LatLng>,
    val owner: MapState,
    val target: LatLng
) : ValueAnimator.AnimatorUpdateListener {

    constructor(
        markers: LinkedHashMap<PlacemarkMapObject, LatLng>,
        owner: MapState,
        target: LatLng
    ) : this(1, markers, owner, target)

    constructor(
        markers: LinkedHashMap<PlacemarkMapObject, LatLng>,
        target: LatLng,
        owner: MapState
    ) : this(0, markers, owner, target)

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            // Mode 0 moves from the target to each stored point at full opacity. For a stored
            // point (10, 20), a target (0, 0) and a fraction of 0.5, the marker sits at (5, 10).
            0 -> {
                val t1 = animator.getAnimatedValue() as Float
                for ((key, v) in markers) {
                    val tLat = v.latitude
                    val targetLat = target.latitude
                    val tLng = v.longitude
                    val targetLng = target.longitude
                    val latitude = tLat - targetLat
                    val t1Double = t1.toDouble()
                    val pt = Point(targetLat + (t1Double * latitude), targetLng + (t1Double * (tLng - targetLng)))
                    // Placemarks that are no longer valid are skipped instead of updated.
                    if (key.isValid()) {
                        key.setGeometry(pt)
                        key.setOpacity(1.0f)
                    }
                }
            }
            else -> {
                // Mode 1 moves from each stored point to the target and fades out. With the same
                // points and a fraction of 0.25, the marker is at (7.5, 15) with opacity 0.75.
                val t2 = animator.getAnimatedValue() as Float
                for ((key, v) in markers) {
                    val targetLat = target.latitude
                    val vLat = v.latitude
                    val targetLng = target.longitude
                    val vLng = v.longitude
                    val t2Double = t2.toDouble()
                    val pt = Point(vLat + (t2Double * (targetLat - vLat)), vLng + (t2Double * (targetLng - vLng)))
                    val op = 1.0f - t2
                    if (key.isValid()) {
                        key.setGeometry(pt)
                        key.setOpacity(op)
                    }
                }
            }
        }
    }
}
