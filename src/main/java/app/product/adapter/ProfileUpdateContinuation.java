package app.product.adapter;

/**
 * Change payloads of the product lists: COUNT rebinds only the cart controls, FAVORITES only the
 * favourite mark. appUtils works out which one a change is.
 */
public enum ProfileUpdateContinuation {
    COUNT,
    FAVORITES;

    public static final AppUtils appUtils = new AppUtils();
}
