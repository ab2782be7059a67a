package poll;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;

import app.analytics.PerformanceTracer;
import app.presentation.flow.ErrorHandlingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.teltaro.android.R;

/**
 * Actions of the created-order screen by kind: 0 goes back, 1 makes the screen's tracer, 2 opens
 * the user's orders. Raw Function0: the screen hands kinds 0 and 2 on as () -> Unit and kind 1 to a lazy.
 */
@SuppressWarnings("rawtypes")
public final class CreatedOrderHandler implements Function0 {
    private final ErrorHandlingFragment fragment;
    private final int kind;

    public CreatedOrderHandler(ErrorHandlingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                FragmentKt.findNavController(fragment).navigateUp();
                return Unit.INSTANCE;
            case 1:
                return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(fragment), "CreatedOrderFragment");
            default:
                ErrorHandlingFragment.handleActionClick(fragment, new ActionOnlyNavDirections(R.id.toOrders));
                return Unit.INSTANCE;
        }
    }
}
