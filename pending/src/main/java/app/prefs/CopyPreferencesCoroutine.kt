package app.prefs

import java.util.Collections

/** Копирует записи [pair] в новый изменяемый экземпляр и передаёт его в [lock]. */
internal suspend fun copyPreferencesCoroutine(
    pair: PIntValue,
    lock: suspend (PIntValue) -> Unit,
): PIntValue {
    val snapshot = Collections.unmodifiableMap(pair.map)
    // A new map, so entry changes made in [lock] don't reach [pair].
    val copyParams = snapshot.toMutableMap()
    val copy = PIntValue(copyParams, false)
    lock(copy)
    return copy
}
