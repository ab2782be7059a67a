package app.main

import android.support.v4.media.session.a_2
import kotlinx.coroutines.CoroutineScope
import ru.teltaro.android.domen.model.product.Product
import kotlin.coroutines.Continuation

/** The collector the state jobs hand each value to, by their index: ActionCollector's kinds. */
typealias ViewModelFlowCollector = ActionCollector

/*
 * The home view model's jobs as MainViewModel and ActionCollector launch them (block objects taking
 * the view model and the unused completion slot); each runs its suspend function of the same name.
 */
class PrimaryStateJob(private val viewModel: MainViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = primaryStateJob(viewModel)
}

class SecondaryStateJob(private val viewModel: MainViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = secondaryStateJob(viewModel)
}

class TertiaryStateJob(private val viewModel: MainViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = tertiaryStateJob(viewModel)
}

class QuaternaryStateJob(private val viewModel: MainViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = quaternaryStateJob(viewModel)
}

class QuinaryStateJob(private val viewModel: MainViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = quinaryStateJob(viewModel)
}

class SenaryStateJob(private val viewModel: MainViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = senaryStateJob(viewModel)
}

class SeptenaryStateJob(private val viewModel: MainViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = septenaryStateJob(viewModel)
}

class FirstVisitCheckJob(private val notInBackstageTest: Boolean, private val viewModel: MainViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = firstVisitCheckJob(notInBackstageTest, viewModel)
}

class ProductFavoriteJob(private val viewModel: MainViewModel, private val product: Product, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = productFavoriteJob(viewModel, product)
}

class ProductSelectJob(private val viewModel: MainViewModel, private val action: a_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        productSelectJob(viewModel, action)
    }
}

class ProductDeselectJob(private val viewModel: MainViewModel, private val action: a_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = productDeselectJob(viewModel, action)
}
