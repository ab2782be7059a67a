/*
 * When a fragment attaches, finds the newest back stack entry whose tag equals the fragment's tag
 * and wires the two together. It observes the fragment's view lifecycle owner LiveData with an
 * EntryVisibilityUpdater, adds the navigator's shared lifecycleObserver, and then calls
 * attachEntryListeners. The LiveData registration is done inline on its observer map rather than
 * through an observe call. A fragment with no matching entry gets nothing.
 */
package app.navigation;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.H_2;
import androidx.lifecycle.I_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.u_2;

import fragment.BaseFragment;
import fragment.FragmentAttachListener;

import iterable.Entry;
import iterable.SafeIterableMap;

import navigation.NavigatorState;


import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public final class FragmentEntryObserver implements FragmentAttachListener {
    public final NavigatorState state;
    public final FragmentNavigator navigator;

    public FragmentEntryObserver(NavigatorState state, FragmentNavigator navigator) {
        this.state = state;
        this.navigator = navigator;
    }

    @Override
    public final void onFragmentAttached(FragmentManager fragmentManager, BaseFragment fragment) {
        Intrinsics.checkNotNullParameter(fragmentManager, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        NavigatorState navigatorState = this.state;
        List backStack = (List) navigatorState.backStack.flow.getValue();
        // The iterator starts past the last element, so hasPrevious walks from the newest entry to
        // the oldest. The first match is therefore the topmost entry with that tag.
        ListIterator iterator = backStack.listIterator(backStack.size());

        // Last back stack entry whose tag matches the attached fragment.
        NavBackStackEntry entry = null;
        while (iterator.hasPrevious()) {
            NavBackStackEntry candidate = (NavBackStackEntry) iterator.previous();
            if (Intrinsics.areEqual(candidate.tag, fragment.tag)) {
                entry = candidate;
                break;
            }
        }

        FragmentNavigator navigator = this.navigator;
        if (FragmentManager.isLoggable(2)) {
            fragment.toString();
            Objects.toString(entry);
            Objects.toString(navigator.containerId);
        }

        if (entry != null) {
            LiveData liveData = fragment.viewLifecycleOwnerLiveData;
            // The adapter's equality follows its handler, so the duplicate lookup below compares
            // EntryVisibilityUpdater instances.
            ObserverFunctionAdapter adapter = new ObserverFunctionAdapter(new EntryVisibilityUpdater(navigator, fragment, entry));
            LiveData.assertMainThread("observe");
            if (fragment.lifecycleRegistry.d != u_2.DESTROYED) {
                H_2 wrapper = new H_2(liveData, fragment, adapter);
                SafeIterableMap observers = liveData.b;
                // Acts as a put-if-absent. An existing entry's value becomes previous. Otherwise a
                // new entry is appended at the tail: it becomes both head and tail when the map is
                // empty, or is linked after the old tail. The size grows by one either way.
                Entry existing = observers.get(adapter);
                Object previous = null;
                if (existing != null) {
                    previous = existing.value;
                } else {
                    Entry newEntry = new Entry(adapter, wrapper);
                    observers.size++;
                    Entry internalTail = observers.tail;
                    if (internalTail == null) {
                        observers.head = newEntry;
                        observers.tail = newEntry;
                    } else {
                        internalTail.next = newEntry;
                        newEntry.previous = internalTail;
                        observers.tail = newEntry;
                    }
                }
                I_2 existingWrapper = (I_2) previous;
                // When the adapter was already registered and the existing wrapper's g call
                // returns false for this fragment, the registration fails with
                // IllegalArgumentException.
                if (existingWrapper != null && !existingWrapper.g(fragment)) {
                    throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
                }
                // Only a freshly inserted wrapper is added to the fragment's lifecycle.
                // Re-registering a matching adapter adds nothing.
                if (existingWrapper == null) {
                    fragment.lifecycleRegistry.addObserver(wrapper);
                }
            }

            // Runs whenever a matching entry exists, whatever the fragment's lifecycle state.
            fragment.lifecycleRegistry.addObserver(navigator.lifecycleObserver);
            FragmentNavigator.attachEntryListeners(fragment, entry, navigatorState);
        }
    }
}
