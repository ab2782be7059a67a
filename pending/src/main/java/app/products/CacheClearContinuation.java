package app.products;

public final class CacheClearContinuation extends n5.c_2 {

    public final ContentRepository owner;

    public Object value;
    public int label;

    public CacheClearContinuation(ContentRepository owner, n5.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object k(Object result) {
        // Stores the result and sets label's sign bit before re-entering
        // ContentRepository.fetchPodAds.
        value = result;
        label |= Integer.MIN_VALUE;
        return ContentRepository.fetchPodAds(owner, this);
    }
}
