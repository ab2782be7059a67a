/*
 * Collects the category flow into a CategoryCollector for this model.
 */
package app.products2

internal suspend fun SearchViewModel.collectCategories() {
    categoryFlow.collect(CategoryCollector(this))
}
