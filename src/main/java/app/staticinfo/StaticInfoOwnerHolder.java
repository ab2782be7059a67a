/*
 * Returns the static page fragment's arguments bundle each time it is invoked, reading it from the
 * fragment at call time.
 */
package app.staticinfo;

import kotlin.jvm.functions.Function0;

import ru.teltaro.android.presentation.screen.cabinet.static_info.StaticInfoFragment;

/** Hands the static page's navigation arguments to its NavArgsLazy. */
public final class StaticInfoOwnerHolder implements Function0 {
    public final StaticInfoFragment fragment;
    public final int kind;

    public StaticInfoOwnerHolder(StaticInfoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // With no arguments set, this throws an IllegalStateException naming the fragment instead
        // of returning null.
        if (fragment.getArguments() == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return fragment.getArguments();
    }
}
