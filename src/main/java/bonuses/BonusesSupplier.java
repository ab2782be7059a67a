/*
 * Supplies helper objects and actions for the fragment on demand. The fragment passes itself and
 * an index, and each invoke call runs the matching branch again, so the same supplier yields a new
 * object on every call.
 */
package bonuses;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;


import app.analytics.PerformanceTracer;

import app.ui2.ViewUtils;
import app.util.container.ImageLoader;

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
                // Uses the fragment's lifecycle coroutine scope and the label BonusesFragment.
                return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(this$0), "BonusesFragment");
            case 1:
                BonusesFragment this$02 = this.fragment;
                KProperty[] kPropertyArr2 = BonusesFragment.bindingProperties;
                // requireContext throws when the fragment is not attached, so this branch only
                // works while it is attached.
                DividerItemDecoration builder = new DividerItemDecoration(this$02.requireContext(), DividerItemDecoration.VERTICAL);
                // A divider line in the divider colour, inset by 20 dp on both sides.
                Integer valueOf = 20;
                GradientDrawable line = new GradientDrawable();
                // Height 1 is the intrinsic height that a vertical DividerItemDecoration uses as
                // the line thickness.
                line.setSize(0, 1);
                line.setColor(this$02.requireContext().getColor(R.color.color_divider));
                Drawable drawable = new InsetDrawable(line, ViewUtils.dpToPx(valueOf), 0, ViewUtils.dpToPx(valueOf), 0);
                builder.setDrawable(drawable);
                return builder;
            default:
                BonusesFragment this$03 = this.fragment;
                KProperty[] kPropertyArr3 = BonusesFragment.bindingProperties;
                // Pops the back stack of the navigation controller found for the fragment; the
                // result of popBackStack is dropped.
                ImageLoader.findNavController(this$03).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
