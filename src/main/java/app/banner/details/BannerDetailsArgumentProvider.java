/*
 * Zero-argument function that returns, depending on kind, either the fragment's argument Bundle or
 * the fragment itself. Kind 0 fails at once if the fragment has no arguments.
 */
package app.banner.details;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.teltaro.android.presentation.screen.banner.details.BannerDetailsFragment;

public final class BannerDetailsArgumentProvider extends Lambda implements Function0 {
    // 0 supplies the fragment's arguments, anything else the fragment itself.
    public final int kind;
    public final BannerDetailsFragment fragment;

    public BannerDetailsArgumentProvider(BannerDetailsFragment bannerDetailsFragment, int i) {
        // super(0) declares arity zero, which matches Function0.
        super(0);
        this.kind = i;
        this.fragment = bannerDetailsFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BannerDetailsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Fragment baseFragment = fragment;
                Bundle bundle = baseFragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                // Callers never receive a null Bundle. A fragment with no arguments makes the
                // lookup throw, and the message names that fragment.
                throw new IllegalStateException("Fragment " + baseFragment + " has null arguments");
            default:
                return fragment;
        }
    }
}
