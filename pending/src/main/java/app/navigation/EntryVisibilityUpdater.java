/*
 * Observer callback that runs each time the fragment's view lifecycle owner value changes,
 * arriving through ObserverFunctionAdapter. When the owner is non-null and no pending transition
 * names this fragment's tag, it adds the navigator's observer, built from observerFactory for this
 * entry, to the fragment's view lifecycle. It always returns Unit.
 */
package app.navigation;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.u_2;

import fragment.BaseFragment;
import fragment.ViewLifecycleOwner;


import lang.Pair;
import lang.Unit;

import java.util.ArrayList;
import java.util.Iterator;



public final class EntryVisibilityUpdater extends Lambda implements Function1 {
    public final FragmentNavigator navigator;
    public final BaseFragment fragment;
    public final NavBackStackEntry entry;

    public EntryVisibilityUpdater(FragmentNavigator navigator, BaseFragment fragment, NavBackStackEntry entry) {
        super(1);
        this.navigator = navigator;
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object obj) {
        LifecycleOwner owner = (LifecycleOwner) obj;
        ArrayList trans = this.navigator.pendingTransitions;
        boolean pending = false;
        // Looks for a pending transition pair whose first element equals the fragment's tag. An
        // empty list leaves pending false, so registration can go ahead.
        if (trans == null || !trans.isEmpty()) {
            Iterator iterator = trans.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(((Pair)iterator.next()).first, this.fragment.tag)) {
                    pending = true;
                    break;
                }
            }
        }
        // A null owner or a pending transition for this fragment skips registration entirely.
        if (owner != null && !pending) {
            ViewLifecycleOwner viewOwner = this.fragment.getViewLifecycleOwner();
            viewOwner.ensureInitialized();
            LifecycleRegistry registry = viewOwner.lifecycleRegistry;
            // The observer is added only when the view lifecycle's current state compares at or
            // after CREATED.
            if (registry.d.compareTo(u_2.CREATED) >= 0) {
                registry.addObserver((LifecycleObserver) this.navigator.observerFactory.invoke(this.entry));
            }
        }
        return Unit.INSTANCE;
    }
}
