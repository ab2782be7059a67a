/*
 * Runs the home screen's "all sales" and "all articles" lists through AppStartRule. Each test
 * launches the app and calls a home-row click handler to reach the list screen. It then waits on
 * that screen's state for the server's data, taps a filter chip and waits for the filtered state
 * and its single row. Last, it taps row 0 and checks the slug that the details screen loads. Every
 * check polls through app.await, because loading runs asynchronously after each action.
 */
package ru.teltaro.android.presentation.screen

import androidx.recyclerview.widget.RecyclerView
import app.articles.ArticlesUiState
import app.main.CarouselSection
import app.main.CategorySection
import app.main.MainFragmentLambda
import app.main.ProductClickHandler
import app.orders.adapter.SaleViewHolder
import app.presentation.flow.ObjectItem
import app.sales.SalesUiState
import com.google.android.material.chip.ChipGroup
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.teltaro.android.AppStartRule
import ru.teltaro.android.R
import ru.teltaro.android.domen.model.Sale
import ru.teltaro.android.domen.model.article.Article
import ru.teltaro.android.presentation.screen.article.article_details.ArticleDetailsFragment
import ru.teltaro.android.presentation.screen.article.list.ArticlesFragment
import ru.teltaro.android.presentation.screen.sale.details.SaleDetailsFragment
import ru.teltaro.android.presentation.screen.sale.list.SalesFragment

/** The home's "all sales" and "all articles" lists from the program's start: filtered by tag or category, a row opens its page. */
@RunWith(RobolectricTestRunner::class)
class ContentListsTest {
    @get:Rule
    val app = AppStartRule()

    /**
     * Clicks the first chip whose text matches the label; first() throws when no chip matches,
     * which fails the test.
     */
    private fun ChipGroup.tap(text: String) = (0 until childCount).map { getChildAt(it) as Chip }.first { it.text == text }.performClick()

    /**
     * A view holder exists only for a row that has been laid out, so callers wait for the row
     * first; the !! fails the test otherwise.
     */
    private fun RecyclerView.tapRow(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test
    fun salesListFiltersByTagAndARowOpensTheSale() {
        app.launch()
        // Hands the first ObjectItem of the home's category row to the handler built with 22 and
        // the home screen; the next line waits for the sales list it leads to.
        ProductClickHandler(22, app.awaitScreen()).invoke(app.homeRow<CategorySection>().items.first { it is ObjectItem })
        val sales = app.awaitScreen<SalesFragment>()
        fun state() = sales.screenConfig.state.value as SalesUiState
        // The full list comes first: four sales and three raw tags, with loading done, so the chip
        // count below is checked against every tag.
        app.await({ state() }) { !it.isLoading && it.totalCount == 4 && it.rawTags.size == 3 }
        val chips = sales.binding.salesTagsChipGroup
        app.await({ chips.childCount }) { it == 3 }

        chips.tap("Простуда")
        // Returns the first state with one tag selected, loading over and a single sale left.
        val filtered = app.await({ state() }) { it.selectedTags.size == 1 && !it.isLoading && it.totalCount == 1 }
        assertEquals(listOf("vse-ot-prostudy"), filtered.sales.map { (it as Sale).slug })
        // One sale row fills the list even before the filter: wait until row 0 shows the filtered sale.
        app.await({ (sales.binding.salesView.findViewHolderForAdapterPosition(0) as? SaleViewHolder)?.binding?.contentLayout?.titleView?.text?.toString() }) { it == (filtered.sales.single() as Sale).title }
        sales.binding.salesView.tapRow(0)
        val details = app.awaitScreen<SaleDetailsFragment>()
        // Waiting on the loaded slug, not just on the screen, proves the tapped row carried the
        // filtered sale.
        app.await({ (details.screenConfig.state.value as app.productactions.SaleDetailsUiState).sale?.slug }) { it == "vse-ot-prostudy" }
    }

    @Test
    fun articlesListFiltersByCategoryAndARowOpensTheArticle() {
        app.launch()
        MainFragmentLambda(4, app.awaitScreen()).invoke(app.homeRow<CarouselSection>().items.first())
        val articles = app.awaitScreen<ArticlesFragment>()
        fun state() = articles.screenConfig.state.value as ArticlesUiState
        // Both articles and both categories must be loaded before their order is checked and a
        // chip is tapped.
        val all = app.await({ state() }) { !it.isLoading && it.articles.size == 2 && it.categories.size == 2 }
        assertEquals(listOf("kak-vybrat-vitaminy", "ukhod-za-zubami"), all.articles.map { (it as Article).slug })
        val chips = articles.binding.articleCategoriesChipGroup
        app.await({ chips.childCount }) { it == 2 }

        chips.tap("Красота")
        val filtered = app.await({ state() }) { !it.isLoading && it.articles.size == 1 }
        assertEquals(listOf("ukhod-za-zubami"), filtered.articles.map { (it as Article).slug })
        // Waits until exactly one child view is laid out, so row 0 is the filtered article and not
        // the first row of the unfiltered list.
        app.await({ articles.binding.articlesView.childCount }) { it == 1 }
        articles.binding.articlesView.tapRow(0)
        val details = app.awaitScreen<ArticleDetailsFragment>()
        app.await({ (details.screenConfig.state.value as app.content.loaders.ArticleDetailsUiState).article?.slug }) { it == "ukhod-za-zubami" }
    }
}
