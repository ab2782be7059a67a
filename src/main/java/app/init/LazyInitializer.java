package app.init;

import app.analytics.AnalyticsTracker;
import app.repository.bridge.DatabaseHolder;

import kotlin.jvm.functions.Function0;

import org.koin.java.KoinJavaComponent;

import ru.teltaro.android.App;

/**
 * App's injected values, resolved from the container on first use: kind 0 the analytics tracker,
 * any other kind the push token holder.
 */
public final class LazyInitializer implements Function0<Object> {
    public final App app;
    public final int kind;

    public LazyInitializer(App app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return KoinJavaComponent.get(AnalyticsTracker.class);
            default:
                return KoinJavaComponent.get(DatabaseHolder.class);
        }
    }
}
