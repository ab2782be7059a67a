/*
 * Shows a second-level category screen whose subcategories appear as a row of chips instead of the
 * inline list and bottom sheet of the first level. bindLayout sets the toolbar, insets and title
 * from the navigation argument and hides the inline list; handleState fills the chip row from the
 * state.
 */
package ru.teltaro.android.presentation.screen.category.lvl_2

import android.view.LayoutInflater

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.fragment.navArgs

import app.renvovia.CategoryUiState
import ru.teltaro.android.domen.model.Category

import com.google.android.material.chip.Chip

import navigation.Navigator

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentCategoryBinding
import ru.teltaro.android.presentation.screen.category.base.BaseCategoryFragment

import app.catalog2.CatalogLvlTwoFragmentArgs as CategoryLvlTwoFragmentArgs
import subcategory.CategoryLvlTwoPresenter

/**
 * 2 уровень вьюшек фрагмента
 */
class CategoryLvlTwoFragment : BaseCategoryFragment() {

    /**
     * The presenter is keyed by the category from the navigation arguments, read through the same
     * argument type as the first-level screen.
     */
    override val screenConfig: CategoryLvlTwoPresenter by viewModel { parametersOf(args.category) }

    override val navigator: Navigator by lazy { Navigator(this) }

    private val args by navArgs<CategoryLvlTwoFragmentArgs>()

    override fun getNameRequiredAction(): () -> Unit = {}

    override fun getSignInAction(): () -> Unit = {}

    override fun getDismissAction(): () -> Unit = {}

    override fun FragmentCategoryBinding.bindLayout() {
        categoryToolbar.setOnSearchClick { navigator.openSearchProduct() }
        ViewCompat.setOnApplyWindowInsetsListener(appBarLayout) { _, insets ->
            appBarLayout.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }
        titleView.text = args.category.name
        // The inline list is not used at this level, so it is hidden once here and left alone in
        // handleState.
        catalogListLayout.root.isVisible = false
    }

    override suspend fun handleState(state: CategoryUiState) {
        super.handleState(state)
        with(binding) {
            // Chips are built only once, when the first non-empty list arrives
            if (state.childCategories.isNotEmpty() && categoryChipGroup.childCount == 0) {
                categoryChipGroup.removeAllViews()
                (state.childCategories as List<Category>).forEach { category ->
                    val chip = LayoutInflater.from(requireContext()).inflate(
                        R.layout.view_followed_chip,
                        categoryChipGroup,
                        false,
                    ) as Chip
                    chip.text = category.name
                    chip.setOnClickListener {
                        onCategoryClick(category)
                    }
                    categoryChipGroup.addView(chip)
                }
                // Example: an empty first state adds nothing; a later state with three
                // subcategories adds three chips and reveals the scroll view; later states leave
                // those chips unchanged even if the list differs.
                categoryScrollView.isVisible = true
            }
        }
    }
}
