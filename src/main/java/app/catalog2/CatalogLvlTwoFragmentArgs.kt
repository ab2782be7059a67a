package app.catalog2

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.teltaro.android.domen.model.Category

/** The second catalog level's arguments: the category whose children it lists, as ToLvlTwoDirections puts it. */
data class CatalogLvlTwoFragmentArgs(val category: Category) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CatalogLvlTwoFragmentArgs {
            bundle.classLoader = Category::class.java.classLoader
            return CatalogLvlTwoFragmentArgs(requireNotNull(bundle.getParcelable<Category>("category")) { "Argument \"category\" is missing" })
        }
    }
}
