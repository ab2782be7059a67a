package app.interactor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Returns a collector block that passes the received value to [f] and emits the result.
 * For [mode] 0, 1 and 2 the value is an array holding three, four or two arguments of [f];
 * for any other mode it is passed to [f] as its single argument.
 */
@Suppress("UNCHECKED_CAST")
public fun struct(
    f: Function<*>,
    mode: Int
): suspend FlowCollector<Any?>.(Any?) -> Unit = { value ->
    emit(
        if (mode == 0) {
            // Needs an Array of at least three elements, or this throws.
            val args = value as Array<Any?>
            (f as suspend (Any?, Any?, Any?) -> Any?)(args[0], args[1], args[2])
        }
        else
            if (mode == 1) {
                // Four elements are read; extra elements are ignored.
                val args = value as Array<Any?>
                (f as suspend (Any?, Any?, Any?, Any?) -> Any?)(args[0], args[1], args[2], args[3])
            }
            else
                if (mode == 2) {
                    // For example, arrayOf(a, b) results in f(a, b).
                    val args = value as Array<Any?>
                    (f as suspend (Any?, Any?) -> Any?)(args[0], args[1])
                }
                else
                    (f as suspend (Any?) -> Any?)(value)
    )
}
