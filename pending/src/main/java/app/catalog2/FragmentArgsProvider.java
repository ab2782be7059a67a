package app.catalog2;

import android.os.Bundle;

import fragments.BaseFragment;

import functions.Function0;

import reflect.ArityLambda;

import ru.teltaro.android.presentation.screen.catalog.lvlTwo.CatalogLvlTwoFragment;

/**
 * Lazy provider; $r8$classId picks what it returns.
 */
public final class FragmentArgsProvider extends ArityLambda implements Function0 {
    public final int $r8$classId;
    public final CatalogLvlTwoFragment this$0;

    public FragmentArgsProvider(CatalogLvlTwoFragment catalogLvlTwoFragment, int i) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = catalogLvlTwoFragment;
    }

    @Override
    public final Object invoke() {
        // Id 0 yields the fragment's arguments; any other id yields the fragment itself.
        int i = this.$r8$classId;
        BaseFragment baseFragment = this.this$0;
        switch (i) {
            case 0:
                Bundle bundle = baseFragment.arguments;
                // Missing arguments throw IllegalStateException instead of returning null.
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + baseFragment + " has null arguments");
                }
                return bundle;
            default:
                return baseFragment;
        }
    }
}
