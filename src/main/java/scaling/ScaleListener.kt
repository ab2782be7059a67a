package scaling

/** A listener of ScaleContainer2's zoom (the container takes one and calls none). */
fun interface ScaleListener {
    fun onScaleChanged(scaleFactor: Float)
}
