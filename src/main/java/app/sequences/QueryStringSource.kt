package app.sequences

/** Gives the lines of [text] as a sequence (kind 1, the one the code builds). */
class QueryStringSource(@JvmField val kind: Int, @JvmField val text: String) : () -> Sequence<String> {
    override fun invoke(): Sequence<String> = text.lineSequence()
}
