package app.category;

import android.os.Bundle;

import ru.teltaro.android.presentation.screen.category.lvl_3.CategoryLvlThreeFragment;

/**
 * Kind 0 yields the fragment's arguments and any other kind yields the fragment itself.
 */
public final class FragmentArgumentsAction extends v5.i_2 implements u5.a_2 {
    public final CategoryLvlThreeFragment fragment;
    public final int kind;

    public FragmentArgumentsAction(CategoryLvlThreeFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CategoryLvlThreeFragment fragment = this.fragment;
                Bundle bundle = fragment.f;
                if (bundle != null) {
                    return bundle;
                } else {
                    // Fails loudly so a missing argument bundle is reported at lookup, not later
                    // as a null dereference.
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }

            default:
                return this.fragment;
        }
    }
}
