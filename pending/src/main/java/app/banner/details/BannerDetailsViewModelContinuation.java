/*
 * Continuation for the fragment's suspending emit call: it stores the value it is resumed with and
 * calls emit again with itself, so emit can continue from its saved label.
 */
package app.banner.details;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.teltaro.android.presentation.screen.banner.details.BannerDetailsFragment;

public final class BannerDetailsViewModelContinuation extends ContinuationImpl {
    public final BannerDetailsFragment fragment;
    public BannerDetailsUiState state;
    public Object result;
    public int label;

    public BannerDetailsViewModelContinuation(BannerDetailsFragment bannerDetailsFragment, Continuation continuation) {
        super(continuation);
        this.fragment = bannerDetailsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.emit(null, this);
    }
}
