package app.map;

public final class FetchOutletsContinuation extends n5.c_2 {
    public Object result;
    public int label;
    public final OutletMapViewModel interactor;

    public FetchOutletsContinuation(OutletMapViewModel interactor, n5.c_2 completion) {
        this.interactor = interactor;
        super(completion);
    }

    /**
     * Saves the resumed value, then re-enters fetchOutletAvailability with null and this
     * continuation.
     */
    @Override
    public final Object k(Object result) {
        this.result = result;
        // flag the re-entry as a resumption of this continuation
        this.label |= 0x80000000;
        return OutletMapViewModel.fetchOutletAvailability(interactor, null, this);
    }
}
