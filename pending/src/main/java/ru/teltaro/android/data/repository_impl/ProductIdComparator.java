/*
 * Orders products only by whether their ids are already in the repository's seenProductIds set,
 * reading that shared set live on every comparison.
 */
package ru.teltaro.android.data.repository_impl;

import java.util.Comparator;

import ru.teltaro.android.domen.model.product.Product;

public final class ProductIdComparator implements Comparator {
    public final CatalogRepositoryImpl service;

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be Product, or a ClassCastException follows; the result depends only
        // on the two membership booleans passed to X0.f_2.k, so products with equal seen status
        // tie on the same flags.
        return X0.f_2.k(Boolean.valueOf(this.service.seenProductIds.contains(((Product) first).getId())), Boolean.valueOf(this.service.seenProductIds.contains(((Product) second).getId())));
    }

    public ProductIdComparator(CatalogRepositoryImpl catalogRepositoryImpl) {
        this.service = catalogRepositoryImpl;
    }
}
