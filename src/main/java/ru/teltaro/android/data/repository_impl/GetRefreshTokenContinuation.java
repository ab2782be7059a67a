package ru.teltaro.android.data.repository_impl;

public final class GetRefreshTokenContinuation extends n5.c_2 {
    public kotlinx.coroutines.sync.Mutex holder;
    /* synthetic */ public Object result;
    public int label;
    public final TokenRepository owner;

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= -2147483648;
        // Sets the sign bit of label first; the saved holder field carries state back into
        // getRefreshToken.
        return owner.getRefreshToken(this);
    }

    public GetRefreshTokenContinuation(TokenRepository tokenRepository, n5.c_2 continuation) {
        super(continuation);
        this.owner = tokenRepository;
    }
}
