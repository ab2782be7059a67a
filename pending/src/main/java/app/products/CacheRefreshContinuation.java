/*
 * Holds the state for suspending ContentRepository.fetchPage, namely the repository, the latest
 * resume result and a label, and on resume hands itself back to fetchPage to continue.
 */
package app.products;

public final class CacheRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /**
     * Passed back as the first argument of fetchPage on every resume.
     */
    public final ContentRepository owner;

    public Object value;
    public int label;

    public CacheRefreshContinuation(ContentRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the result and sets label's sign bit before re-entering
        // ContentRepository.fetchPage.
        value = result;
        label |= Integer.MIN_VALUE;
        return ContentRepository.fetchPage(owner, this);
    }
}
