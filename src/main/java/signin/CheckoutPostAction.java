package signin;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.teltaro.android.databinding.LayoutCheckoutSmsCodeBinding;
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog;

/**
 * Runs once the checkout code layout is laid out: its small controls get their enlarged touch
 * areas (kind 1 after binding, kind 0 after each state, whose views may have moved).
 */
public final class CheckoutPostAction implements Runnable {
    public final SignInDialog dialog;
    public final LayoutCheckoutSmsCodeBinding binding;
    public final int kind;

    public CheckoutPostAction(SignInDialog dialog, LayoutCheckoutSmsCodeBinding binding, int kind) {
        this.dialog = dialog;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.dialog.getView() != null) {
            this.dialog.expandTouchAreas((ConstraintLayout) this.binding.getRoot());
        }
    }
}
