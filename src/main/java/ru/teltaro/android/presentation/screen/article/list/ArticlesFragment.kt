/*
 * Shows a list of articles with a group of category chips in a collapsing toolbar, driven by
 * ArticlesViewModel. The base fragment calls bindView to attach the adapter and toolbar handler,
 * then hands each state to processEvent, which casts it and passes it to renderState. renderState
 * submits the articles to the adapter and rebuilds every chip from the state's categories. Chip
 * taps and scroll state changes go back to the view model as actions. The scroll listener is
 * registered only between onStart and onStop, and the adapter is detached in onDestroyView.
 */
package ru.teltaro.android.presentation.screen.article.list

import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.analytics.PerformanceTracer
import app.articles.ArticlesFragmentArgs
import app.articles.ArticlesFragmentSupplier
import app.articles.ArticlesUiState
import app.articles.ArticlesViewModel
import com.google.android.material.chip.Chip
import app.presentation.flow.BaseState
import app.presentation.flow.BindingListAdapter
import app.presentation.flow.ErrorHandlingFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.articles.OnArticleClick
import app.articles.OnCategoryClick
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import ru.teltaro.android.R
import ru.teltaro.android.domen.model.article.ArticleCategory
import ru.teltaro.android.databinding.FragmentArticlesBinding

class ArticlesFragment :
    ErrorHandlingFragment(R.layout.fragment_articles) {

    val binding by viewBinding(FragmentArticlesBinding::bind)
    /**
     * Built lazily on first access; the cast throws if the supplier returns something other than a
     * PerformanceTracer.
     */
    override val navigator: PerformanceTracer by lazy { ArticlesFragmentSupplier(this, 0).invoke() as PerformanceTracer }

    @JvmField
    val viewModelDelegate = navArgs<ArticlesFragmentArgs>()
    @JvmField
    val stateLazy = viewModel<ArticlesViewModel> { ArticlesFragmentSupplier(this, 1).invoke() as ParametersHolder }
    /**
     * Reads stateLazy on each access, so the first read of screenConfig creates the view model.
     */
    override val screenConfig: ArticlesViewModel get() = stateLazy.value
    /**
     * The adapter is held by the fragment rather than the view, so the same instance is reused
     * when the view is recreated.
     */
    private val adapterLazy = lazy { ArticlesFragmentSupplier(this, 2).invoke() as BindingListAdapter }
    // Requests the next page as the list nears its end.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Assumes articlesView uses a LinearLayoutManager; when no item is visible this yields
            // RecyclerView.NO_POSITION (-1), which is sent on unchanged.
            val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            // Fires on every state change (dragging, settling, idle), so one fling can send
            // several actions with the same index.
            stateLazy.value.onAction(OnArticleClick(lastVisibleItem))
        }
    }

    override fun onStart() {
        super.onStart()
        // Pairing this with the removal in onStop keeps a stop and restart from registering the
        // listener twice.
        binding.articlesView.addOnScrollListener(scrollListener)
    }

    override fun onStop() {
        super.onStop()
        binding.articlesView.removeOnScrollListener(scrollListener)
    }

    override fun createArgs(): FragmentArticlesBinding = binding

    override fun bindView(view: View, argHolder: Any?) = binding.bindView(view)

    override suspend fun processEvent(state: BaseState) = renderState(state as ArticlesUiState)

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to let the old RecyclerView be
        // released.
        binding.articlesView.adapter = null
        super.onDestroyView()
    }

    fun FragmentArticlesBinding.bindView(view: View) {
        articlesToolBar.setTitle(getString(R.string.articles_simple_title))

        articlesView.adapter = adapterLazy.value

        // Navigation
        articlesToolBar.setOnBackClick { ArticlesFragmentSupplier(this@ArticlesFragment, 3).invoke() }
    }

    suspend fun renderState(state: ArticlesUiState) {
        updateErrorMessage(state.error)
        with(state) {
            val articles = articles
            // Unchecked cast; a wrong element type only fails when an element is read.
            val categories = categories as List<ArticleCategory>

            adapterLazy.value.submitList(articles)

            // update chips
            binding.collapsingToolbarContent.isVisible = hasCategorizedArticles && categories.isNotEmpty()
            with(binding) {
                // clear chips
                this.articleCategoriesChipGroup.removeAllViews()

                categories.forEach { category ->
                    val chip = Chip(context, null).apply {
                        text = category.title
                        // A plain chip is not checkable and would drop the checked state.
                        isCheckable = true
                        isChecked = category.isSelected
                        // The listener captures the category object from this state, and that
                        // object is what the view model receives.
                        setOnClickListener { stateLazy.value.onAction(OnCategoryClick(category)) }
                    }
                    articleCategoriesChipGroup.addView(chip)
                }
            }
        }
    }
}
