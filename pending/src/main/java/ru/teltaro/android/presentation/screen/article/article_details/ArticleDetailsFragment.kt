package ru.teltaro.android.presentation.screen.article.article_details

import adapter.BaseListAdapter
import app.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.support.v4.media.session.a_2
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import common.getFirstElements
import extensions.setLoader
import extensions.setMaskedImagePath
import extensions.setupCollapsingExpToolbarBetter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentArticleDetailsBinding
import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment
import style.Styler
import utils.DatePattern
import utils.RoundedOutlineProvider
import utils.dpToPx
import utils.formatDate
import utils.getHtmlString

/**
 * This screen shows an article's header, its body blocks, the author, related products and related
 * content.
 */
class ArticleDetailsFragment :
    BaseProductActionFragment<FragmentArticleDetailsBinding, State, a_2, ArticleDetailsViewModel>(
        R.layout.fragment_article_details,
    ) {

    private val args: ArticleDetailsFragmentArgs by navArgs()

    override val analytics: AnalyticsTracker by lazy { viewModel.analytics }

    override val binding: FragmentArticleDetailsBinding by viewBinding(FragmentArticleDetailsBinding::bind)

    override val viewModel: ArticleDetailsViewModel by viewModel { parametersOf(args) }

    /**
     * These are lambdas so that binding is read only when the base class calls them, after the
     * view exists.
     */
    override val favoriteButton: () -> ActionButtonDelegate = { binding.favoriteButton }
    override val addToCartButton: () -> ActionButtonDelegate = { binding.buyButton }
    override val gotoParentButton: () -> ActionButtonDelegate = { binding.gotoArticlesButton }

    /**
     * These are created lazily on first use in initViews, when binding is already available.
     */
    private val productsView by lazy { ProductsView(binding.productsView, viewModel) }

    private val productsAdapter by lazy { BaseListAdapter(productsView) }

    private val articles by lazy { ArticlesView(binding.articlesView, viewModel::onArticleClicked) }

    private val articlesAdapter by lazy { BaseListAdapter(articles) }

    override fun FragmentArticleDetailsBinding.initViews(view: View) {

        articleDetailsToolbar.run {
            setTitle(getString(R.string.content_detail))
            setOnBackClick { findNavController().popBackStack() }
        }
        // Контейнер для scroll вью
        val container = nestedFrameLayout
        //Тулбар, к которому будет привязан колапсинг лайаут
        val toolbar = articleDetailsToolbar

        container.setupCollapsingExpToolbarBetter(toolbar)

        this.productsView.adapter = productsAdapter
        this.articlesView.adapter = articlesAdapter
    }

    @SuppressLint("SetTextI18n")
    override suspend fun setData(data: State) {
        handleProductState(data)

        // Видимость скелетного лоадера
        binding.skeletonLayout.setLoader(data.skeletonLoader)

        // Основной блок с информацией по статье
        val article = data.article
        // The click listener is set again on every setData, so it always passes the latest
        // articleContent.
        val articleContent = data.articleContent

        // When article is null, only the header is hidden. Its old text and images are left in
        // place.
        binding.articleDetailsHeader.root.isVisible = article != null

        if (article != null) {

            with(binding.articleDetailsHeader) {

                //Заголовок
                titleView.text = article.title

                //Дата публикации
                publishedDateTextView.text = article.publishedAt.formatDate(DatePattern.SHORT_MONTH)

                //Зрители
                viewTextView.text = "${article.views}"

                //Время чтения
                timeTextView.text = article.readingTime
                articleContentButton.setOnClickListener {
                    viewModel.onArticleContentClick(articleContent)
                }

                //Картинка статьи
                imageView.setMaskedImagePath(article.image)
                // The outline has a 60f radius. clipToOutline is what makes the image actually
                // follow the rounded outline.
                imageView.outlineProvider = RoundedOutlineProvider(60f)
                imageView.clipToOutline = true

                //Контент статьи
                with(descriptionLayout) {

                    // setData runs for every new state. Without this, body blocks would be
                    // appended again each time.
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
                            // A block with a non-empty headingText becomes a 20sp heading. Any
                            // other block, including one whose value is null, is rendered as HTML
                            // body text.
                            !body.value?.headingText.isNullOrEmpty() -> with(textView) {
                                text = body.value?.headingText
                                typeface = Styler.getFont(context, R.font.medium)
                                textSize = 20f
                                setTextColor(owner.resources.getColor(R.color.black))
                            }
                            else -> {
                                textView.apply {
                                    text = body.value?.text.getHtmlString()
                                    // This adds 8 px of extra line spacing with a multiplier of 1.
                                    setLineSpacing(8f, 1f)
                                    textSize = 14f
                                    // If Body1 defines a text size, it replaces the 14f set above.
                                    // The colour set on the next line overrides the colour from
                                    // the style.
                                    setTextAppearance(R.style.Body1)
                                    setTextColor(owner.resources.getColor(R.color.black))
                                    // The padding is 16dp above and 12dp below, converted to
                                    // pixels.
                                    setPadding(0, 16.dpToPx(), 0, 12.dpToPx())
                                }
                            }
                        }

                        addView(textView)
                    }
                }

                authorNameView.text = article.author?.name
                authorProfessionView.text = article.author?.profession
                authorPhotoView.setMaskedImagePath(article.author?.image)
            }
        }

        val products = data.relatedProduct
        // The visibility below follows this derived list, not data.relatedContent itself.
        val articlesList = data.relatedContent.getFirstElements(16, data.contentId)

        binding.productsView.isVisible = products.isNotEmpty()
        binding.articlesView.isVisible = articlesList.isNotEmpty()

        productsAdapter.updateItems(products.size, products)
        articlesAdapter.submitItems(articlesList)
    }
}
