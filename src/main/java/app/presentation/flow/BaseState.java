package app.presentation.flow;

/** Base of the screens' UI states: ErrorHandlingFragment hands each one to processEvent. */
public abstract class BaseState {
}
