/*
 * Shows a FAQ screen with a toolbar, a list of questions and a row of category chips. bindView
 * wires back navigation and the toolbar, and attaches the shared list adapter. processEvent
 * receives each state from the view model, puts its items into that adapter and rebuilds every
 * chip from the state's categories. Tapping a chip passes its category back to the view model,
 * which drives the next state through the same path.
 */
package ru.teltaro.android.presentation.screen.cabinet.faq

import androidx.lifecycle.lifecycleScope
import app.analytics.PerformanceTracer
import app.content.update.AdapterFactory
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import app.presentation.flow.BaseState
import app.presentation.flow.BindingListAdapter
import app.presentation.flow.ErrorHandlingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentFaqBinding
import stateupdate.FaqState
import app.stateupdate.FaqViewModel
import app.util.container.ImageLoader

class FaqFragment : ErrorHandlingFragment(R.layout.fragment_faq) {

    override val navigator by lazy { PerformanceTracer(lifecycleScope, "FaqFragment") }
    val viewModel: FaqViewModel by viewModel()
    /**
     * Screen configuration is taken from the view model on each access rather than held as a
     * separate object.
     */
    override val screenConfig get() = viewModel
    val binding by viewBinding(FragmentFaqBinding::bind)

    override fun createArgs() = binding

    override fun bindView(view: View, argHolder: Any?) = with(binding) {
        faqToolbar.setOnBackClick{findNavController().popBackStack()}
        faqToolbar.setTitle(getString(R.string.faq_text))
        ImageLoader.attachToolbar(faqLayout, faqToolbar)
        questionView.adapter = binderCatalog
    }

    /**
     * Lazy, so bindView and processEvent both use the same adapter instance.
     */
    private val binderCatalog by lazy {
        AdapterFactory(25)()
    }

    override suspend fun processEvent(state: BaseState) {
        val event = state
        // Any state that is not a FaqState makes this cast throw a ClassCastException.
        event as FaqState
        binderCatalog.submitList(event.items)

        // Only the category whose title matches the selected one is checked
        val categories = event.categories.map {
            // For example, with selectedTitle "A" and titles A and B, only A is checked; if no
            // title matches, no chip is checked.
            it.copy(isChecked = event.selectedTitle == it.title)
        }
        // Old chips are cleared first, so each new state replaces the chips instead of adding to
        // them.
        binding.categoryChipGroup.removeAllViews()
        categories.forEach { category ->
            val chip = Chip(requireContext(), null)
            chip.setChipDrawable(ChipDrawable.createFromAttributes(requireContext(), null, 0, 2132017467))
            chip.text = category.description
            chip.isChecked = category.isChecked == true
            chip.setTextColor(requireContext().getColor(2131099681))
            chip.setOnClickListener {
                // The category passed here is the copy whose isChecked was set above.
                viewModel.showQuestion(category)
            }
            binding.categoryChipGroup.addView(chip)
        }
    }

}
