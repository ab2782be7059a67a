/*
 * FlowCollector that forwards emissions to an ErrorHandlingFragment, with the mode set by
 * collectorType. Type 0 passes each BaseState to processEvent. Any other type passes non-null
 * ScreenEvents to onScreenEvent.
 */
package app.presentation.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import ru.teltaro.android.domen.model.ScreenEvent;

public final class EventCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final ErrorHandlingFragment owner;
    public final int collectorType;

    public EventCollector(ErrorHandlingFragment errorHandlingFragment, int type) {
        this.collectorType = type;
        this.owner = errorHandlingFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.collectorType) {
            case 0:
                Object result = this.owner.processEvent((BaseState) obj, continuation);
                // COROUTINE_SUSPENDED is passed up so the flow waits until processEvent resumes.
                // Any other result is replaced by Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            default:
                ScreenEvent screenEvent = (ScreenEvent) obj;
                Unit unit = Unit.INSTANCE;
                // Null events are skipped. In both cases emit finishes immediately with Unit.
                if (screenEvent != null) {
                    this.owner.onScreenEvent(screenEvent);
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return unit;
        }
    }
}
