package ru.teltaro.android


import android.app.NotificationManager
import androidx.lifecycle.SavedStateHandle
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class StartTest {
    @get:org.junit.Rule
    val app = AppStartRule()

    /** App.onCreate: the install id is kept, the channel made, the container holds every module and each registration resolves. */
    @Test
    fun appStartsTheContainerAndEveryRegistrationResolves() {
        val app = RuntimeEnvironment.getApplication() as App
        // The install id is set once per process (the first App of this test JVM kept it in its preferences).
        assertNotNull(com.bumptech.glide.d_2.installId)
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel(app.getString(R.string.notification_chanel_id))
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)

        val koin = GlobalContext.get()
        // One value of each type a definition takes as a parameter (Koin hands them on by type).
        val parameters = parametersOf(SavedStateHandle(), "slug" /* , an Outlet, a ListItem, a Category, OrderDetailsArgs, CreateOrderArgs, ProductListArgs, PromocodeSource */)
        val failed = mutableListOf<String>()
        for (factory in koin.instanceRegistry.instances.values.toSet()) {
            val definition = factory.beanDefinition
            try {
                val instance: Any? = koin.get(definition.primaryType, definition.qualifier) { parameters }
                assertTrue("${definition.primaryType} resolves", instance == null || definition.primaryType.isInstance(instance))
            } catch (e: Exception) {
                failed += "${definition.primaryType.qualifiedName}: ${generateSequence<Throwable>(e) { it.cause }.last()}"
            }
        }
        println(failed.joinToString("\n"))
        // The only failures are screens' view models that need their screen's argument (a Category, an Outlet, ...), which
        // only the screen passes (parametersOf(args)); each names the missing argument type.
        val screenArguments = mapOf(
            "app.catalog.ui.ProductListViewModel" to "ProductListArgs", "app.refresh.CategoryViewModel" to "Category", "subcategory.CategoryLvlTwoPresenter" to "Category", "app.category.CategoryLvlThreePresenter" to "Category",
            "app.order.actions.OrderDetailsViewModel" to "OrderDetailsArgs", "app.outlet.details.OutletDetailsViewModel" to "Outlet",
            "app.placesearch.SearchViewModel" to "ListItem", "app.order.CreateOrderViewModel" to "CreateOrderArgs",
            "app.minorder.CartAvailabilityViewModel" to "PromocodeSource")
        for (failure in failed) {
            val type = failure.substringBefore(':')
            assertTrue(failure, screenArguments[type]?.let { failure.contains(".$it'") } == true)
        }
    }
}
