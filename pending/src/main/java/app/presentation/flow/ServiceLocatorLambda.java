package app.presentation.flow;

import app.analytics.AnalyticsTracker;
import app.analytics.EcommerceTracker;

/**
 * lambdaType 0 resolves AnalyticsTracker from U3.a0.f(owner). Any other value resolves
 * EcommerceTracker.
 */
public final class ServiceLocatorLambda extends v5.i_2 implements u5.a_2 {
    public final int lambdaType;
    public final ErrorHandlingFragment owner;

    public ServiceLocatorLambda(ErrorHandlingFragment errorHandlingFragment, int type) {
        super(0);
        this.lambdaType = type;
        this.owner = errorHandlingFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaType) {
            case 0:
                return U3.a0.f(this.owner).a(null, null, v5.r_2.a(AnalyticsTracker.class));
            default:
                return U3.a0.f(this.owner).a(null, null, v5.r_2.a(EcommerceTracker.class));
        }
    }
}
