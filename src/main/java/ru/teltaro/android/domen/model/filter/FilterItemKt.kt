/*
 * Converts raw Filter records into FilterItem subclasses chosen by type, with nothing applied yet.
 * toFilterItems drops entries with a null type before calling toFilterItem, whose !! check would
 * otherwise throw.
 */
@file:JvmName("FilterItemKt")

package ru.teltaro.android.domen.model.filter

/**
 * values must be the Value subtype matching type, or the cast throws.
 */
fun Filter.toFilterItem() : FilterItem = when(type!!) {
    FilterType.RANGE -> {
        FilterItem.Range(
            _alias = FilterAlias.getByValue(this.alias),
            _name = this.name,
            _type = FilterType.RANGE,
            values = this.values as Value.Range,
            appliedValues = null
        )
    }
    FilterType.MULTI -> {
        FilterItem.Multi(
            _alias = FilterAlias.getByValue(this.alias),
            _name = this.name,
            _type = FilterType.MULTI,
            values = this.values as Value.Multi,
            appliedValues = Value.Multi(mutableSetOf())
        )
    }
    FilterType.BOOL -> {
        FilterItem.Bool(
            _alias = FilterAlias.getByValue(this.alias),
            _name = this.name,
            _type = FilterType.BOOL,
            values = this.values as Value.Bool,
            appliedValues = null
        )
    }
}

fun List<Filter>.toFilterItems(): List<FilterItem> =
    this
        .filter { it.type != null }
        .map { it.toFilterItem() }
