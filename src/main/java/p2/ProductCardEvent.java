package p2;

/**
 * The base of the product card's events (ProductClicked, ProductIdEvent, ResetEvent, ...), which
 * ProductDetailsViewModel.handleEvent takes.
 */
public class ProductCardEvent {
}
