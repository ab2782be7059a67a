package app.product.adapter;

import kotlin.Pair;

import java.util.Objects;

import ru.teltaro.android.domen.model.product.Product;

/**
 * The product list's change payloads, by the rules of app.util4.AppUtils' getChangePayload and
 * getPairChangePayload (that merged class stays in pending): a count change wins over a favourite
 * change, and null means neither changed.
 */
public final class AppUtils {
    public static ProfileUpdateContinuation getProductChangeType(Product oldItem, Product newItem) {
        if (oldItem.getCountInCart() != newItem.getCountInCart()) {
            return ProfileUpdateContinuation.COUNT;
        }
        if (oldItem.isFavorite() != newItem.isFavorite()) {
            return ProfileUpdateContinuation.FAVORITES;
        }
        return null;
    }

    public static ProfileUpdateContinuation getItemChangeType(Pair oldItem, Pair newItem) {
        Product oldFirst = (Product) oldItem.getFirst();
        Product newFirst = (Product) newItem.getFirst();
        Product oldSecond = (Product) oldItem.getSecond();
        Product newSecond = (Product) newItem.getSecond();
        if (oldFirst.getCountInCart() != newFirst.getCountInCart()
                || !Objects.equals(oldSecond != null ? oldSecond.getCountInCart() : null, newSecond != null ? newSecond.getCountInCart() : null)) {
            return ProfileUpdateContinuation.COUNT;
        }
        if (oldFirst.isFavorite() != newFirst.isFavorite()
                || !Objects.equals(oldSecond != null ? oldSecond.isFavorite() : null, newSecond != null ? newSecond.isFavorite() : null)) {
            return ProfileUpdateContinuation.FAVORITES;
        }
        return null;
    }
}
