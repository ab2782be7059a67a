package app.product.adapter;

/**
 * How the product list's cart and pair rows are laid out: DEFAULT, or the compact MIN_ORDER rows of
 * the minimum-order sheet.
 */
public enum LayoutStyle {
    DEFAULT,
    MIN_ORDER
}
