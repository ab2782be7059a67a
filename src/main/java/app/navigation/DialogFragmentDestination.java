/*
 * Navigation destination marked as a FloatingWindow that stores a class name read from its XML
 * attributes when it is inflated. Equality and hashing combine the base destination's with
 * className.
 */
package app.navigation;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.navigation.FloatingWindow;


public final class DialogFragmentDestination extends NavDestination implements FloatingWindow {
    public String className;

    public DialogFragmentDestination(Navigator navigator) {
        super(navigator);
    }

    @Override
    public boolean equals(Object other) {
        return this == other ||
                (other instanceof DialogFragmentDestination && super.equals(other)
                && Intrinsics.areEqual(this.className, ((DialogFragmentDestination)other).className));
    }

    @Override
    public int hashCode() {
        // The base hash times 31 plus the className hash, with a null name adding 0. This stays
        // consistent with the null-tolerant comparison in equals.
        int result = super.hashCode() * 31;
        String str = this.className;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs) {
        super.onInflate(context, attrs);
        TypedArray a = context.getResources().obtainAttributes(attrs, NavigatorAttrs.dialogNavigatorAttrs);
        Intrinsics.checkNotNullExpressionValue(a, "context.resources.obtain\u2026ntNavigator\n            )");
        // Index 0 is the only attribute in dialogNavigatorAttrs. When the attribute is absent,
        // className keeps its previous value.
        String className = a.getString(0);
        if (className != null) {
            this.className = className;
        }
        // Recycling after the read hands the TypedArray back, so it must not be used afterwards.
        a.recycle();
    }
}
