/*
 * Supplies a value for CategoryFragment as a Function0, picked by the index set at construction:
 * index 0 gives the fragment's arguments Bundle, and any other index gives the fragment itself.
 */
package app.refresh;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;


import ru.teltaro.android.presentation.screen.category.lvl_1.CategoryFragment;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {

    public final int index;
    public final CategoryFragment fragment;

    public FragmentArgumentsProvider(CategoryFragment categoryFragment, int index) {
        super(0);
        this.index = index;
        this.fragment = categoryFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                androidx.fragment.app.Fragment baseFragment = this.fragment;
                Bundle bundle = baseFragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                // Throwing instead of returning null means callers get either a non-null Bundle or
                // an IllegalStateException naming the fragment.
                throw new IllegalStateException("Fragment " + baseFragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
