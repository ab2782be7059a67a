/*
 * Shows a first-level category screen: a title from the navigation argument's category, a short
 * inline preview of its subcategories and a bottom sheet listing all of them. bindLayout wires the
 * toolbar, insets, inline adapter and sheet controls, and handleState then feeds each
 * CategoryUiState into both adapters and toggles the inline block. Both adapters share item
 * layout, diffing and click handling, so a tap in either list goes to onCategoryChildClick.
 * bottomSheetBehavior is assigned in bindLayout and read only by listeners created there.
 */
package ru.teltaro.android.presentation.screen.category.lvl_1

import android.view.LayoutInflater
import android.view.ViewGroup
import app.orders.adapter.CategoryViewHolder
import app.orders.adapter.DiffCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.fragment.navArgs

import app.renvovia.CategoryUiState

import category.CategoryBottomSheetCallback
import app.catalog2.CatalogLvlTwoFragmentArgs as CategoryFragmentArgs
import app.refresh.CategoryViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.presentation.flow.BindingListAdapter

import navigation.Navigator

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentCategoryBinding
import ru.teltaro.android.databinding.ItemCategoryBinding
import ru.teltaro.android.domen.model.Category
import ru.teltaro.android.presentation.screen.category.base.BaseCategoryFragment

/**
 * 1 уровень вьюшек фрагмента
 */
class CategoryFragment : BaseCategoryFragment() {

    /**
     * The view model is built with the category from the navigation arguments, so its state
     * belongs to that one category.
     */
    override val screenConfig: CategoryViewModel by viewModel { parametersOf(args.category) }

    override val navigator: Navigator by lazy { Navigator(this) }

    private val args by navArgs<CategoryFragmentArgs>()

    override fun getNameRequiredAction(): () -> Unit = {}

    override fun getSignInAction(): () -> Unit = {}

    override fun getDismissAction(): () -> Unit = {}

    override fun FragmentCategoryBinding.bindLayout() {
        with(binding) {
            categoryToolbar.setOnSearchClick { navigator.openSearchProduct() }
            // Pads the app bar by the status-bar inset height and returns the insets unchanged so
            // other views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(appBarLayout) { _, insets ->
                appBarLayout.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
                insets
            }
            titleView.text = args.category.name
            with(catalogListLayout) {
                allProductsButton.text = resources.getText(R.string.catalog_see_all_products)
                categoriesView.adapter = categoriesAdapter
                allProductsButton.setOnClickListener {
                    // Expanding the sheet is how the full subcategory list is reached, since the
                    // inline list holds at most four.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            with(bottomSheetCatalog) {
                // Stored in the field so the inline button can expand the sheet and both close
                // controls can hide it.
                bottomSheetBehavior = BottomSheetBehavior.from(root).apply {
                    addBottomSheetCallback(CategoryBottomSheetCallback())
                }
                catalogBottomSheetBackView.setOnClickListener {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
                catalogBottomSheetCloseView.setOnClickListener {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }

    override suspend fun handleState(state: CategoryUiState) {
        super.handleState(state)
        allCategoriesAdapter.submitList(state.childCategories)
        binding.bottomSheetCatalog.catalogBottomSheetCategoriesView.adapter = allCategoriesAdapter
        // The inline list shows only the first four subcategories, the bottom sheet shows all of them
        categoriesAdapter.submitList(state.childCategories.take(4))
        // Example: a category with six subcategories shows four inline and the block is visible;
        // with none, or when the id is COMMON, the whole block is hidden.
        binding.catalogListLayout.root.isVisible =
            state.childCategories.isNotEmpty() && args.category.id != "COMMON"
    }

    /**
     * Reading this before bindLayout assigns it throws, so it is only touched from listeners that
     * bindLayout sets up.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    private val categoriesAdapter = BindingListAdapter(
        { inflater: LayoutInflater, parent: ViewGroup -> ItemCategoryBinding.inflate(inflater, parent, false) },
        { binding: ItemCategoryBinding -> CategoryViewHolder(binding) },
        DiffCallback.CATEGORY,
        { category: Category, _: Int -> onCategoryChildClick(category) },
    )

    private val allCategoriesAdapter = BindingListAdapter(
        { inflater: LayoutInflater, parent: ViewGroup -> ItemCategoryBinding.inflate(inflater, parent, false) },
        { binding: ItemCategoryBinding -> CategoryViewHolder(binding) },
        DiffCallback.CATEGORY,
        { category: Category, _: Int -> onCategoryChildClick(category) },
    )
}
