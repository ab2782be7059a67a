/*
 * DiffUtil callback that compares ListItem entries of the product list. Each method matches old
 * and new items by concrete subclass, so items of different kinds are never the same item and
 * never equal in content. Identity uses product ids; for the three pair kinds it uses both ids,
 * and a null second id matches only another null. Content equality uses equals on the wrapped
 * product or on both pair members. The change payload is computed by AppUtils helpers. The class
 * holds no state, so a single INSTANCE is exposed for reuse.
 */
package app.product.adapter;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.product.Product;

public final class ProductDiffCallback extends ItemCallback {
    /**
     * Stateless, so this one instance can be shared.
     */
    public static final ProductDiffCallback INSTANCE = new ProductDiffCallback();
    @Override
    public final boolean areContentsTheSame(Object oldItem,Object newItem) {
        ListItem oldItemC = (ListItem)oldItem;
        ListItem newItemC = (ListItem)newItem;
        kotlin.Pair pair2;
        // ProductItem, ProductBadgeItem and ProductPromoItem are compared with
        // Intrinsics.areEqual, which is null-safe equals.
        if (oldItemC instanceof ProductItem && newItemC instanceof ProductItem) {
            return Intrinsics.areEqual(((ProductItem)oldItemC).item, ((ProductItem)newItemC).item);
        }
        if (oldItemC instanceof ProductChangedItem && newItemC instanceof ProductChangedItem) {
            // equals is invoked on the old product directly, so this branch needs a non-null
            // product.
            return ((ProductChangedItem)oldItemC).item.equals(((ProductChangedItem)newItemC).item);
        }
        if (oldItemC instanceof PricePairItem && newItemC instanceof PricePairItem) {
            pair2 = ((PricePairItem)oldItemC).item;
            Object first = pair2.getFirst();

            kotlin.Pair pair = ((PricePairItem)newItemC).item;
            // A mismatch in either member returns false. When both match, control falls through to
            // the final return true.
            if (!Intrinsics.areEqual(first, pair.getFirst()) || !Intrinsics.areEqual(pair2.getSecond(), pair.getSecond())) {
                return false;
            }
        } else if (oldItemC instanceof DiscountPairItem && newItemC instanceof DiscountPairItem) {
            pair2 = ((DiscountPairItem)oldItemC).item;
            Object first =  pair2.getFirst();


            kotlin.Pair second=  ((DiscountPairItem)newItemC).item;
            if (!Intrinsics.areEqual(first, second.getFirst()) || !Intrinsics.areEqual(pair2.getSecond(), second.getSecond())) {
                return false;
            }
        } else {
            // CartSummaryItem gets the same two-member comparison as the price and discount pairs.
            if (oldItemC instanceof CartSummaryItem && newItemC instanceof CartSummaryItem) {
                pair2 = ((CartSummaryItem)oldItemC).item;
                kotlin.Pair pair = ((CartSummaryItem)newItemC).item;
                if (!Intrinsics.areEqual(pair2.getFirst(), pair.getFirst()) || !Intrinsics.areEqual(pair2.getSecond(),  pair.getSecond())) {
                    return false;
                }
            } else {
                if (oldItemC instanceof ProductBadgeItem && newItemC instanceof ProductBadgeItem) {
                    return Intrinsics.areEqual(((ProductBadgeItem)oldItemC).item, ((ProductBadgeItem)newItemC).item);
                }
                // Every remaining combination except two ProductPromoItems, including mixed kinds,
                // is reported as changed content.
                if (!(oldItemC instanceof ProductPromoItem) || !(newItemC instanceof ProductPromoItem)) {
                    return false;
                }
                return Intrinsics.areEqual(((ProductPromoItem)oldItemC).item, ((ProductPromoItem)newItemC).item);
            }
        }
        // Reached only by the three pair kinds when both members matched.
        return true;
    }
    @Override
    public final boolean areItemsTheSame(Object oldItem,Object newItem) {
        ListItem oldItemC = (ListItem)oldItem;
        ListItem newItemC = (ListItem)newItem;
        kotlin.Pair pair2;
        if (oldItemC instanceof ProductItem && newItemC instanceof ProductItem) {
            return Intrinsics.areEqual(((ProductItem)oldItemC).item.getId(), ((ProductItem)newItemC).item.getId());
        }
        if (oldItemC instanceof ProductChangedItem && newItemC instanceof ProductChangedItem) {
            return Intrinsics.areEqual(((ProductChangedItem)oldItemC).item.getId(), ((ProductChangedItem)newItemC).item.getId());
        }
        if (oldItemC instanceof PricePairItem && newItemC instanceof PricePairItem) {
            pair2 = ((PricePairItem)oldItemC).item;
            // The first member is cast and dereferenced without a null check, so a pair must
            // always carry a first product; only the second may be null.
            Product oldFirst = (Product)pair2.getFirst();
            kotlin.Pair pair = ((PricePairItem)newItemC).item;
            if (!Intrinsics.areEqual(oldFirst.getId(), ((Product)pair.getFirst()).getId())) {
                return false;
            }
            String oldSecondId;
            // A null second product maps to a null id. Example: (A, null) against (A, null) is the
            // same item, while (A, null) against (A, B) is not.
            Product product = (Product)pair2.getSecond();
            if (product != null) {
                oldSecondId = product.getId();
            } else {
                oldSecondId =null;
            }
            Product product2 = (Product)pair.getSecond();
            String newSecondId;
            if(product2 !=null){
                newSecondId = product2.getId();
            }
            else {
                newSecondId = null;
            }
            if(!Intrinsics.areEqual(oldSecondId, newSecondId)) {
                return false;
            }
        } else if (oldItemC instanceof DiscountPairItem && newItemC instanceof DiscountPairItem) {
            // Same id rules as the price pair: the first product is required, and the second is
            // compared by id or null.
            pair2 = ((DiscountPairItem)oldItemC).item;
            Product oldFirst = (Product)pair2.getFirst();
            kotlin.Pair pair = ((DiscountPairItem)newItemC).item;
            if (!Intrinsics.areEqual(oldFirst.getId(), ((Product)pair.getFirst()).getId())) {
                return false;
            }
            String oldSecondId;
            Product product = (Product)pair2.getSecond();
            if (product != null) {
                oldSecondId = product.getId();
            } else {
                oldSecondId =null;
            }
            Product product2 = (Product)pair.getSecond();
            String newSecondId;
            if(product2 !=null){
                newSecondId = product2.getId();
            }
            else {
                newSecondId = null;
            }
            if(!Intrinsics.areEqual(oldSecondId, newSecondId)) {
                return false;
            }
        } else {
            // The inverted test lets the badge and promo checks run first. Only two
            // CartSummaryItems fall through to the pair comparison below.
            if (!(oldItemC instanceof CartSummaryItem) || !(newItemC instanceof CartSummaryItem)) {
                if (oldItemC instanceof ProductBadgeItem && newItemC instanceof ProductBadgeItem) {
                    return Intrinsics.areEqual(((ProductBadgeItem)oldItemC).item.getId(), ((ProductBadgeItem)newItemC).item.getId());
                }
                if (oldItemC instanceof ProductPromoItem && newItemC instanceof ProductPromoItem) {
                    return Intrinsics.areEqual(((ProductPromoItem)oldItemC).item.getId(), ((ProductPromoItem)newItemC).item.getId());
                }
                // Mixed or unknown kinds are never the same item, so DiffUtil treats the change as
                // a removal plus an insertion.
                return false;
            }
            pair2 = ((CartSummaryItem)oldItemC).item;
            Product oldFirst = (Product)pair2.getFirst();
            kotlin.Pair pair = ((CartSummaryItem)newItemC).item;
            if (!Intrinsics.areEqual(oldFirst.getId(), ((Product)pair.getFirst()).getId())) {
                return false;
            }
            String oldSecondId;
            Product product = (Product)pair2.getSecond();
            if (product != null) {
                oldSecondId = product.getId();
            } else {
                oldSecondId =null;
            }
            Product product2 = (Product)pair.getSecond();
            String newSecondId;
            if(product2 !=null){
                newSecondId = product2.getId();
            }
            else {
                newSecondId = null;
            }
            if(!Intrinsics.areEqual(oldSecondId, newSecondId)) {
                return false;
            }
        }
        // Reached only when both ids of a pair item matched.
        return true;
    }
    @Override
    public final Object getChangePayload(Object oldItem,Object newItem) {
        ListItem oldItemC = (ListItem)oldItem;
        ListItem newItemC = (ListItem)newItem;
        if (oldItemC instanceof ProductItem && newItemC instanceof ProductItem) {
            AppUtils appUtils = ProfileUpdateContinuation.appUtils;
            Product product1 = ((ProductItem)oldItemC).item;
            Product product2 = ((ProductItem)newItemC).item;
            // getClass() throws if the shared appUtils is null, so a payload is produced only once
            // that field is set. The result itself comes from the static AppUtils method.
            appUtils.getClass();
            return AppUtils.getProductChangeType(product1,product2);
        }
        if (oldItemC instanceof ProductChangedItem && newItemC instanceof ProductChangedItem) {
            AppUtils appUtils = ProfileUpdateContinuation.appUtils;
            Product product1 = ((ProductChangedItem)oldItemC).item;
            Product product2 = ((ProductChangedItem)newItemC).item;
            appUtils.getClass();
            return AppUtils.getProductChangeType(product1,product2);
        }
        if (oldItemC instanceof PricePairItem && newItemC instanceof PricePairItem) {
            AppUtils appUtils = ProfileUpdateContinuation.appUtils;
            kotlin.Pair pair1 = ((PricePairItem)oldItemC).item;
            kotlin.Pair pair2 = ((PricePairItem)newItemC).item;
            appUtils.getClass();
            return AppUtils.getItemChangeType(pair1,pair2);
        }
        if (oldItemC instanceof DiscountPairItem && newItemC instanceof DiscountPairItem) {
            AppUtils appUtils = ProfileUpdateContinuation.appUtils;
            kotlin.Pair pair1 = ((DiscountPairItem)oldItemC).item;
            kotlin.Pair pair2 = ((DiscountPairItem)newItemC).item;
            appUtils.getClass();
            return AppUtils.getItemChangeType(pair1,pair2);
        }
        if (oldItemC instanceof CartSummaryItem && newItemC instanceof CartSummaryItem) {
            AppUtils appUtils = ProfileUpdateContinuation.appUtils;
            kotlin.Pair pair1 = ((CartSummaryItem)oldItemC).item;
            kotlin.Pair pair2 = ((CartSummaryItem)newItemC).item;
            appUtils.getClass();
            return AppUtils.getItemChangeType(pair1,pair2);
        }
        if (oldItemC instanceof ProductBadgeItem && newItemC instanceof ProductBadgeItem) {
            AppUtils appUtils = ProfileUpdateContinuation.appUtils;
            Product product1 = ((ProductBadgeItem) oldItemC).item;
            Product product2 = ((ProductBadgeItem) newItemC).item;
            appUtils.getClass();
            return AppUtils.getProductChangeType(product1,product2);
        }
        // A null payload covers mixed kinds and two items of any kind not handled above.
        if (!(oldItemC instanceof ProductPromoItem) || !(newItemC instanceof ProductPromoItem)) {
            return null;
        }
        AppUtils appUtils = ProfileUpdateContinuation.appUtils;
        Product product1 = ((ProductPromoItem) oldItemC).item;
        Product product2 = ((ProductPromoItem) newItemC).item;
        appUtils.getClass();
        return AppUtils.getProductChangeType(product1,product2);

    }
}
