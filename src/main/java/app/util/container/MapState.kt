package app.util.container

import android.animation.AnimatorSet
import app.di.ActivityHost
import app.map.cluster.Cluster
import app.map.cluster.LatLng
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import renderer.PinIcons
import renderer.ViewImageProvider

/**
 * What the outlets map shows: the clusters on screen and one placemark for each, drawn in the
 * renderer's layer. The cluster updater and animator change it; a tap on a placemark goes to
 * tapListener.
 */
open class MapState {
    lateinit var map: Map
    lateinit var imageProvider: ViewImageProvider
    lateinit var callback: PinIcons
    var clusterListener: ActivityHost? = null
    lateinit var layer: MapObjectCollection
    @JvmField var clusters = LinkedHashSet<Cluster>()
    var placemarks = LinkedHashMap<Cluster, PlacemarkMapObject>()
    var animatorSet = AnimatorSet()
    lateinit var scope: CoroutineScope
    var updateJob: Job? = null

    /** Set after the layer: taps on any placemark of the layer reach it. */
    var tapListener: MapObjectTapListener? = null
        set(value) {
            field?.let { layer.removeTapListener(it) }
            field = value
            value?.let { layer.addTapListener(it) }
        }

    val host: ActivityHost? get() = clusterListener
    var renderedClusters: LinkedHashSet<Cluster>
        get() = clusters
        set(value) { clusters = value }
    val shownClusters: LinkedHashSet<Cluster> get() = renderedClusters
    val pinsByCluster: kotlin.collections.Map<Cluster, PlacemarkMapObject> get() = placemarks
    val collection: MapObjectCollection get() = layer

    /** A new placemark for the cluster at coords: a count bubble for a cluster, the outlet's pin for one outlet. */
    fun createPlacemark(cluster: Cluster, coords: LatLng): PlacemarkMapObject {
        val icon = if (cluster.hasItems()) {
            imageProvider.forCount(cluster.items.size)
        } else {
            callback.forPin(cluster.payload)
        }
        val placemark = layer.addPlacemark(Point(coords.latitude, coords.longitude), icon)
        placemark.userData = cluster.payload
        placemarks[cluster] = placemark
        return placemark
    }

    fun addCluster(cluster: Cluster, coords: LatLng) {
        createPlacemark(cluster, coords)
    }

    /** Puts the cluster's placemark at coords, drawing one if it has none. */
    fun placeCluster(cluster: Cluster, coords: LatLng) {
        val placemark = placemarks[cluster]
        if (placemark != null && placemark.isValid) {
            placemark.geometry = Point(coords.latitude, coords.longitude)
            placemark.opacity = 1f
        } else {
            createPlacemark(cluster, coords)
        }
    }

    fun removeCluster(cluster: Cluster) {
        val placemark = placemarks.remove(cluster) ?: return
        if (placemark.isValid) layer.remove(placemark)
    }

    /** After an animation: every shown cluster stands on its own point, every other placemark is gone. */
    fun settle() {
        for (cluster in placemarks.keys.filter { it !in renderedClusters }) {
            removeCluster(cluster)
        }
        placemarks.entries.removeAll { !it.value.isValid }
        for (cluster in renderedClusters) {
            placeCluster(cluster, cluster.coords)
        }
    }

    companion object {
        /** How many clusters and pins the set draws. */
        @JvmStatic
        fun count(clusters: Set<Cluster>) = clusters.size

        /** How many outlets the set holds: a cluster's items, or one for a pin. */
        @JvmStatic
        fun itemCount(clusters: Set<Cluster>) = clusters.sumOf { if (it.hasItems()) it.items.size else 1 }
    }
}
