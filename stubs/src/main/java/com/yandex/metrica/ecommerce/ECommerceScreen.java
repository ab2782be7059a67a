package com.yandex.metrica.ecommerce;

import java.util.Map;

/** Stand-in for AppMetrica's e-commerce screen (see YandexMetrica). */
public class ECommerceScreen {
    public String name;
    public Map<String, String> payload;

    public ECommerceScreen setName(String name) {
        this.name = name;
        return this;
    }

    public ECommerceScreen setPayload(Map<String, String> payload) {
        this.payload = payload;
        return this;
    }
}
