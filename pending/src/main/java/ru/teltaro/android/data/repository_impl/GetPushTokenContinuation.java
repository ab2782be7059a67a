package ru.teltaro.android.data.repository_impl;

public final class GetPushTokenContinuation extends n5.c_2 {
    /* synthetic */ public Object result;
    public int label;
    public final TokenRepository owner;

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= -2147483648;
        // Re-enters through the static getPushToken, with the owner and this object as the
        // continuation.
        return TokenRepository.getPushToken(this.owner, this);
    }

    public GetPushTokenContinuation(TokenRepository tokenRepository, n5.c_2 continuation) {
        super(continuation);
        this.owner = tokenRepository;
    }
}
