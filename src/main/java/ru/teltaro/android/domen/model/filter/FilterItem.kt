/*
 * Holds filter state with a resolved FilterAlias, pairing the values on offer with those applied
 * so far. Each subclass passes its underscored constructor parameters up to the sealed base, so
 * alias, name and type are read through the base class.
 */
package ru.teltaro.android.domen.model.filter

sealed class FilterItem(
    val alias: FilterAlias?,
    val name: String,
    val type: FilterType
) {

    /**
     * Here appliedValues is non-null, unlike in Range and Bool.
     */
    data class Multi(
        private val _alias: FilterAlias?,
        private val _name: String,
        private val _type: FilterType,
        val values: Value.Multi,
        val appliedValues: Value.Multi
    ): FilterItem(
        _alias, _name, _type
    )

    data class Range(
        private val _alias: FilterAlias?,
        private val _name: String,
        private val _type: FilterType,
        val values: Value.Range,
        val appliedValues: Value.Range?
    ): FilterItem(
        _alias, _name, _type
    )

    data class Bool(
        private val _alias: FilterAlias?,
        private val _name: String,
        private val _type: FilterType,
        val values: Value.Bool,
        val appliedValues: Value.Bool?,
    ): FilterItem(
        _alias, _name, _type
    )

}
