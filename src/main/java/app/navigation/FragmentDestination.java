/*
 * Navigation destination that stores a fragment class name read from its XML attributes when it is
 * inflated. Equality and hashing combine the base destination's with className. toString appends
 * the name to the base text.
 */
package app.navigation;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;



public final class FragmentDestination extends NavDestination {
    public String className;

    public FragmentDestination(Navigator navigator) {
        super(navigator);
    }

    @Override
    public boolean equals(Object other) {
        return this == other ||
                (other instanceof FragmentDestination && super.equals(other)
                && Intrinsics.areEqual(this.className, ((FragmentDestination)other).className));
    }

    @Override
    public int hashCode() {
        // The base hash times 31 plus the className hash, with a null name adding 0. This matches
        // equals, which accepts two null names as equal.
        int result = super.hashCode() * 31;
        String str = this.className;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs) {
        super.onInflate(context, attrs);
        TypedArray a = context.getResources().obtainAttributes(attrs, NavigatorAttrs.fragmentNavigatorAttrs);
        Intrinsics.checkNotNullExpressionValue(a, "context.resources.obtain\u2026leable.FragmentNavigator)");
        // Index 0 is the single attribute in fragmentNavigatorAttrs. A missing attribute leaves
        // any earlier className in place.
        String className = a.getString(0);
        if (className != null) {
            this.className = className;
        }
        // Recycled once the value is read; the array must not be touched after this.
        a.recycle();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" class=");
        String str = this.className;
        // Before inflation, or without the attribute, the output ends in " class=null".
        if (str == null) {
            sb.append("null");
        } else {
            sb.append(str);
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
        return result;
    }
}
