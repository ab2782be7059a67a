package bonuses;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.e0_2;


import app.analytics.PerformanceTracer;

import util.ViewUtils;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.screen.bonuses.BonusesFragment;

/**
 * One lazy supplier class for the fragment. Index 0 builds a performance tracer, index 1 builds a
 * divider builder, and any other index runs a side effect and returns Unit.INSTANCE.
 */
public final class BonusesSupplier implements Function0 {
    public final int index;
    public final BonusesFragment fragment;

    public BonusesSupplier(BonusesFragment bonusesFragment, int i) {
        this.index = i;
        this.fragment = bonusesFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                BonusesFragment this$0 = this.fragment;
                KProperty[] kPropertyArr = BonusesFragment.bindingProperties;
                return new PerformanceTracer(e0_2.f(this$0), "BonusesFragment");
            case 1:
                BonusesFragment this$02 = this.fragment;
                KProperty[] kPropertyArr2 = BonusesFragment.bindingProperties;
                W2.a_2 builder = new W2.a_2(this$02.P());
                // The same 20 dp value goes into both e and f, so both sides get equal insets.
                Integer valueOf = 20;
                builder.e = ViewUtils.dpToPx(valueOf);
                builder.f = ViewUtils.dpToPx(valueOf);
                builder.c = this$02.P().getColor(R.color.color_divider);
                // The builder's drawable is tinted with the divider colour, then stored back into
                // the builder.
                Drawable drawable = builder.a;
                drawable.setTint(builder.c);
                builder.a = drawable;
                builder.g = false;
                return builder;
            default:
                BonusesFragment this$03 = this.fragment;
                KProperty[] kPropertyArr3 = BonusesFragment.bindingProperties;
                X0.f_2.x(this$03).l();
                return Unit.INSTANCE;
        }
    }
}
