/*
 * Shows one article's details: a header with the title, date, views, reading time, image, body and
 * author, then a product section and a related-articles section. createArgs, bindView and
 * processEvent override hooks of BaseProductActionFragment. bindView attaches the two section
 * adapters to their views, and processEvent casts each state to ArticleDetailsUiState and hands it
 * to setData, so any other state type throws ClassCastException. The navigator, view-model
 * parameters, adapters and actions all come from ArticleDetailsFactoryLambda, invoked with this
 * fragment and an index, and each property is built lazily on first use.
 */
package ru.teltaro.android.presentation.screen.article.article_details

import app.analytics.PerformanceTracer
import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs
import app.content.loaders.ArticleDetailsFactoryLambda
import app.content.loaders.ArticleDetailsFragmentArgs
import app.content.loaders.ArticleDetailsUiState
import app.content.loaders.ArticleDetailsViewModel
import app.list.SectionListAdapter
import app.presentation.flow.BaseState
import app.presentation.flow.IntItem
import app.presentation.flow.ObjectItem
import app.presentation.flow.ResponsiveItemAdapter
import app.product.adapter.ProductListAdapter
import app.content.loaders.ArticleDetailsHandler
import ru.teltaro.android.presentation.dialog.ArticleContentDialog
import app.util.container.ImageLoader
import app.util.dpToPx
import by.kirich1409.viewbindingdelegate.viewBinding
import extensions.setShimmerActive
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentArticleDetailsBinding
import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment
import app.ui2.DateFormat2
import app.ui2.DateFormatter
import app.ui2.RoundedOutlineProvider

class ArticleDetailsFragment :
    BaseProductActionFragment<FragmentArticleDetailsBinding, ArticleDetailsUiState, Any, ArticleDetailsViewModel>(
        R.layout.fragment_article_details,
    ) {

    @JvmField
    val viewModelDelegate = navArgs<ArticleDetailsFragmentArgs>()

    /**
     * Built on first access; the cast fails with ClassCastException if the factory result is not a
     * PerformanceTracer.
     */
    override val navigator: PerformanceTracer by lazy { ArticleDetailsFactoryLambda(this, 3).invoke() as PerformanceTracer }

    val binding: FragmentArticleDetailsBinding by viewBinding(FragmentArticleDetailsBinding::bind)

    val viewModel: ArticleDetailsViewModel by viewModel { ArticleDetailsFactoryLambda(this, 4).invoke() as ParametersHolder }

    /**
     * Returns the very instance held by the viewModel delegate, so the base class and this
     * fragment share one view model.
     */
    override val screenConfig: ArticleDetailsViewModel get() = viewModel

    override fun getSignInAction(): () -> Unit = { ArticleDetailsFactoryLambda(this, 6).invoke() }

    override fun getNameRequiredAction(): () -> Unit = { ArticleDetailsFactoryLambda(this, 7).invoke() }

    override fun getDismissAction(): () -> Unit = { ArticleDetailsFactoryLambda(this, 5).invoke() }

    @JvmField
    val productsAdapter = lazy { ArticleDetailsFactoryLambda(this, 8).invoke() as ProductListAdapter }

    /**
     * Private adapter for the products section; it shares its name with the binding's
     * productsView, which matters inside initViews.
     */
    private val productsView by lazy { ArticleDetailsFactoryLambda(this, 9).invoke() as SectionListAdapter }

    @JvmField
    val articlesAdapter = lazy { ArticleDetailsFactoryLambda(this, 10).invoke() as ResponsiveItemAdapter }

    /**
     * Private adapter for the related-articles section; setData submits the capped article list to
     * it.
     */
    private val articles by lazy { ArticleDetailsFactoryLambda(this, 0).invoke() as SectionListAdapter }

    override fun createArgs(): FragmentArticleDetailsBinding = binding

    override fun bindView(view: View, argHolder: Any?) = binding.initViews(view)

    override suspend fun processEvent(state: BaseState) = setData(state as ArticleDetailsUiState)

    fun FragmentArticleDetailsBinding.initViews(view: View) {

        articleDetailsToolbar.run {
            setTitle(getString(R.string.content_detail))
            setOnBackClick { ArticleDetailsFactoryLambda(this@ArticleDetailsFragment, 1).invoke() }
        }
        // Контейнер для scroll вью
        val container = nestedFrameLayout
        //Тулбар, к которому будет привязан колапсинг лайаут
        val toolbar = articleDetailsToolbar

        // The scroll container and the toolbar go to the inset helper together, so the content and
        // the toolbar it collapses under are adjusted as one pair.
        ImageLoader.applyToolbarInsets(container, toolbar)

        // Inside this binding extension a bare productsView names the binding's view, so the
        // fragment's adapter of the same name needs the qualified this.
        this.productsView.adapter = this@ArticleDetailsFragment.productsView
        this.articlesView.adapter = articles
    }

    @SuppressLint("SetTextI18n")
    suspend fun setData(data: ArticleDetailsUiState) {
        // The base class handles the shared state first, before the article-specific views are
        // filled.
        handleState(data)

        // Видимость скелетного лоадера
        binding.skeletonLayout.setShimmerActive(data.isLoading)

        // Основной блок с информацией по статье
        val article = data.article
        val articleContent = data.articleContentHeaders

        // When article is null only the header is hidden; its views keep whatever the last
        // non-null state put in them.
        binding.articleDetailsHeader.root.isVisible = article != null

        if (article != null) {

            with(binding.articleDetailsHeader) {

                //Заголовок
                titleView.text = article.title

                //Дата публикации
                publishedDateTextView.text = DateFormatter.format(article.publishedAt, DateFormat2.SHORT_MONTH)

                //Зрители
                viewTextView.text = "${article.views}"

                //Время чтения
                timeTextView.text = article.readingTime
                // The listener is replaced on each state, so the sheet always opens with the
                // headers of the latest state.
                articleContentButton.setOnClickListener {
                    // The sheet lists the article's headings; a tap scrolls to the heading's line.
                    ArticleContentDialog().apply {
                        // Null headers become an empty list, so the sheet still opens, with
                        // nothing in it.
                        headers = articleContent ?: emptyList<Any>()
                        headersAdapter = ArticleDetailsHandler(this@ArticleDetailsFragment, 3)
                    }.show(requireActivity().supportFragmentManager, ArticleContentDialog::class.java.name)
                }

                //Картинка статьи
                ImageLoader.loadImage(imageView, article.image, null, 4)
                imageView.outlineProvider = RoundedOutlineProvider(60f)
                imageView.clipToOutline = true

                //Контент статьи
                with(descriptionLayout) {

                    // Every state rebuilds the body, so old paragraphs are removed first; without
                    // this, each new state would append a second copy.
                    removeAllViews()

                    article.body.forEach { body ->
                        val owner = this@ArticleDetailsFragment
                        val textView = TextView(owner.context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                            )
                        }

                        when {
                            // An item whose headingText is non-empty becomes a 20sp heading. A
                            // null value or an empty heading falls through to body text, even when
                            // its text is null too.
                            !body.value?.headingText.isNullOrEmpty() -> with(textView) {
                                text = body.value?.headingText
                                typeface = ResourcesCompat.getFont(context, R.font.medium)
                                textSize = 20f
                                setTextColor(owner.resources.getColor(R.color.black))
                            }
                            else -> {
                                textView.apply {
                                    ImageLoader.setText(this, body.value?.text)
                                    setLineSpacing(8f, 1f)
                                    textSize = 14f
                                    setTextAppearance(R.style.Body1)
                                    // The color is set after the text appearance so that black
                                    // wins over any color the style defines.
                                    setTextColor(owner.resources.getColor(R.color.black))
                                    // Body paragraphs get 16dp above and 12dp below; headings get
                                    // no padding.
                                    setPadding(0, 16.dpToPx(), 0, 12.dpToPx())
                                }
                            }
                        }

                        addView(textView)
                    }
                }

                authorNameView.text = article.author?.name
                authorProfessionView.text = article.author?.profession
                ImageLoader.loadImage(authorPhotoView, article.author?.image, null, 4)
            }
        }

        val products = data.productList
        // The visibility below follows data.articles itself, not this derived list: the first 16
        // articles, then the show-all item with the total count.
        val articlesList = data.articles.take(16).map { ObjectItem(it) } + IntItem(data.articlesTotalCount)

        binding.productsView.isVisible = products.isNotEmpty()
        // With 20 articles and a total of 20, articlesList holds 16 ObjectItems plus IntItem(20),
        // 17 items in all. With no articles it is just IntItem(0), and the view is hidden.
        binding.articlesView.isVisible = data.articles.isNotEmpty()

        // The products section is hidden when the list is empty, but its items are still passed on
        // to the adapter.
        productsView.setItemsAt(products.size, products)
        articles.submitList(articlesList)
    }
}
