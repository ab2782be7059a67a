/*
 * One listener class serves several screens. The kind value picks the handler, and target is cast
 * to the type that handler expects, so a mismatched pair throws ClassCastException on the first
 * event. State changes (onScrollStateChanged) send paging actions to view models for kinds 0, 4, 5
 * and 8, and finish tab syncing for kind 6. Pixel scrolls (onScrolled) drive section loading for
 * kind 1, product-details views for kind 3, live tab syncing for kind 6 and the scrollbar for kind
 * 7. Any other kind ignores both callbacks.
 */
package app.renvovia

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.articles.ArticlesViewModel
import app.articles.OnArticleClick
import app.productlist.ProductListAction
import app.sales.OnPageClick
import app.sales.SalesViewModel
import app.tabs.TabSyncState
import app.view.behavior.isFullyVisible
import ru.teltaro.android.databinding.FragmentProductDetailsBinding
import ru.teltaro.android.databinding.LayoutToolbarTitledOrLogoBackSearchBinding
import ru.teltaro.android.presentation.screen.article.list.ArticlesFragment
import ru.teltaro.android.presentation.screen.category.base.BaseCategoryFragment
import ru.teltaro.android.presentation.screen.main.MainFragment
import ru.teltaro.android.presentation.screen.product.list.ProductListFragment
import ru.teltaro.android.presentation.screen.sale.list.SalesFragment
import ru.teltaro.android.presentation.view.PolzaToolbar
import v0.u_2

/**
 * Both fields are fixed at construction, and the listener keeps no state of its own. Every value
 * read or changed between events lives on target.
 */
class ScrollListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : RecyclerView.OnScrollListener() {
    private fun scrollSendCategoryEvent(
        recyclerView: RecyclerView,
        newState: Int,
    ) {
        // The four paging handlers share one shape. On every scroll-state change, whatever the new
        // state, each passes a1() of the layout manager to the screen's view model. The hard cast
        // throws if the manager is not a LinearLayoutManager.
        val lastVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).a1()
        ((target as BaseCategoryFragment).viewModel as CategoryViewModel).onAction(CategoryPageEvent(lastVisiblePosition))
    }

    private fun scrollSendProductListEvent(
        recyclerView: RecyclerView,
        newState: Int,
    ) {
        val lastVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).a1()
        (target as ProductListFragment).viewModel.onAction(ProductListAction.PageEvent(lastVisiblePosition))
    }

    private fun scrollSendSalesFragmentEvent(
        recyclerView: RecyclerView,
        newState: Int,
    ) {
        val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).a1()
        ((target as SalesFragment).viewModelLazy.value as SalesViewModel).onAction(OnPageClick(lastVisibleItem))
    }

    private fun scrollSendArticlesFragmentEvent(
        recyclerView: RecyclerView,
        newState: Int,
    ) {
        val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).a1()
        ((target as ArticlesFragment).stateLazy.value as ArticlesViewModel).onAction(OnArticleClick(lastVisibleItem))
    }

    private fun scrollSelectedIndex(
        recyclerView: RecyclerView,
        newState: Int,
    ) {
        // This shares TabSyncState with collectSelectedIndex. While suppressSelection is set, the
        // per-pixel handler stays out, and this handler clears it once the list rests.
        val state = target as TabSyncState
        // Dragging and settling states are ignored, so only the final resting position re-syncs
        // the tabs.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            state.suppressSelection = false

            val firstPos = (recyclerView.layoutManager as LinearLayoutManager).Z0()
            // positionMapper turns the Z0() index into a tab index. A null result means that
            // position maps to no tab, and nothing changes.
            val selectFn = state.positionMapper.invoke(firstPos)
            if (selectFn != null) {
                // Unlike the per-pixel handler, this skips the tab calls when that tab is already
                // selected, so a selection already made during scrolling is not repeated.
                if (state.tabLayout.selectedTabPosition != selectFn) {
                    val selectFnTmp: Int = selectFn
                    state.selectedIndex = selectFnTmp
                    state.needsUpdate = true
                    state.tabLayout.j(selectFnTmp, 0f, true, true, true)
                    state.tabLayout.i(state.tabLayout.f(selectFnTmp), true)
                }
            }
        }
    }

    private fun collectScreen(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        // Kind 3 runs on every scroll pixel. Unlike the other handlers, it does nothing when the
        // layout manager is not linear, instead of throwing.
        val binding = target as FragmentProductDetailsBinding

        val manager = recyclerView.layoutManager as? LinearLayoutManager
        if (manager != null) {
            // isScrolled turns true once Z0() returns 2 or more. A result of 0 or 1 keeps the
            // top-of-page layout, and 2 flips the cart, title and logo views.
            val isScrolled = manager.Z0() > 1

            binding.bottomCartLayout.isVisible = isScrolled

            val toolbar = binding.productDetailsToolbar
            // Only the TITLED_LOGO toolbar swaps its title and logo; other toolbar types are left
            // as they are.
            when (toolbar.toolbarType) {
                PolzaToolbar.ShrinkingToolbarType.TITLED_LOGO -> {
                    val toolbarBinding = toolbar.binding as LayoutToolbarTitledOrLogoBackSearchBinding
                    toolbarBinding.titleView.isVisible = isScrolled
                    toolbarBinding.logoImageView.isVisible = !isScrolled
                }
                else -> {}
            }

            // Bottom padding is reset to zero only in the top state; while scrolled, this handler
            // leaves the padding untouched.
            if (!isScrolled) {
                binding.productSectionsRecycleView.let { view ->
                    view.setPadding(
                        view.paddingLeft,
                        view.paddingTop,
                        view.paddingRight,
                        0,
                    )
                }
            }
        }
    }

    private fun verticalPager(
        recyclerView: RecyclerView,
        dy: Int,
    ) {
        // firstVisibleIndex and lastVisibleIndex on MainFragment persist between calls and mark
        // how far loading already reached, so each newly revealed position is passed to loadPageAt
        // once per pass in one direction.
        val adapterLazy: MainFragment = target as MainFragment

        val lm = recyclerView.layoutManager

        // Any other layout manager makes this handler a no-op.
        if (lm !is LinearLayoutManager) return

        // partially visible items at either edge are not counted
        var last = lm.a1()
        val lastViewHolder = recyclerView.I(last)
        // A null view holder leaves the index unchanged, because null == false is false. Only a
        // holder whose view is not fully visible moves the index inward.
        if (lastViewHolder?.itemView?.isFullyVisible() == false) {
            last--
        }

        var first = lm.Z0()
        val firstViewHolder = recyclerView.I(first)
        if (firstViewHolder?.itemView?.isFullyVisible() == false) {
            first++
        }

        // Scrolling down, or a zero delta, loads positions after firstVisibleIndex up to last. For
        // example, firstVisibleIndex 3, last 6, and c() of 1 for both the banner and text adapters
        // give loadPageAt(2), (3) and (4), and firstVisibleIndex then becomes 6.
        if (dy >= 0) {
            // Nothing loads when last is not below sectionsAdapterLazy's c(), or when no position
            // past firstVisibleIndex came into view.
            if (last < adapterLazy.sectionsAdapterLazy.value.c() && adapterLazy.firstVisibleIndex + 1 <= last) {
                (adapterLazy.firstVisibleIndex + 1..last).forEach { position ->
                    adapterLazy.loadPageAt(position - adapterLazy.bannerAdapter().c() - adapterLazy.textAdapter().c())
                }
                adapterLazy.firstVisibleIndex = last
            }
            // lastVisibleIndex follows first on every downward event, so a later upward scroll
            // starts from the current top.
            adapterLazy.lastVisibleIndex = first
        } else {
            // Scrolling up mirrors the downward case. It loads from first up to, but not
            // including, lastVisibleIndex; for example, first 2 and lastVisibleIndex 5 give
            // positions 2, 3 and 4.
            if (first < adapterLazy.sectionsAdapterLazy.value.c() && first < adapterLazy.lastVisibleIndex) {
                (first until adapterLazy.lastVisibleIndex).forEach { pos ->
                    adapterLazy.loadPageAt(pos - adapterLazy.bannerAdapter().c() - adapterLazy.textAdapter().c())
                    // Reaching position 0 also re-sends the current selectedIndex.
                    if (pos == 0) {
                        adapterLazy.sendSelectedIndex(adapterLazy.selectedIndex)
                    }
                }
                adapterLazy.lastVisibleIndex = first
            }
            // firstVisibleIndex follows last on upward events, so the next downward scroll loads
            // only positions past the current bottom.
            adapterLazy.firstVisibleIndex = last
        }
    }

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int,
    ) {
        // Kind 6 is handled here and in onScrolled; kinds 1, 3 and 7 react only to pixel scrolls.
        when (kind) {
            0 -> scrollSendCategoryEvent(recyclerView, newState)
            4 -> scrollSendProductListEvent(recyclerView, newState)
            5 -> scrollSendSalesFragmentEvent(recyclerView, newState)
            6 -> scrollSelectedIndex(recyclerView, newState)
            8 -> scrollSendArticlesFragmentEvent(recyclerView, newState)
            else -> Unit
        }
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        when (kind) {
            1 -> verticalPager(recyclerView, dy)
            3 -> collectScreen(recyclerView, dx, dy)
            6 -> collectSelectedIndex(recyclerView)
            7 -> collectScrollbar(recyclerView)
            else -> Unit
        }
    }

    private fun collectSelectedIndex(
        recyclerView: RecyclerView,
    ) {
        // This runs on every pixel while scrolling. While suppressSelection is set, the tabs stay
        // put until scrollSelectedIndex clears the flag at rest.
        val state = target as TabSyncState
        if (state.suppressSelection) return

        if (recyclerView.layoutManager is LinearLayoutManager) {
            val manager = recyclerView.layoutManager as LinearLayoutManager
            val firstPos = manager.Z0()
            val selectFn = state.positionMapper.invoke(firstPos)
            // There is no same-tab check here, so the tab calls repeat on every pixel while the
            // mapped index stays the same.
            if (selectFn != null) {
                state.selectedIndex = selectFn
                state.needsUpdate = true
                state.tabLayout.j(selectFn, 0f, true, true, true)
                state.tabLayout.i(state.tabLayout.f(selectFn), true)
            }
        }
    }

    private fun collectScrollbar(
        recyclerView: RecyclerView,
    ) {
        /*
         * --- проверяем возможность скролла ---
         */
        val state = target as u_2

        // The offsets come from the scrolled list, while both ranges come from state.s.
        val horizontalOffset = recyclerView.computeHorizontalScrollOffset()
        val verticalOffset = recyclerView.computeVerticalScrollOffset()
        val threshold = state.a

        // проверяем доступны ли полосы для скролла в обоих направлениях
        val verticalRange = state.s.computeVerticalScrollRange()
        val verticalExtent = state.r
        // An axis counts as scrollable only when its range exceeds its extent and the extent is at
        // least the threshold. For example, range 2000, extent 500 and threshold 100 give true,
        // while range 500 with extent 500 gives false.
        state.t = verticalRange - verticalExtent > 0 &&
            verticalExtent >= threshold

        val horizontalRange = state.s.computeHorizontalScrollRange()
        val horizontalExtent = state.q
        state.u = horizontalRange - horizontalExtent > 0 &&
            horizontalExtent >= threshold

        // если нет возможности скролла, прячем полосы
        if (!state.t && !state.u) {
            // g(0) is called only when v is not already 0, so repeated events on an unscrollable
            // list do not call it again.
            if (state.v != 0) {
                state.g(0)
            }
            return
        }

        /*
         * --- если можно скроллить, тогда пересчитываем ---
         */
        if (state.t) {
            val extent = verticalExtent.toFloat()
            // With extent 500, offset 300 and range 2000, l = (250 + 300) * 500 / 2000 = 137.5,
            // truncated to 137. k = min(500, 250000 / 2000) = 125, using integer division capped
            // at the extent.
            state.l = ((extent / 2 + verticalOffset) * extent / verticalRange).toInt()
            state.k = minOf(
                verticalExtent,
                verticalExtent * verticalExtent / verticalRange,
            )
        }

        if (state.u) {
            val extent = horizontalExtent.toFloat()
            // The same formulas apply on the horizontal axis and write o and n.
            state.o = ((extent / 2 + horizontalOffset) * extent / horizontalRange).toInt()
            state.n = minOf(
                horizontalExtent,
                horizontalExtent * horizontalExtent / horizontalRange,
            )
        }

        // показываем полосы при скролле
        val visibility = state.v
        // g(1) runs only when v is 0 or 1; any other value of v is left as it is.
        if (visibility == 0 || visibility == 1) {
            state.g(1)
        }
    }
}
