package app.product.adapter;

/**
 * Base class of the rows that the product adapters show (ProductItem, ProductBadgeItem, ...).
 */
public abstract class ListItem {
}
