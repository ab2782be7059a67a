@file:JvmName("AppliedFilterExtensions")

package ru.teltaro.android.domen.model.filter

// The applied-filter lookups of AppliedFiltersKt as the Kotlin callers write them (receiver form).

fun Map<FilterAlias, FilterItem>.getBool(alias: FilterAlias): FilterItem.Bool? = AppliedFiltersKt.getBool(this, alias)

fun Map<FilterAlias, FilterItem>.getMulti(alias: FilterAlias): FilterItem.Multi? = AppliedFiltersKt.getMulti(this, alias)

fun Map<FilterAlias, FilterItem>.getMultiSlugs(alias: FilterAlias): List<String>? = AppliedFiltersKt.getMultiSlugs(this, alias)

fun Map<FilterAlias, FilterItem>.getRange(alias: FilterAlias): FilterItem.Range? = AppliedFiltersKt.getRange(this, alias)
