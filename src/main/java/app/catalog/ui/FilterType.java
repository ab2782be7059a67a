package app.catalog.ui;

/** Which product attribute a product list is opened for (FilterArgs). */
public enum FilterType {
    MANUFACTURER,
    BRAND,
    ACTIVE_INGREDIENT
}
