package app.interactor

import app.banner.details.BannerDetailsViewModel
import app.productactions.SaleDetailsViewModel
import ru.teltaro.android.data.repository_impl.UserSession
import ru.teltaro.android.domen.model.product.Products

/**
 * Loads the related products of a sale or a banner page by their ids (missing class; the screens
 * hand it to their product pager as the page to show).
 */
class RepositoryCallCoroutine private constructor(
    private val ids: List<String>?,
    private val repository: UserSession,
) : suspend () -> Products? {

    constructor(viewModel: SaleDetailsViewModel, ids: List<String>?) : this(ids, viewModel.repository)

    constructor(ids: List<String>?, viewModel: BannerDetailsViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) : this(ids, viewModel.preferences)

    override suspend fun invoke(): Products? = repository.loadProductsByIds(ids.orEmpty())
}
