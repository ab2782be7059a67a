/*
 * Reports product shopping events to YandexMetrica's e-commerce API and to Firebase Analytics.
 * trackRemoveFromCart sends one product to both services, while trackViewItemList sends a list of
 * products to Firebase only.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.ecommerce.ECommerceCartItem;
import com.yandex.metrica.ecommerce.ECommerceEvent;

import analytics.EcommerceMapper;
import analytics.FirebaseTracker;



import java.util.List;
import java.util.Objects;


import ru.teltaro.android.domen.model.product.Product;

public final class EcommerceTracker {
    public final FirebaseAnalytics wrapper;

    public EcommerceTracker(Context context) {
        // Takes the Firebase Analytics instance for the context once, so both tracking methods log
        // through the same object.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        this.wrapper = firebaseAnalytics;
    }

    public final void trackRemoveFromCart(Product product) {
        // Throws at once for a null product, before anything is reported to either service.
        Intrinsics.checkNotNullParameter(product, "product");
        // The cart item has a quantity of 1, so each call reports the removal of a single unit,
        // priced from the product by EcommerceMapper.
        ECommerceEvent event = ECommerceEvent.removeCartItemEvent(new ECommerceCartItem(EcommerceMapper.toECommerceProduct(product), EcommerceMapper.toECommercePrice(product), 1L));
        Intrinsics.checkNotNullExpressionValue(event, "removeCartItemEvent(...)");
        Objects.toString(event);
        YandexMetrica.reportECommerce(event);
        Bundle bundle = FirebaseTracker.productBundle(product);
        Objects.toString(bundle);
        this.wrapper.logEvent("remove_from_cart", bundle);
    }

    public final void trackViewItemList(List list) {
        Bundle bundle = new Bundle();
        // The products are converted by FirebaseTracker.fromProducts and stored as a parcelable
        // list under the key items.
        bundle.putParcelableArrayList("items", FirebaseTracker.fromProducts(list));
        Objects.toString(bundle);
        this.wrapper.logEvent("view_item_list", bundle);
    }
}
