/*
 * NavigationHelper event holding a CategoryFilterCallback target, stored as given with no null
 * check.
 */
package app.renvovia;

import navigation.NavigationHelper;

public final class CategoryEvent extends NavigationHelper {

    public final CategoryFilterCallback target;

    public CategoryEvent(CategoryFilterCallback categoryFilterCallback) {
        this.target = categoryFilterCallback;
    }
}
