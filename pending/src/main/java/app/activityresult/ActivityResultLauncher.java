/*
 * Starts a registered activity-result request for one key. launch looks the key up in the
 * registry's requestCodes map, marks the key as launched, and hands the request code, the contract
 * and the caller's input to the registry's onLaunch. unregister passes the same key to the
 * registry. A launcher can only launch while its key has a request code in that map.
 */
package app.activityresult;

import java.util.HashMap;

import registry.ResultRegistry;

public final class ActivityResultLauncher extends ResultLauncher {

    /**
     * Selects a branch in launch, and every value runs the same lookup-and-launch sequence.
     */
    public final int switching_field;
    public final ResultRegistry registry;
    public final String key;
    public final com.bumptech.glide.d_2 contract;

    public ActivityResultLauncher(ResultRegistry resultRegistry, String str, com.bumptech.glide.d_2 resultContract, int i) {
        this.switching_field = i;
        this.registry = resultRegistry;
        this.key = str;
        this.contract = resultContract;
    }

    @Override
    public final void launch(Object obj) {
        switch (this.switching_field) {
            case 0:
                ResultRegistry resultRegistry = this.registry;
                HashMap hashMap = resultRegistry.requestCodes;
                String str = this.key;
                Integer num = (Integer) hashMap.get(str);
                com.bumptech.glide.d_2 resultContract = this.contract;
                // A missing request code means the key has no registration in requestCodes, and
                // the call ends in the IllegalStateException below.
                if (num != null) {
                    // The key is marked as launched before onLaunch runs and removed again if
                    // onLaunch throws, so a failed launch leaves launchedKeys as it was; the
                    // exception is then rethrown unchanged.
                    resultRegistry.launchedKeys.add(str);
                    try {
                        resultRegistry.onLaunch(num.intValue(), resultContract, obj);
                        return;
                    } catch (Exception e) {
                        resultRegistry.launchedKeys.remove(str);
                        throw e;
                    }
                }
                throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + resultContract + " and input " + obj + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
            // Any other switching_field value repeats the case 0 steps on the same fields.
            default:
                ResultRegistry resultRegistry2 = this.registry;
                HashMap hashMap2 = resultRegistry2.requestCodes;
                String str2 = this.key;
                Integer num2 = (Integer) hashMap2.get(str2);
                com.bumptech.glide.d_2 resultContract2 = this.contract;
                if (num2 != null) {
                    resultRegistry2.launchedKeys.add(str2);
                    try {
                        resultRegistry2.onLaunch(num2.intValue(), resultContract2, obj);
                        return;
                    } catch (Exception e2) {
                        resultRegistry2.launchedKeys.remove(str2);
                        throw e2;
                    }
                }
                throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + resultContract2 + " and input " + obj + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
    }

    public void unregister() {
        this.registry.unregister(this.key);
    }
}
