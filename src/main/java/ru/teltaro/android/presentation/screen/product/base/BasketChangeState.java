package ru.teltaro.android.presentation.screen.product.base;

/**
 * Whether the last basket-change snackbar was dealt with: cleared when one is shown, set when the
 * user closes it.
 */
public final class BasketChangeState {
    public static boolean handled;

    private BasketChangeState() {
    }
}
