package ru.teltaro.android.presentation.screen.article.list

import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.articles.ArticlesFragmentArgs
import app.articles.ArticlesUiState
import app.articles.ArticlesViewModel
import com.google.android.material.chip.Chip
import app.presentation.flow.BindingListAdapter
import app.presentation.flow.ErrorHandlingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentArticlesBinding
import viewbinding.viewBinding

/**
 * Chips are rebuilt from state on every render, and the next page is requested whenever the list
 * reaches its bottom.
 */
class ArticlesFragment :
    ErrorHandlingFragment<ArticlesUiState, ArticlesViewModel>(R.layout.fragment_articles) {

    override val binding by viewBinding(FragmentArticlesBinding::bind)
    override val navigator: ArticlesViewModel
        get() = presenterLazy.value

    private val viewModelDelegate = navArgs<ArticlesFragmentArgs>()
    /**
     * The navigation arguments are handed to the view model as its construction parameter.
     */
    private val presenterLazy = viewModel<ArticlesViewModel> { parametersOf(viewModelDelegate.value) }
    override val screenConfig by lazy { presenterLazy.value }
    private val adapterLazy = lazy { BindingListAdapter(itemClassProvider()) }
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Request the next page once the list can no longer scroll down
            if (!recyclerView.canScrollVertically(1)) {
                screenConfig.onMoreArticlesRequested()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The listener is attached only between onStart and onStop, so no page requests are made
        // while the fragment is stopped. Pairing it with the removal avoids adding it twice on
        // restart.
        binding.articlesView.addOnScrollListener(scrollListener)
    }

    override fun onStop() {
        super.onStop()
        binding.articlesView.removeOnScrollListener(scrollListener)
    }

    override fun FragmentArticlesBinding.bindView(view: View) {
        articlesToolBar.setTitle(getString(R.string.articles_simple_title))

        articlesView.adapter = adapterLazy.value

        // Navigation
        articlesToolBar.setOnBackClick { navigator.onBackPressed() }
    }

    override suspend fun renderState(state: ArticlesUiState) {
        super.renderState(state)
        with(state) {
            val articles = articles
            val categories = categories

            adapterLazy.value.submitList(articles)

            // update chips
            binding.collapsingToolbarContent.isVisible = hasCategorizedArticles && categories.isNotEmpty()
            with(binding) {
                // clear chips
                this.articleCategoriesChipGroup.removeAllViews()

                categories.forEach { category ->
                    val chip = Chip(context, null).apply {
                        text = category.title
                        isChecked = category.isSelected
                        setOnClickListener {
                            navigator.onChipChanged(category)
                        }
                    }
                    articleCategoriesChipGroup.addView(chip)
                }
            }
        }
    }
}
