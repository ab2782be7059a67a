/*
 * Builds a no-argument function that, each time it is invoked, looks up a tracker for its fragment
 * by Kotlin class, so the lookup waits until the function is called.
 */
package app.presentation.flow;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.analytics.AnalyticsTracker;
import app.analytics.EcommerceTracker;

/**
 * lambdaType 0 resolves AnalyticsTracker from U3.a0.f(owner). Any other value resolves
 * EcommerceTracker.
 */
public final class ServiceLocatorLambda extends Lambda implements Function0 {
    public final int lambdaType;
    public final ErrorHandlingFragment owner;

    public ServiceLocatorLambda(ErrorHandlingFragment errorHandlingFragment, int type) {
        // Arity 0 matches the no-argument invoke required by Function0.
        super(0);
        this.lambdaType = type;
        this.owner = errorHandlingFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaType) {
            case 0:
                // The Java class is converted to a KClass because the lookup call takes Kotlin
                // class references.
                return U3.a0.f(this.owner).a(null, null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class));
            default:
                return U3.a0.f(this.owner).a(null, null, Reflection.getOrCreateKotlinClass(EcommerceTracker.class));
        }
    }
}
