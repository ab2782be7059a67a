/*
 * Turns a product into the e-commerce library's product object. toECommerceProduct builds it from
 * the SKU, name, category names, a fixed app-info payload and two prices: the actual price from
 * toECommercePrice and the original price from the regular price. toECommercePrice prices the
 * whole cart line, not one unit. The methods share no state.
 */
package analytics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import com.yandex.metrica.ecommerce.ECommerceAmount;
import com.yandex.metrica.ecommerce.ECommercePrice;
import com.yandex.metrica.ecommerce.ECommerceProduct;



import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.teltaro.android.domen.model.Category;
import ru.teltaro.android.domen.model.product.Product;

/** A product as AppMetrica's e-commerce events describe it. */
public final class EcommerceMapper
{
    /**
     * Built anew on each call from fixed strings; no product value goes into it.
     */
    public static Map getAppInfoPayload()
    {
        Pair pairs[] = new Pair[3];
        pairs[0] = new Pair("platform", "android");
        pairs[1] = new Pair("version", "7.2.18");
        pairs[2] = new Pair("configuration", "portrait");
        return MapsKt.mapOf(pairs);
    }

    public static ECommercePrice toECommercePrice(Product product)
    {
        Intrinsics.checkNotNullParameter(product, "<this>");
        BigDecimal actualPrice = product.getActualPrice();
        // A cart count of 0 counts as 1, so a product not in the cart is priced as one unit.
        // Example: actual price 150.50 with count 3 gives 451.50, and with count 0 gives 150.50.
        // Only 0 is replaced.
        BigDecimal count = BigDecimal.valueOf(product.getCountInCart() != 0 ? product.getCountInCart() : 1);
        Intrinsics.checkNotNullExpressionValue(count, "valueOf(...)");
        BigDecimal total = actualPrice.multiply(count);
        Intrinsics.checkNotNullExpressionValue(total, "multiply(...)");
        // The product is computed exactly in BigDecimal and turned into a double only here, with
        // the amount in rubles.
        return new ECommercePrice(new ECommerceAmount(total.doubleValue(), "RUB"));
    }

    public static ECommerceProduct toECommerceProduct(Product product)
    {
        // The original price is the regular price of one unit and is not multiplied by the count.
        // Example: regular 200, actual 150 and count 3 give an actual price of 450 but an original
        // price of 200.
        ECommerceProduct ecommerceproduct = (new ECommerceProduct(product.getSku())).setActualPrice(toECommercePrice(product)).setPayload(getAppInfoPayload()).setOriginalPrice(new ECommercePrice(new ECommerceAmount(product.getRegularPrice().doubleValue(), "RUB"))).setName(product.getName());
        Iterable categories = product.getCategories();
        List categoryNames;
        if (categories != null)
        {
            // The list is sized to the collection, or to 10 when the iterable has no known size.
            ArrayList arraylist = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
            categoryNames = arraylist;
            for (Category category : (Iterable<Category>)categories)
            {
                arraylist.add(category.getName());
            }
        } else
        {
            categoryNames = null;
        }
        // With null categories, EmptyList.INSTANCE is used in place of the list; otherwise names keep the
        // iteration order.
        ECommerceProduct withCategories = ecommerceproduct.setCategoriesPath(categoryNames == null ? EmptyList.INSTANCE : categoryNames);
        Intrinsics.checkNotNullExpressionValue(withCategories, "setCategoriesPath(...)");
        return withCategories;
    }
}
