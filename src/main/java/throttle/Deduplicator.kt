package throttle

/** Lets one network reconnect (by its generation) re-send a code once; a new code entry resets it. */
class Deduplicator {
    var isDuplicate = false
    private var lastGeneration = Long.MIN_VALUE

    fun check(generation: Long): Boolean {
        if (isDuplicate && generation == lastGeneration) return false
        isDuplicate = true
        lastGeneration = generation
        return true
    }
}
