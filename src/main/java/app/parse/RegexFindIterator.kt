/*
 * Splits the input into the ranges between matches. The sequence's initial value is the input, and
 * its next value is a function that returns the next match as an index and a length, or null.
 * hasNext and next share the state flag, so each range is computed once.
 */
package app.parse

import app.sequences.GeneratorSequence

class RegexFindIterator(val sequence: GeneratorSequence<*>) : Iterator<IntRange> {
    private var state = -1 // -1 for unknown, 0 for done, 1 for continue

    private var nextIndex: Int
    private var nextStart: Int
    private var nextItem: IntRange? = null

    init {
        val input = sequence.getInitialValue as CharSequence
        nextStart = 0.coerceIn(0, input.length)
        nextIndex = nextStart
    }

    private fun computeNext() {
        val input = sequence.getInitialValue as CharSequence
        // A negative index means the last range has already been produced.
        if (nextIndex < 0) {
            state = 0
            nextItem = null
        } else {
            // This happens after an empty match at the end. For "ab", an empty match at 2 gives
            // nextIndex 3, so the last range is the empty range 2..1.
            if (nextIndex > input.length) {
                nextItem = IntRange(nextStart, input.lastIndex)
                nextIndex = -1
            } else {
                @Suppress("UNCHECKED_CAST")
                val getNextMatch = sequence.getNextValue as (CharSequence, Int) -> Pair<Int, Int>?
                val match = getNextMatch(input, nextIndex)
                if (match == null) {
                    nextItem = IntRange(nextStart, input.lastIndex)
                    nextIndex = -1
                } else {
                    val (index, length) = match
                    // For "a,b" with a match (1, 1), this gives 0..0, then nextStart 2; when no
                    // match is found, the last range is 2..2.
                    nextItem = nextStart until index
                    nextStart = index + length
                    // an empty match moves the search one character on
                    nextIndex = nextStart + if (length == 0) 1 else 0
                }
            }

            state = 1
        }
    }

    override fun hasNext(): Boolean {
        if (state == -1)
            computeNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1)
            computeNext()
        if (state == 0)
            throw NoSuchElementException()

        val result = nextItem as IntRange
        nextItem = null
        state = -1
        return result
    }
}
