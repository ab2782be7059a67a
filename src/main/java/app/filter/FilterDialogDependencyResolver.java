/*
 * Supplies a filter dialog dependency on demand as a no-argument Kotlin function: kind 0 fetches
 * AnalyticsTracker from Koin on every call, and any other kind returns the dialog it was built
 * with.
 */
package app.filter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.analytics.AnalyticsTracker;
import org.koin.java.KoinJavaComponent;

import ru.teltaro.android.presentation.dialog.filter.ProductFilterDialog;

/**
 * @see ProductFilterDialog
 */
public final class FilterDialogDependencyResolver extends Lambda implements Function0 {
    public final int kind;
    public final ProductFilterDialog productFilterDialog;
    public FilterDialogDependencyResolver(ProductFilterDialog productFilterDialog, int kind) {
        super(0);
        this.productFilterDialog = productFilterDialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Koin must already hold a definition for AnalyticsTracker, or this lookup throws.
                return KoinJavaComponent.get(AnalyticsTracker.class);

            default:
                return this.productFilterDialog;

        }
    }

}
