/*
 * A zero-argument Kotlin lambda whose kind chooses between returning the fragment's arguments
 * Bundle and returning the fragment itself.
 */
package app.category;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import ru.teltaro.android.presentation.screen.category.lvl_3.CategoryLvlThreeFragment;

public final class FragmentArgumentsAction extends Lambda implements Function0 {
    public final CategoryLvlThreeFragment fragment;
    public final int kind;

    public FragmentArgumentsAction(CategoryLvlThreeFragment fragment, int kind) {
        // Arity 0 passed to Lambda matches Function0.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CategoryLvlThreeFragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                } else {
                    // A fragment with no arguments fails fast here, and the message names the
                    // fragment.
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }

            default:
                // Any kind other than 0 returns the fragment.
                return this.fragment;
        }
    }
}
