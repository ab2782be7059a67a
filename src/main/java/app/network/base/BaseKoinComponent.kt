/*
 * Gives subclasses, which are both Koin components and coroutine scopes, shared preference
 * storage, HTTP call handling and coroutine launching. Network calls go through executeSafely,
 * which switches to Dispatchers.IO and runs a SafeApiCallLambda; its ErrorResult, PendingResult or
 * SuccessResult comes back typed as Any, and the companion form casts that value to ResultWrapper.
 * Preferences are read and written through a DataStore fetched from Koin the first time either
 * preference method runs.
 */
package app.network.base

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.cart2.DataStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.Response

/**
 * Базовый класс
 * Инкапсулирует общую логику: сохранение данных, HTTP запросы
 */
abstract class BaseKoinComponent : CoroutineScope, KoinComponent {

    /**
     * Because the lazy is synchronized, concurrent first calls from IO threads resolve the
     * DataStore through Koin only once; a missing binding fails at first use, not at construction.
     */
    private val dataStore: DataStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    /**
     * Added to the context of every coroutine started by launchInScope.
     */
    @JvmField
    val exceptionHandler = ExceptionHandlerElement(CoroutineExceptionHandler.Key, 0)

    /**
     * The context holds no Job, so coroutines launched directly on this component have no parent
     * job that could cancel them together.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Passes the body through unchanged and sets no onDone, so a success carries the raw body,
     * which may be null.
     */
    suspend fun <T> executeSafelyNoHandler(block: suspend () -> Response<T>): Any {
        return executeSafely(
            block = block,
            bodyMapper = { it },
            onDone = null
        )
    }

    suspend fun <T, R> executeSafely(
        block: suspend () -> Response<T>,
        bodyMapper: (T?) -> R,
        onDone: (suspend (R) -> Unit)?
    ): Any {
        // withContext suspends the caller until execute finishes and returns its value; the
        // caller's cancellation still propagates because execute rethrows CancellationException.
        return withContext(Dispatchers.IO) {
            SafeApiCallLambda(
                block = block,
                bodyMapper = bodyMapper,
                onDone = onDone
            ).execute()
        }
    }

    companion object {
        /** executeSafely for callers outside a repository: the same call handling, on Dispatchers.IO. */
        @Suppress("UNCHECKED_CAST")
        suspend fun <T, R> executeSafely(block: suspend () -> Response<T>, mapper: (T?) -> R, job: (suspend (R) -> Unit)?): ResultWrapper<R> =
            withContext(Dispatchers.IO) { SafeApiCallLambda(block, mapper, job).execute() as ResultWrapper<R> }
    }

    /**
     * Returns whatever DataStore.read gives for the key, null included.
     */
    suspend fun <T> readPreference(key: Preferences.Key<T>): T? {
        return dataStore.read(key)
    }

    /**
     * Сохраняет только строковые и логические значения
     */
    suspend fun savePreference(name: String, value: Any?) {
        // Values of any other type, and null, are dropped without a write or an error.
        if (value is String) {
            dataStore.write(stringPreferencesKey(name), value)
        } else if (value is Boolean) {
            dataStore.write(booleanPreferencesKey(name), value)
        }
    }

    /**
     * Запускает корутину в заданном scope с обработчиком ошибок
     */
    fun CoroutineScope.launchInScope(
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // Inside this extension, launch binds to the receiver scope rather than this component, so
        // the coroutine runs in the caller's scope with exceptionHandler added to its context.
        return launch(exceptionHandler, CoroutineStart.DEFAULT, block)
    }
}
