package app.prefs

/** Применяет [edit] к [repeats] и выставляет `updated=true` у результата. */
internal suspend fun flaggedEditCoroutine(
    repeats: PIntValue,
    edit: suspend (PIntValue) -> PIntValue,
): PIntValue {
    val result = edit(repeats)
    // The flag is set on whatever [edit] returns, not necessarily on [repeats].
    result.updated.set(true)
    return result
}
