package events;

/** Base type of the events a screen hands to its view model (resume, reload, timeout). */
public abstract class ScreenEvent {
}
