/*
 * Pops a back stack entry from the navigator's state in response to lifecycle events of the owner
 * it watches. On ON_RESUME it pops the entry only while the entry is still in the state's back
 * stack. On ON_DESTROY it pops the entry with no such check.
 */
package app.navigation;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.t_2;



import java.util.List;


public final class EntryLifecycleObserver implements LifecycleEventObserver {
    public final FragmentNavigator fragmentNavigator;
    public final NavBackStackEntry entry;

    public EntryLifecycleObserver(FragmentNavigator fragmentNavigator, NavBackStackEntry entry) {
        this.fragmentNavigator = fragmentNavigator;
        this.entry = entry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, t_2 event) {
        NavBackStackEntry entry2 = this.entry;
        Intrinsics.checkNotNullParameter(entry2, "$entry");
        t_2 onResume = t_2.ON_RESUME;
        FragmentNavigator fragmentNavigator2 = this.fragmentNavigator;
        // The contains check keeps a resume from popping an entry that is no longer on the back
        // stack. Each event can match at most one of the two branches.
        if (event == onResume && ((List)fragmentNavigator2.getState().backStack.flow.getValue()).contains(entry2)) {
            if (FragmentManager.isLoggable(2)) {
                entry2.toString();
                source.toString();
            }

            fragmentNavigator2.getState().pop(entry2);
        }

        if (event == t_2.ON_DESTROY) {
            if (FragmentManager.isLoggable(2)) {
                entry2.toString();
                source.toString();
            }

            // Destruction pops the entry even if an earlier resume has already removed it.
            fragmentNavigator2.getState().pop(entry2);
        }

    }
}
