/*
 * Keeps every search parameter of CatalogRepositoryImpl.searchProductsImpl across a suspension:
 * paging, sorting, token, id lists, price bounds and stock, sale and photo flags. On resumption
 * all of them come back from these fields.
 */
package ru.teltaro.android.data.repository_impl;

import java.util.List;

public final class SearchProductsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String sort;
    public List brandIds;
    public String token;
    public Boolean inStock;
    public Integer pageSize;
    public List categoryIds;
    public List sizeIds;
    public List sellerIds;
    public List colorIds;
    /* synthetic */ public Object result;
    public int label;
    public List ids;
    public Integer page;
    public final CatalogRepositoryImpl service;
    public Boolean onSale;
    public Integer maxPrice;
    public Boolean hasPhoto;
    public Integer minPrice;
    public List filters;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label tells searchProductsImpl that this call resumes an earlier search.
        this.label |= -2147483648;
        // All seventeen parameters are re-supplied from this object's fields on resumption, so any
        // new search parameter needs a matching field here to survive suspension.
        return service.searchProductsImpl(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }

    public SearchProductsContinuation(CatalogRepositoryImpl catalogRepositoryImpl, l5.c_2 continuation) {
        super(continuation);
        this.service = catalogRepositoryImpl;
    }
}
