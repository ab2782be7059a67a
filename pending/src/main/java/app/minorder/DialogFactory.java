/*
 * Builds, on each invoke, one dependency of the minimum-order products dialog chosen by type: a
 * performance tracer, the screen arguments, a result callback, list decorations or one of two
 * product list adapters. Each value is created fresh from the dialog held since construction.
 */
package app.minorder;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.os.BaseBundle;

import androidx.lifecycle.e0_2;

import app.analytics.PerformanceTracer;
import app.common.ApplyBasketUpdateContinuation;
import app.di2.ModuleDefinitionLambda;
import app.list.DecorationStyle;
import app.product.adapter.ProductListAdapter;
import app.util.ViewUtils;

import java.util.ArrayList;


import ru.teltaro.android.presentation.dialog.outlets.min_order.MinOrderProductsDialog;

public final class DialogFactory implements Function0 {

    // Selects which value this factory produces
    public final int type;
    public final MinOrderProductsDialog dialog;

    public DialogFactory(MinOrderProductsDialog minOrderProductsDialog, int type) {
        this.type = type;
        this.dialog = minOrderProductsDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new PerformanceTracer(e0_2.f(this.dialog), "MinOrderProductsDialog");
            case 1:
                // outletId is null when the dialog's f holds no arguments bundle; the wrapped
                // arguments are passed to Y5.l_2.C.
                BaseBundle arguments = this.dialog.f;
                return Y5.l_2.C(new MinOrderArgs(arguments != null ? arguments.getString("outletId") : null));
            case 2:
                return new ResultCallback(this.dialog);
            case 3:
                // Decorations are kept in insertion order: a DecorationStyle appended straight to
                // the items list, then a spacing decoration whose fourth value is 28 dp converted
                // to pixels.
                ApplyBasketUpdateContinuation decorations = new ApplyBasketUpdateContinuation(12);
                Context context = this.dialog.P();
                DecorationStyle decorationStyle = new DecorationStyle(context);
                ((ArrayList) decorations.items).add(decorationStyle);
                decorations.add(new app.core.SpacingItemDecoration(0, 0, 0, ViewUtils.dpToPx(28), 7));
                return decorations.build();
            case 4:
                // This adapter sends clicks to handler types 2 to 5: details request, increase,
                // decrease and product action.
                return new ProductListAdapter(new ModuleDefinitionLambda(27), new ProductClickHandler(this.dialog, 2), new ModuleDefinitionLambda(28), new ProductClickHandler(this.dialog, 3), new ProductClickHandler(this.dialog, 4), new ProductClickHandler(this.dialog, 5), null, null, new ModuleDefinitionLambda(29), 4800);
            default:
                // The default adapter uses handler 6 for details and handlers 0 and 1 for quantity
                // changes. ResponseMapper types 0 and 1 act as callbacks that only null-check the
                // product.
                return new ProductListAdapter(new ResponseMapper(0), new ProductClickHandler(this.dialog, 6), new ResponseMapper(1), new ProductClickHandler(this.dialog, 0), new ProductClickHandler(this.dialog, 1), null, null, null, new ModuleDefinitionLambda(26), 3808);
        }
    }
}
