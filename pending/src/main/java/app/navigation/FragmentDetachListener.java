/*
 * Attach listener that removes an attached child fragment's tag from the state's pendingNames. If
 * the tag was present, it also adds the state's detachObserver to that fragment's lifecycle. In
 * every case it then drops the tag's mapping from fragmentTags.
 */
package app.navigation;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;

import fragment.BaseFragment;
import fragment.FragmentAttachListener;


public final class FragmentDetachListener implements FragmentAttachListener {
    public final FragmentNavigatorState state;

    public FragmentDetachListener(FragmentNavigatorState state) {
        this.state = state;
    }

    @Override
    public final void onFragmentAttached(FragmentManager fragmentManager, BaseFragment fragment) {
        Intrinsics.checkNotNullParameter(fragmentManager, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(fragment, "childFragment");
        FragmentNavigatorState fragmentNavigatorState = this.state;
        // remove returns true only when the tag was present, so each pending name adds the
        // observer at most once. Tags that were never pending get no observer.
        if (TypeIntrinsics.asMutableCollection(fragmentNavigatorState.pendingNames).remove(fragment.tag)) {
            fragment.lifecycleRegistry.addObserver(fragmentNavigatorState.detachObserver);
        }
        TypeIntrinsics.asMutableMap(fragmentNavigatorState.fragmentTags).remove(fragment.tag);
    }
}
