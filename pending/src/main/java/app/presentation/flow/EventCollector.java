package app.presentation.flow;

import ru.teltaro.android.domen.model.ScreenEvent;

public final class EventCollector implements I5.g_2 {
    public final ErrorHandlingFragment owner;
    public final int collectorType;

    public EventCollector(ErrorHandlingFragment errorHandlingFragment, int type) {
        this.collectorType = type;
        this.owner = errorHandlingFragment;
    }

    /**
     * collectorType 0 forwards each BaseState to processEvent. Any other value treats obj as a
     * ScreenEvent.
     */
    @Override
    public final Object e(Object obj, l5.c_2 continuation) {
        switch (this.collectorType) {
            case 0:
                Object result = this.owner.processEvent((BaseState) obj, continuation);
                // A suspended call passes COROUTINE_SUSPENDED up so the caller suspends too. A
                // completed call returns unit.
                return result != m5.a_2.COROUTINE_SUSPENDED ? h5.m_2.a : result;
            default:
                ScreenEvent screenEvent = (ScreenEvent) obj;
                h5.m_2 unit = h5.m_2.a;
                // Null screen events are ignored. This branch always returns unit and never
                // suspends.
                if (screenEvent != null) {
                    this.owner.onScreenEvent(screenEvent);
                    m5.a_2 suspended = m5.a_2.COROUTINE_SUSPENDED;
                }
                return unit;
        }
    }
}
