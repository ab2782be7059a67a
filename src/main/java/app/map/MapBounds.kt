package app.map

/** A box on the map: its bottom and top latitudes, its left and right longitudes. */
data class MapBounds(val latBottom: Double, val lonLeft: Double, val latTop: Double, val lonRight: Double)
