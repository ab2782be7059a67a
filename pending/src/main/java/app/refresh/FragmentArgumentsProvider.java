package app.refresh;

import android.os.Bundle;

import j0.t_2;

import ru.teltaro.android.presentation.screen.category.lvl_1.CategoryFragment;

public final class FragmentArgumentsProvider extends v5.i_2 implements u5.a_2 {

    public final int index;
    public final CategoryFragment fragment;

    public FragmentArgumentsProvider(CategoryFragment categoryFragment, int index) {
        super(0);
        this.index = index;
        this.fragment = categoryFragment;
    }

    @Override
    public final Object invoke() {
        // Index 0 returns the fragment's bundle. Any other index returns the fragment itself.
        switch (this.index) {
            case 0:
                t_2 baseFragment = this.fragment;
                Bundle bundle = baseFragment.f;
                if (bundle != null) {
                    return bundle;
                }
                // A missing bundle fails fast with the fragment named in the message, instead of
                // returning null.
                throw new IllegalStateException("Fragment " + baseFragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
