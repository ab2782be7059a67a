/*
 * Turns filter DTOs into domain filters and decodes the loosely typed values payload according to
 * the filter type. toFilters maps each DTO through toFilter, which resolves the type string with
 * toType and, when that yields a type, passes the raw values to toValue. Multi values are read
 * from Gson's generic lists and maps, while bool and range values are rebuilt by parsing the
 * payload's string form with Gson.
 */
@file:JvmName("FilterDtoKt")

package ru.teltaro.android.data.remote.dto

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import app.ui2.ViewUtils.unboxOrZero
import ru.teltaro.android.domen.model.filter.Filter
import ru.teltaro.android.domen.model.filter.FilterType
import ru.teltaro.android.domen.model.filter.MultiItem
import ru.teltaro.android.domen.model.filter.Value
import ru.teltaro.android.domen.model.filter.FilterKt.toType

/**
 * A missing alias or name becomes an empty string, and a null type leaves both type and values
 * null.
 */
private fun FilterDto.toFilter(): Filter = Filter(
    alias = this.alias ?: "",
    name = this.name ?: "",
    type = this.type?.let { toType(it) },
    values = this.type?.let { toType(it) }?.let { type -> this.values.toValue(type) }
)

fun List<FilterDto>.toFilters(): List<Filter> = this.map { it.toFilter() }

fun Any?.toValue(type: FilterType): Value? = when (type) {

    FilterType.MULTI -> {
        // An empty JSON object is parsed as an empty LinkedTreeMap instead of a list
        val items: Set<MultiItem> = if (this is LinkedTreeMap<*, *> && this.isEmpty()) {
            emptySet<MultiItem>()
        }
        else {
            (this as? List<*>).orEmpty().mapNotNull { data ->
                if (data is Map<*, *>) {
                    MultiItem(
                        id = data["id"] as String? ?: "",
                        name = data["name"] as? String ?: data["id"] as? String ?: "",
                        count = unboxOrZero((data["count"] as Double?)).toInt(),
                        slug = (data["slug"] as? String).takeUnless { it.isNullOrBlank() }
                    )
                } else {
                    null
                }
            }.filter { it.id.isNotEmpty() }.toSet()
        }

        Value.Multi(multiItems = items)
    }

    FilterType.BOOL, FilterType.RANGE -> {
        val classOfT = if (type == FilterType.RANGE) Value.Range::class.java else Value.Bool::class.java

        // A parse failure is printed and yields null instead of throwing.
        runCatching { Gson().fromJson(this.toString(), classOfT) }.onFailure { it.printStackTrace() }.getOrNull()
    }
}
