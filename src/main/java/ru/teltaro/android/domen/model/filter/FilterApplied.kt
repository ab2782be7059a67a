/*
 * Holds a filter the user has applied. There is one subclass per value kind, and each pairs alias,
 * name and type with the matching ValueApplied subtype.
 */
package ru.teltaro.android.domen.model.filter

sealed class FilterApplied {

    data class Range(
        val alias: String,
        val name: String,
        val type: FilterType,
        val values: ValueApplied.Range
    ) : FilterApplied()

    data class Multi(
        val alias: String,
        val name: String,
        val type: FilterType,
        val values: ValueApplied.Multi
    ) : FilterApplied()

    data class Bool(
        val alias: String,
        val name: String,
        val type: FilterType,
        val values: ValueApplied.Bool
    ) : FilterApplied()

}
