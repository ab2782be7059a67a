package input

/** Lets a blur of the code field confirm a given code once; new input resets it (wasBlurred = false). */
class InputThrottle {
    @JvmField var wasBlurred = false
    private var lastText: String? = null

    fun allow(text: String): Boolean {
        if (wasBlurred && text == lastText) return false
        wasBlurred = true
        lastText = text
        return true
    }
}
