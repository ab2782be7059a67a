package geoutil

import app.map.cluster.LatLng
import com.yandex.mapkit.geometry.Point

fun Point.toLatLng() = LatLng(latitude, longitude)
