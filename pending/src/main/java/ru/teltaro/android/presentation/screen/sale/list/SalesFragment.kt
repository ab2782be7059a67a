package ru.teltaro.android.presentation.screen.sale.list

import android.support.v4.media.session.a_2
import android.view.View
import app.presentation.flow.ErrorHandlingFragment
import base.ItemListAdapter
import com.google.android.material.chip.Chip
import decoration.SalesListSpacesItemDecoration
import extensions.setShimmerActive
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.renvovia.ScrollListener
import ru.teltaro.android.databinding.FragmentSalesBinding
import ru.teltaro.android.presentation.view.PolzaToolbar
import app.sales.SalesUiState
import app.sales.SalesViewModel
import screen.ScreenConfig
import util.quantityString
import viewbinding.viewBinding

class SalesFragment : ErrorHandlingFragment<FragmentSalesBinding, SalesUiState, a_2, SalesViewModel>(
    2131558516
) {
    override val screenConfig: ScreenConfig by lazy { ScreenConfig(this) }

    override val binding: FragmentSalesBinding by viewBinding(FragmentSalesBinding::bind)

    override val viewModel: SalesViewModel by viewModel()

    private val salesAdapter by lazy { ItemListAdapter() }

    private val itemDecoration by lazy { SalesListSpacesItemDecoration() }

    /**
     * One instance held by the fragment, so F and G pass the same listener object to the list
     * view.
     */
    private val scrollListener = object : ScrollListener() {
        override fun loadMore() {
            viewModel.loadMore()
        }
    }

    override fun F() {
        super.F()
        binding.salesView.e0(scrollListener)
    }

    override fun G() {
        super.G()
        binding.salesView.j(scrollListener)
    }

    override suspend fun renderState(state: SalesUiState) {
        val total = state.total
        // The subtitle counts state.total, not the size of the state.sales list.
        binding.salesToolBar.setSubTitle(quantityString(P(), 2131886087, total, total))
        binding.shimmerLayout.setShimmerActive(state.isLoading)

        // Checked state is recomputed by matching slugs against checkedTags, so a tag stays
        // checked even when the two objects differ in other fields.
        val tags = state.tags.map { tag ->
            tag.copy(isChecked = state.checkedTags.any { it.slug == tag.slug })
        }

        // Chips are rebuilt from scratch on each render, so the group always mirrors state and old
        // click listeners are dropped with their chips.
        binding.salesTagsChipGroup.removeAllViews()

        for (tag in tags) {
            val chip = Chip(i(), null)
            chip.text = tag.title
            chip.isChecked = tag.isChecked
            chip.setOnClickListener {
                viewModel.onTagClick(tag)
            }
            binding.salesTagsChipGroup.addView(chip)
        }

        salesAdapter.submitList(state.sales)
    }

    override fun FragmentSalesBinding.bindView(view: View) {
        val toolbar: PolzaToolbar = salesToolBar
        toolbar.title = getString(2131952264)
        salesToolBar.onBackClick = { viewModel.onBackClick() }
        salesView.adapter = salesAdapter
        salesView.i(itemDecoration)
    }
}
