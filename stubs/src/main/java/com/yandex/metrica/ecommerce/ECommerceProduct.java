package com.yandex.metrica.ecommerce;

import java.util.List;
import java.util.Map;

/** Stand-in for AppMetrica's e-commerce product (see YandexMetrica): the fields set by the app. */
public class ECommerceProduct {
    public final String sku;
    public String name;
    public ECommercePrice actualPrice;
    public ECommercePrice originalPrice;
    public List<String> categoriesPath;
    public Map<String, String> payload;

    public ECommerceProduct(String sku) {
        this.sku = sku;
    }

    public ECommerceProduct setName(String name) {
        this.name = name;
        return this;
    }

    public ECommerceProduct setActualPrice(ECommercePrice actualPrice) {
        this.actualPrice = actualPrice;
        return this;
    }

    public ECommerceProduct setOriginalPrice(ECommercePrice originalPrice) {
        this.originalPrice = originalPrice;
        return this;
    }

    public ECommerceProduct setCategoriesPath(List<String> categoriesPath) {
        this.categoriesPath = categoriesPath;
        return this;
    }

    public ECommerceProduct setPayload(Map<String, String> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String toString() {
        return "ECommerceProduct(" + sku + ", " + name + ", " + actualPrice + ")";
    }
}
