package app.filter;

/**
 * Wraps the handler so it can be sent to the view model as an event.
 */
public final class FilterHandlerHolder extends com.bumptech.glide.c_2 {

    public final FilterItemChangeHandler handler;

    public FilterHandlerHolder(final FilterItemChangeHandler handler) {
        this.handler = handler;
    }
}
