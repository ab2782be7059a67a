/*
 * Represents a filter's value as exactly one of three shapes: a nullable boolean, an integer
 * min–max range, or a set of MultiItem options.
 */
package ru.teltaro.android.domen.model.filter

sealed class Value {
	data class Bool(val valueBool: Boolean?) : Value()
	data class Range(val min: Int, val max: Int) : Value()
	/**
	 * Because this is a Set of data-class items, duplicates with equal id, name, count and slug
	 * are kept only once.
	 */
	data class Multi(val multiItems: Set<MultiItem>) : Value()
}
