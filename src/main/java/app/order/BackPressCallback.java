package app.order;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class BackPressCallback extends OnBackPressedCallback
        implements DefaultLifecycleObserver {
    public final LifecycleOwner owner;
    public final Function0 onBack;

    public BackPressCallback(LifecycleOwner owner, Function0 onBack) {
        // Enabled from the start only if the owner is at or past RESUMED. The overrides below
        // toggle it afterwards.
        super(owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        this.owner = owner;
        this.onBack = onBack;
        // Observes the owner's lifecycle; on destroy it stops observing and leaves the back dispatcher.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {
        this.setEnabled(true);
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
        this.setEnabled(false);
    }

    @Override
    public void handleOnBackPressed() {
        this.onBack.invoke();
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        // Disabling and removing it keeps a destroyed screen from handling later back presses.
        this.setEnabled(false);
        this.owner.getLifecycle().removeObserver(this);
        this.remove();
    }

    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
    }
}
