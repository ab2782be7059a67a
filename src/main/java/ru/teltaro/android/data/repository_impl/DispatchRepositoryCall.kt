/*
 * Sends one nullable string argument to one of eleven search, local or remote lookups, chosen by
 * an integer operation code, and returns the result untyped.
 */
package ru.teltaro.android.data.repository_impl

internal suspend fun dispatchRepositoryCall(operation: Int, context: CatalogRepositoryImpl, argument: String?): Any? {
    return when (operation) {
        0 -> {
            val article = argument
            context.searchSource.getArticle(article)
        }
        1 -> {
            val article = argument
            // Both null and "COMMON" become a null filter key, so they fetch the same filters; any
            // other article is used as the key unchanged.
            val key = if (article == null || article == "COMMON") null else article
            context.localSource.getFilters(context.locationFias, key)
        }
        2 -> {
            val article = argument
            context.searchSource.getBannerByPage(article)
        }
        3 -> {
            val article = argument
            context.remoteSource.getCategories(article)
        }
        4 -> {
            val article = argument
            context.remoteSource.getCategory(article)
        }
        5 -> {
            val article = argument
            // Numeric identifiers are looked up by Bitrix id
            if (article?.toLongOrNull() != null) {
                context.localSource.getProductByBitrixId(article, context.locationFias)
            } else {
                context.localSource.getProduct(article, context.locationFias)
            }
        }
        6 -> {
            val article = argument
            // The article goes third, after the fixed values 1 and 30.
            context.searchSource.getQuestions(1, 30, article)
        }
        7 -> {
            val article = argument
            context.searchSource.getSale(article)
        }
        8 -> {
            val article = argument
            context.searchSource.getStaticContent(article)
        }
        9 -> {
            val article = argument
            context.remoteSource.searchMetacatalog(article)
        }
        else -> {
            val article = argument
            context.remoteSource.searchSuggestions(article)
        }
    }
}
