package filter

/** The attribute kinds the product card opens a filtered list by: the product list's filter types. */
typealias AttributeFilterType = app.catalog.ui.FilterType
