package ru.teltaro.android.presentation.screen.sale.list

import android.view.View
import app.analytics.PerformanceTracer
import app.presentation.flow.BaseState
import app.presentation.flow.BindingListAdapter
import app.presentation.flow.ErrorHandlingFragment
import app.sales.SalesFragmentFactories
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.chip.Chip
import decoration.SalesListSpacesItemDecoration
import extensions.setShimmerActive
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sales.OnPageClick
import app.sales.OnTagClick
import ru.teltaro.android.databinding.FragmentSalesBinding
import ru.teltaro.android.presentation.view.PolzaToolbar
import app.sales.SalesUiState
import app.sales.SalesViewModel
import ru.teltaro.android.domen.model.Tag

class SalesFragment : ErrorHandlingFragment(
    2131558516
) {
    override val navigator: PerformanceTracer by lazy { SalesFragmentFactories(this, 0).invoke() as PerformanceTracer }

    val binding: FragmentSalesBinding by viewBinding(FragmentSalesBinding::bind)

    @JvmField
    val viewModelLazy = viewModel<SalesViewModel>()

    override val screenConfig get() = viewModelLazy.value

    private val salesAdapter by lazy { SalesFragmentFactories(this, 1).invoke() as BindingListAdapter }

    private val itemDecoration by lazy { SalesListSpacesItemDecoration() }

    /**
     * One instance held by the fragment, so onStart and onStop pass the same listener object to
     * the list view.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The last visible row asks the pager for the next page near the end of the list.
            val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            viewModelLazy.value.onAction(OnPageClick(lastVisibleItem))
        }
    }

    override fun onStop() {
        super.onStop()
        binding.salesView.removeOnScrollListener(scrollListener)
    }

    override fun onStart() {
        super.onStart()
        binding.salesView.addOnScrollListener(scrollListener)
    }

    override fun createArgs(): FragmentSalesBinding = binding

    override fun bindView(view: View, argHolder: Any?) = binding.bindView(view)

    override suspend fun processEvent(state: BaseState) = renderState(state as SalesUiState)

    override fun onDestroyView() {
        binding.salesView.adapter = null
        super.onDestroyView()
    }

    suspend fun renderState(state: SalesUiState) {
        val total = state.totalCount
        // The subtitle counts state.totalCount, not the size of the state.sales list.
        binding.salesToolBar.setSubTitle(resources.getQuantityString(2131886087, total, total))
        binding.shimmerLayout.setShimmerActive(state.isLoading)

        // Checked state is recomputed by matching slugs against the selected tags, so a tag stays
        // checked even when the two objects differ in other fields.
        val tags = (state.rawTags as List<Tag>).map { tag ->
            tag.copy(isChecked = (state.selectedTags as List<Tag>).any { it.slug == tag.slug })
        }

        // Chips are rebuilt from scratch on each render, so the group always mirrors state and old
        // click listeners are dropped with their chips.
        binding.salesTagsChipGroup.removeAllViews()

        for (tag in tags) {
            val chip = Chip(requireContext(), null)
            chip.text = tag.title
            // A plain chip is not checkable and would drop the checked state.
            chip.isCheckable = true
            chip.isChecked = tag.isChecked
            chip.setOnClickListener { viewModelLazy.value.onAction(OnTagClick(tag)) }
            binding.salesTagsChipGroup.addView(chip)
        }

        salesAdapter.submitList(state.sales)
    }

    fun FragmentSalesBinding.bindView(view: View) {
        val toolbar: PolzaToolbar = salesToolBar
        toolbar.setTitle(getString(2131952264))
        salesToolBar.setOnBackClick { SalesFragmentFactories(this@SalesFragment, 2).invoke() }
        salesView.adapter = salesAdapter
        salesView.addItemDecoration(itemDecoration)
    }
}
