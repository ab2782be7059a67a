package clustermanager

import algorithm.ClusterSnapshot
import app.map.cluster.Cluster
import app.map.cluster.ClusterContext
import app.map.cluster.ClusterUpdater
import app.map.cluster.VisibleRect
import clusterer.ClusterConfig
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Map
import geoutil.toLatLng
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mapzoom.ZoomLevel
import renderer.ClusterRenderer
import settings.ClusterSettings
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * Keeps the outlets' points and reclusters them for the camera's zoom level: each pass takes a copy
 * of the points when it is asked for, and passes are drawn one after another in the renderer's scope.
 */
class ClusterManager(
    val renderer: ClusterRenderer,
    val algorithm: ClusterSnapshot,
    val settings: ClusterSettings,
) : CameraListener {
    val lock = ReentrantReadWriteLock()
    private val passes = Mutex()

    fun addItems(items: Set<Cluster>) {
        lock.write {
            synchronized(algorithm.items) { algorithm.items.addAll(items) }
            cluster()
        }
    }

    /** Clusters the points as they are now for the current zoom level. */
    fun cluster() {
        val points = lock.read { synchronized(algorithm.items) { LinkedHashSet(algorithm.items) } }
        val context = ClusterContext(ClusterConfig(points, algorithm.gridSize), ZoomLevel(settings.zoom), renderer)
        renderer.scope.launch {
            passes.withLock { ClusterUpdater(context).update() }
        }
    }

    override fun onCameraPositionChanged(map: Map, cameraPosition: CameraPosition, reason: CameraUpdateReason, finished: Boolean) {
        if (!finished) return
        val region = map.visibleRegion
        settings.visibleRect = VisibleRect(region.topLeft.toLatLng(), region.bottomRight.toLatLng())
        val zoom = cameraPosition.zoom.toInt()
        if (zoom != settings.zoom) {
            settings.zoom = zoom
            cluster()
        }
    }
}
