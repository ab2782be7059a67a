/*
 * Turns a ProductsV3RequestDto into a key-value map for a catalog request body. The regionFias key
 * is always written. Every other key is added only when its getter returns non-null, so absent
 * filters are left out instead of being sent as null. Keys come out in a fixed insertion order.
 */
package ru.teltaro.android.data.remote.dto.product;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProductsV3RequestDtoKt {
    public static final Map<String, Object> toCatalogRequestBody(ProductsV3RequestDto productsV3RequestDto) {
        // regionFias goes in unconditionally, so the key exists even when its value is null;
        // mapCapacity(1) sizes the map for this single entry, and the map grows as optional keys
        // follow.
        Pair[] pairArr = {new Pair("regionFias", productsV3RequestDto.getRegionFias())};
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(1));
        MapsKt.putAll(linkedHashMap, pairArr);
        List<String> ids = productsV3RequestDto.getIds();
        if (ids != null) {
            // The ids list is sent under the key id, not ids.
            linkedHashMap.put("id", ids);
        }
        String search = productsV3RequestDto.getSearch();
        if (search != null) {
            linkedHashMap.put("search", search);
        }
        String sort = productsV3RequestDto.getSort();
        if (sort != null) {
            linkedHashMap.put("sort", sort);
        }
        String categorySlug = productsV3RequestDto.getCategorySlug();
        if (categorySlug != null) {
            linkedHashMap.put("categorySlug", categorySlug);
        }
        Number minPrice = productsV3RequestDto.getMinPrice();
        if (minPrice != null) {
            // Prices are narrowed with intValue, so a fractional value such as 99.9 is sent as 99.
            linkedHashMap.put("minPrice", Integer.valueOf(minPrice.intValue()));
        }
        Number maxPrice = productsV3RequestDto.getMaxPrice();
        if (maxPrice != null) {
            linkedHashMap.put("maxPrice", Integer.valueOf(maxPrice.intValue()));
        }
        List<String> vendor = productsV3RequestDto.getVendor();
        if (vendor != null) {
            linkedHashMap.put("vendor", vendor);
        }
        List<String> model = productsV3RequestDto.getModel();
        if (model != null) {
            linkedHashMap.put("model", model);
        }
        List<String> activeIngredient = productsV3RequestDto.getActiveIngredient();
        if (activeIngredient != null) {
            linkedHashMap.put("activeIngredient", activeIngredient);
        }
        List<String> dosage = productsV3RequestDto.getDosage();
        if (dosage != null) {
            linkedHashMap.put("dosage", dosage);
        }
        List<String> country = productsV3RequestDto.getCountry();
        if (country != null) {
            linkedHashMap.put("country", country);
        }
        Boolean isStock = productsV3RequestDto.isStock();
        if (isStock != null) {
            // Only null omits a flag; Boolean.FALSE is sent explicitly, which keeps false and
            // unset distinct.
            linkedHashMap.put("isStock", isStock);
        }
        Boolean isNeedPrescription = productsV3RequestDto.isNeedPrescription();
        if (isNeedPrescription != null) {
            linkedHashMap.put("isNeedPrescription", isNeedPrescription);
        }
        Boolean isHaveDiscount = productsV3RequestDto.isHaveDiscount();
        if (isHaveDiscount != null) {
            linkedHashMap.put("isHaveDiscount", isHaveDiscount);
        }
        List<String> brand = productsV3RequestDto.getBrand();
        if (brand != null) {
            linkedHashMap.put("brand", brand);
        }
        // As a LinkedHashMap, the result iterates regionFias first, then the present keys in the
        // order they are checked above.
        return linkedHashMap;
    }
}
