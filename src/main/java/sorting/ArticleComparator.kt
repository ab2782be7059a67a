package sorting

import ru.teltaro.android.domen.model.article.Article

/**
 * Orders the "read also" articles under an article, newest first (missing class; kind 11 is its
 * one caller).
 */
class ArticleComparator(@Suppress("unused") private val kind: Int) : Comparator<Article> {
    override fun compare(a: Article, b: Article): Int = compareValues(b.publishedAt, a.publishedAt)
}
