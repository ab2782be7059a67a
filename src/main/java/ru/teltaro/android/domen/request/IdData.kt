/*
 * Wraps a single string id; being a data class, equal ids compare equal.
 */
package ru.teltaro.android.domen.request

data class IdData(val id: String)
