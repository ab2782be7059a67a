package app.main

import android.support.v4.media.session.ScreenAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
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

class ProductSelectJob(private val viewModel: MainViewModel, private val action: ScreenAction, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        productSelectJob(viewModel, action)
    }
}

class ProductDeselectJob(private val viewModel: MainViewModel, private val action: ScreenAction, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = productDeselectJob(viewModel, action)
}

/**
 * The home state hears when RootActivity ends the start-up splash (the view model reads the flag only once, when
 * it is made, usually under the splash): copy with bit 4 clear sets isSplashCompleted, which the start-up prompts
 * and the name prompt wait for.
 */
class SplashStateJob(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.recentProductsFlowWrapper.first { it == true }
        viewModel.uiState.update { MainUiState.copy(it as MainUiState, null, false, false, 0, false, null, null, false, false, 2043) }
    }
}
