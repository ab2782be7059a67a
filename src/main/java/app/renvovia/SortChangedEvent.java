/*
 * NavigationHelper event carrying the newly chosen ProductsSort; a null is reported under the name
 * "sort".
 */
package app.renvovia;

import kotlin.jvm.internal.Intrinsics;

import navigation.NavigationHelper;

import ru.teltaro.android.domen.model.ProductsSort;

public final class SortChangedEvent extends NavigationHelper {

    public final ProductsSort sort;

    public SortChangedEvent(ProductsSort productsSort) {
        Intrinsics.checkNotNullParameter(productsSort, "sort");
        this.sort = productsSort;
    }
}
