/*
 * Reacts to lifecycle events for one result key, in a mode picked by switching_field. In mode 0
 * the owner is a ResultRegistry. On start it registers a ContractCallback and delivers any stored
 * result, on stop it removes the callback, and on destroy it unregisters the key. In every other
 * mode the owner is a FragmentManager. On start it hands a stored Bundle to the
 * FragmentResultListener, and on destroy it detaches itself and drops the listener entry.
 */
package app.activityresult;

import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentManager;

import android.os.Bundle;

import androidx.lifecycle.D_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;


import java.util.HashMap;
import java.util.Map;

import registry.ResultRegistry;

public final class ActivityResultLifecycleObserver implements LifecycleEventObserver {

    public final int switching_field;
    /**
     * owner, observer and state are typed Object, and their real types depend on switching_field,
     * as the casts in onStateChanged show.
     */
    public final Object owner;
    public final String key;
    public final Object observer;
    public final Object state;

    public ActivityResultLifecycleObserver(Object obj, String str, Object obj2, Object obj3, int i) {
        this.switching_field = i;
        this.owner = obj;
        this.key = str;
        this.observer = obj2;
        this.state = obj3;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.switching_field) {
            case 0:
                com.bumptech.glide.d_2 contract = (com.bumptech.glide.d_2) this.state;
                ItemCallbackKind itemCallbackKind = (ItemCallbackKind) this.observer;
                ResultRegistry resultRegistry = (ResultRegistry) this.owner;
                Bundle bundle = resultRegistry.pendingResults;
                HashMap hashMap = resultRegistry.callbacks;
                HashMap hashMap2 = resultRegistry.parsedResults;
                boolean equals = Lifecycle.Event.ON_START.equals(event);
                String str = this.key;
                if (equals) {
                    hashMap.put(str, new ContractCallback(contract, itemCallbackKind));
                    // Two stores are checked in turn, an already parsed result first and then a
                    // raw ActivityResult in the pending bundle, so one ON_START can call onResult
                    // twice; each entry is removed before onResult runs.
                    if (hashMap2.containsKey(str)) {
                        Object obj = hashMap2.get(str);
                        hashMap2.remove(str);
                        itemCallbackKind.onResult(obj);
                    }
                    ActivityResult activityResult = (ActivityResult) bundle.getParcelable(str);
                    if (activityResult != null) {
                        bundle.remove(str);
                        int i = activityResult.resultCode;
                        // The callback's value comes from the contract's w, given the result's
                        // Intent and its result code.
                        itemCallbackKind.onResult(contract.w(activityResult.data, i));
                        return;
                    }
                    return;
                }
                if (Lifecycle.Event.ON_STOP.equals(event)) {
                    // Only the callback is removed here, and the key stays registered until
                    // ON_DESTROY.
                    hashMap.remove(str);
                    return;
                } else {
                    if (Lifecycle.Event.ON_DESTROY.equals(event)) {
                        resultRegistry.unregister(str);
                        return;
                    }
                    return;
                }
            default:
                FragmentManager fragmentManager = (FragmentManager) this.owner;
                Map results = fragmentManager.results;
                Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
                String str2 = this.key;
                if (event == startEvent) {
                    Bundle bundle2 = (Bundle) results.get(str2);
                    // The listener runs before the entry is removed, so if it throws, the Bundle
                    // stays in results for the next ON_START.
                    if (bundle2 != null) {
                        ((FragmentResultListener) this.observer).onFragmentResult(bundle2, str2);
                        results.remove(str2);
                        FragmentManager.isLoggingEnabled(2);
                    }
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ((D_2) this.state).f(this);
                    fragmentManager.resultListeners.remove(str2);
                    return;
                }
                return;
        }
    }
}
