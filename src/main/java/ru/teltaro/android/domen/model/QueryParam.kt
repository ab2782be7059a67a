/*
 * Holds three required string values in fixed, non-null slots.
 */
package ru.teltaro.android.domen.model

data class QueryParam(
    val additionalProp1: String,
    val additionalProp2: String,
    val additionalProp3: String
)
