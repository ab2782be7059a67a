/*
 * Keeps the state of a suspended CatalogRepositoryImpl.uploadImage call, including the image Uri
 * and two counters saved between steps. On resume it records the outcome and calls uploadImage
 * again.
 */
package ru.teltaro.android.data.repository_impl;

import android.net.Uri;
import coroutines.ContinuationImpl;

public final class ImageUploadContinuation extends ContinuationImpl {
    public CatalogRepositoryImpl target;
    public Uri uri;
    public int count;
    public int index;
    public Object result;
    public int label;
    public final CatalogRepositoryImpl repository;

    public ImageUploadContinuation(CatalogRepositoryImpl catalogRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = catalogRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.uploadImage(null, this);
    }
}
