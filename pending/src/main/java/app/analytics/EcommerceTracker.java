package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.a0;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.ecommerce.ECommerceCartItem;
import com.yandex.metrica.ecommerce.ECommerceEvent;

import analytics.MiscHelper;

import bundles.ItemBundles;

import holders.AnalyticsHolder;

import java.util.List;
import java.util.Objects;


import ru.teltaro.android.domen.model.product.Product;

/**
 * Reports cart and list events to AppMetrica e-commerce and to Firebase Analytics.
 */
public final class EcommerceTracker {
    public final AnalyticsHolder wrapper;

    public EcommerceTracker(Context context) {
        // The Firebase instance is kept in the holder; both tracking methods cast it back.
        AnalyticsHolder analyticsHolder = new AnalyticsHolder(14, false);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        analyticsHolder.instance = firebaseAnalytics;
        this.wrapper = analyticsHolder;
    }

    public final void trackRemoveFromCart(Product product) {
        // Throws on a null product before anything is reported.
        Intrinsics.checkNotNullParameter(product, "product");
        // A removal is always reported as a quantity of one.
        ECommerceEvent event = ECommerceEvent.removeCartItemEvent(new ECommerceCartItem(MiscHelper.toECommerceProduct(product), MiscHelper.toECommercePrice(product), 1L));
        Intrinsics.checkNotNullExpressionValue(event, "removeCartItemEvent(...)");
        Objects.toString(event);
        YandexMetrica.reportECommerce(event);
        AnalyticsHolder analyticsHolder = this.wrapper;
        analyticsHolder.getClass();
        // Firebase receives the same product as a bundle under the remove_from_cart event.
        Bundle bundle = AnalyticsHolder.productBundle(product);
        Objects.toString(bundle);
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) analyticsHolder.instance;
        h0_2 sdk = firebaseAnalytics.a;
        sdk.getClass();
        sdk.b(new a0(sdk, null, "remove_from_cart", bundle, false));
    }

    public final void trackViewItemList(List list) {
        AnalyticsHolder analyticsHolder = this.wrapper;
        analyticsHolder.getClass();
        Bundle bundle = new Bundle();
        // Only Firebase is given view_item_list; nothing goes to AppMetrica for this event.
        bundle.putParcelableArrayList("items", ItemBundles.fromProducts(list));
        Objects.toString(bundle);
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) analyticsHolder.instance;
        h0_2 sdk = firebaseAnalytics.a;
        sdk.getClass();
        sdk.b(new a0(sdk, null, "view_item_list", bundle, false));
    }
}
