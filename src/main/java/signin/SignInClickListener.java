package signin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.signin.BackEvent;
import app.signin.SendCodeEvent;
import app.signin.SubmitCodeEvent;
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog;

/**
 * Clicks of the sign-in sheet: 0 back to the phone step, 1 and 5 call support, 2 and 4 ask for a
 * new code, 3 confirm the checkout code, 6 close, 7 the agreement link, 8 get the code.
 */
public final class SignInClickListener implements View.OnClickListener {
    public final SignInDialog dialog;
    public final int kind;

    public SignInClickListener(SignInDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.getViewModel().handleEvent(BackEvent.INSTANCE);
                return;
            case 1:
            case 5:
                // The dialer opens for the support call.
                this.dialog.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:")));
                return;
            case 2:
            case 4:
            case 8:
                this.dialog.getViewModel().handleEvent(SendCodeEvent.INSTANCE);
                return;
            case 3:
                this.dialog.getViewModel().handleEvent(SubmitCodeEvent.INSTANCE);
                return;
            case 6:
                this.dialog.dismiss();
                return;
            default:
                // The sheet can't open the agreement itself: the screen that opened it gets the
                // result under the key it gave and opens it.
                Bundle arguments = this.dialog.getArguments();
                String agreementKey = arguments != null ? arguments.getString("agreementResultKey") : null;
                if (agreementKey != null) {
                    this.dialog.getParentFragmentManager().setFragmentResult(agreementKey, Bundle.EMPTY);
                }
                this.dialog.dismiss();
        }
    }
}
