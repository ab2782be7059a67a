package mapzoom

/** The camera's zoom, truncated to a whole level. */
data class ZoomLevel(@JvmField val level: Int)
