package ru.teltaro.android.data.repository_impl

/** A loaded value, or the error text when its request failed (data is then null). */
class LoadResult<T>(val data: T?, val error: String?)
