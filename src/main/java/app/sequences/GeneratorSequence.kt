package app.sequences

/**
 * A sequence whose first value comes from [getInitialValue] and each later one from
 * [getNextValue] applied to the previous; null ends it. [kind] is the variant the caller names.
 */
class GeneratorSequence<T : Any>(
    @JvmField val getInitialValue: () -> T?,
    @JvmField val getNextValue: (T) -> T?,
    @JvmField val kind: Int
) : Sequence<T> {
    override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
