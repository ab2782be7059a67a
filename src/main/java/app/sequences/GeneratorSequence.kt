package app.sequences

/**
 * A sequence whose first value comes from [getInitialValue] and each later one from
 * [getNextValue] applied to the previous; null ends it. Kind 2 instead maps each item of the
 * sequence that [getInitialValue] gives through [getNextValue].
 */
class GeneratorSequence<T : Any>(
    @JvmField val getInitialValue: () -> T?,
    @JvmField val getNextValue: (T) -> T?,
    @JvmField val kind: Int
) : Sequence<T> {
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<T> =
        if (kind == 2) (getInitialValue() as Sequence<T>).map(getNextValue).iterator() as Iterator<T>
        else GeneratorIterator(this)
}
