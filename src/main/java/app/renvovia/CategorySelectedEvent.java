/*
 * NavigationHelper event holding a CategoryProductActionCallback target; unlike the product
 * events, it accepts null.
 */
package app.renvovia;

import navigation.NavigationHelper;

public final class CategorySelectedEvent extends NavigationHelper {

    public final CategoryProductActionCallback target;

    public CategorySelectedEvent(CategoryProductActionCallback categoryProductActionCallback) {
        this.target = categoryProductActionCallback;
    }
}
