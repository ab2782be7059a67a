/*
 * Iterates a GeneratorSequence lazily. The first value comes from getInitialValue, and each later
 * value comes from getNextValue applied to the one before it. Iteration ends at the first null.
 */
package app.sequences

internal class GeneratorIterator<T : Any>(private val sequence: GeneratorSequence<T>) : Iterator<T> {
    private var state = -2 // -2 before the first value, -1 for unknown, 0 for done, 1 for continue
    private lateinit var nextValue: T

    private fun computeNext() {
        // State -2 uses the seed; otherwise the stored value feeds the next call.
        var result = if (state == -2)
            sequence.getInitialValue()
        else
            sequence.getNextValue(nextValue)

        if (result == null) {
            state = 0
        } else {
            nextValue = result
            state = 1
        }
    }

    override fun next(): T {
        val current: Int = state
        if (current < 0) {
            computeNext()
        }

        if (state == 0) {
            throw NoSuchElementException()
        }
        val result = nextValue

        state = -1 // the next value is computed on the following call
        return result
    }

    override fun hasNext(): Boolean {
        val current: Int = state
        // The value is computed and kept here, so next returns it without computing it again.
        if (current < 0) {
            computeNext()
        }
        return state == 1
    }
}
