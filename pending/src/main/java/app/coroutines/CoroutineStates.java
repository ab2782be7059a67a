/*
 * Defines five named StateTag constants, each created once when the class loads and each built
 * with the number 1 next to its name.
 */
package app.coroutines;

import symbols.StateTag;

public abstract class CoroutineStates {
    public static final StateTag stateReg = new StateTag("STATE_REG", 1);
    public static final StateTag stateCompleted = new StateTag("STATE_COMPLETED", 1);
    public static final StateTag stateCancelled = new StateTag("STATE_CANCELLED", 1);
    public static final StateTag noResult = new StateTag("NO_RESULT", 1);
    public static final StateTag paramClause0 = new StateTag("PARAM_CLAUSE_0", 1);
}
