package app.navigation;

import fragment.BaseFragment;
import fragment.FragmentAttachListener;
import fragment.FragmentManager;

import reflect.Intrinsics;
import reflect.TypeIntrinsics;

/**
 * On each child attach, drops the tag from fragmentTags and hooks the detach observer onto
 * fragments that were pending.
 */
public final class FragmentDetachListener implements FragmentAttachListener {
    public final FragmentNavigatorState state;

    public FragmentDetachListener(FragmentNavigatorState state) {
        this.state = state;
    }

    @Override
    public final void onFragmentAttached(FragmentManager fragmentManager, BaseFragment fragment) {
        Intrinsics.checkParameter(fragmentManager, "<anonymous parameter 0>");
        Intrinsics.checkParameter(fragment, "childFragment");
        FragmentNavigatorState fragmentNavigatorState = this.state;
        // remove returns true only for a pending tag, so each pending name adds the observer once.
        if (TypeIntrinsics.asMutableCollection(fragmentNavigatorState.pendingNames).remove(fragment.tag)) {
            fragment.lifecycleRegistry.addObserver(fragmentNavigatorState.detachObserver);
        }
        // Runs for every attached fragment, whether its tag was pending or not.
        TypeIntrinsics.asMutableMap(fragmentNavigatorState.fragmentTags).remove(fragment.tag);
    }
}
