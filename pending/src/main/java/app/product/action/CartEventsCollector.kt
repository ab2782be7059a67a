package app.product.action

import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment

/**
 * Collects cart failure signals; the cast throws unless viewModel is a ProductCartViewModel.
 */
suspend fun BaseProductActionFragment.collectCartEvents() {
    (viewModel as ProductCartViewModel).cartSignalReader.collect(FragmentEventCollector(this, 1))
}
