package app.order;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.B_2;
import androidx.lifecycle.j;
import androidx.lifecycle.u_2;

import j0.X_2;

import app.analytics2.FragmentAction;

public final class BackPressCallback extends OnBackPressedCallback
        implements j {
    public final X_2 owner;
    public final FragmentAction onBack;

    public BackPressCallback(X_2 owner, FragmentAction onBack) {
        owner.f();
        // Enabled from the start only if owner.d.d is at or past RESUMED. The overrides below
        // toggle it afterwards.
        super(owner.d.d.compareTo(u_2.RESUMED) >= 0);
        this.owner = owner;
        this.onBack = onBack;
        owner.f();
        // Passes itself to owner.d.a. On destroy it is handed to owner.e().f and removed from the
        // back dispatcher.
        owner.d.a(this);
    }

    @Override
    public void a(B_2 lifecycleOwner) {
        this.setEnabled(true);
    }

    @Override
    public void b(B_2 lifecycleOwner) {
    }

    @Override
    public void d(B_2 lifecycleOwner) {
        this.setEnabled(false);
    }

    @Override
    public void handleOnBackPressed() {
        this.onBack.invoke();
    }

    @Override
    public void onDestroy(B_2 lifecycleOwner) {
        // Disabling and removing it keeps a destroyed screen from handling later back presses.
        this.setEnabled(false);
        this.owner.e().f(this);
        this.remove();
    }

    @Override
    public void onStart(B_2 lifecycleOwner) {
    }

    @Override
    public void onStop(B_2 lifecycleOwner) {
    }
}
