/*
 * Turns products into Firebase Analytics item bundles. productBundle maps one product's id, name,
 * unit actual price, cart quantity and a fixed RUB currency. fromProducts applies it to each
 * product and keeps the list order.
 */
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import ru.teltaro.android.domen.model.product.Product;

/** A product as a Firebase Analytics item (the "items" of view_item_list, remove_from_cart, ...). */
public final class FirebaseTracker {

    private FirebaseTracker() {
    }

    public static Bundle productBundle(Product product) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", product.getId());
        bundle.putString("item_name", product.getName());
        bundle.putDouble("price", product.getActualPrice().doubleValue());
        // A cart count of 0 is sent as quantity 1, so an item is never reported with zero units; a
        // count of 3 stays 3.
        bundle.putLong("quantity", product.getCountInCart() != 0 ? product.getCountInCart() : 1);
        bundle.putString("currency", "RUB");
        return bundle;
    }

    public static ArrayList<Bundle> fromProducts(List<Product> products) {
        ArrayList<Bundle> items = new ArrayList<>();
        for (Product product : products) {
            items.add(productBundle(product));
        }
        return items;
    }
}
