package ru.teltaro.android.data.repository_impl;

/**
 * Keeps the ProfileState of updateUserPhoto across suspension; k sets the sign bit of label and
 * re-enters.
 */
public final class UpdateUserPhotoContinuation extends n5.c_2 {
    public ProfileState state;
    /* synthetic */ public Object result;
    public int label;
    public final CatalogRepositoryImpl service;

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return service.updateUserPhoto(this);
    }

    public UpdateUserPhotoContinuation(CatalogRepositoryImpl catalogRepositoryImpl, n5.c_2 continuation) {
        super(continuation);
        this.service = catalogRepositoryImpl;
    }
}
