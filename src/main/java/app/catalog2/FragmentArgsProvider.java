/*
 * Supplies either the arguments bundle or the fragment itself for a CatalogLvlTwoFragment, picked
 * by the `$r8$classId` given at construction.
 */
package app.catalog2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import androidx.fragment.app.Fragment;



import ru.teltaro.android.presentation.screen.catalog.lvlTwo.CatalogLvlTwoFragment;

public final class FragmentArgsProvider extends Lambda implements Function0 {
    public final int $r8$classId;
    public final CatalogLvlTwoFragment this$0;

    public FragmentArgsProvider(CatalogLvlTwoFragment catalogLvlTwoFragment, int i) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = catalogLvlTwoFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        Fragment baseFragment = this.this$0;
        switch (i) {
            case 0:
                Bundle bundle = baseFragment.getArguments();
                // A fragment created without arguments fails here with an IllegalStateException
                // that names it, instead of returning null.
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + baseFragment + " has null arguments");
                }
                return bundle;
            // Any id other than 0 returns the fragment.
            default:
                return baseFragment;
        }
    }
}
