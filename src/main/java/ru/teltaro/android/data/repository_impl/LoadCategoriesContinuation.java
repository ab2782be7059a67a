/*
 * Keeps the loop state of CatalogRepositoryImpl.loadCategories across suspension: count, index,
 * items, a current value, promocode and the Mutex held at that moment.
 */
package ru.teltaro.android.data.repository_impl;

import java.util.List;

public final class LoadCategoriesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int count;
    public int index;
    public kotlinx.coroutines.sync.Mutex mutexHolder;
    public List items;
    public int label;
    public String promocode;
    /* synthetic */ public Object result;
    public Object value;
    public final CatalogRepositoryImpl service;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label tells loadCategories to continue its loop from the saved index and
        // items instead of starting again.
        this.label |= -2147483648;
        return service.loadCategories(null, 0, this);
    }

    public LoadCategoriesContinuation(CatalogRepositoryImpl catalogRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.service = catalogRepositoryImpl;
    }
}
