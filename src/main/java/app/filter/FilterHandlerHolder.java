/*
 * Wraps a one-argument callback so it can be sent to the view model as an event.
 */
package app.filter;

public final class FilterHandlerHolder extends com.bumptech.glide.c_2 {

    public final kotlin.jvm.functions.Function1 handler;

    public FilterHandlerHolder(final kotlin.jvm.functions.Function1 handler) {
        this.handler = handler;
    }
}
