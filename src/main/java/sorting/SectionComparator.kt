package sorting

import app.main.RowSection

/**
 * Orders the home screen's sections by their view type, the order MainFragment gives their
 * adapters their lists in (missing class; kind 2 = the home sections, its one caller).
 */
class SectionComparator(@Suppress("unused") private val kind: Int) : Comparator<RowSection> {
    override fun compare(a: RowSection, b: RowSection): Int = a.viewType.compareTo(b.viewType)
}
