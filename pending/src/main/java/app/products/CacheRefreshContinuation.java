package app.products;

public final class CacheRefreshContinuation extends n5.c_2 {

    public final ContentRepository owner;

    public Object value;
    public int label;

    public CacheRefreshContinuation(ContentRepository owner, n5.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object k(Object result) {
        // Stores the result and sets label's sign bit before re-entering
        // ContentRepository.fetchPage.
        value = result;
        label |= Integer.MIN_VALUE;
        return ContentRepository.fetchPage(owner, this);
    }
}
