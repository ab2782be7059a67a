/*
 * Defers one of two actions until invoke() is called, and always returns Unit. Kind 0 treats
 * target as an EditProfileFragment and payload as PatchUserProfileData, then submits that data
 * with a follow-up EditProfileSetupAction of kind 5. Any other kind treats them as a
 * CreateOrderFragment and a String, and may open the sign-in dialog.
 */
package app.profile;

import app.order.CreateOrderCallback;
import app.placesearch.DialogLauncher;
import app.presentation.flow.ErrorHandlingFragment;
import app.signin.SignInSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.teltaro.android.domen.request.PatchUserProfileData;
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog;
import ru.teltaro.android.presentation.screen.cabinet.edit.EditProfileFragment;
import ru.teltaro.android.presentation.screen.orders.create.CreateOrderFragment;

public final class ProfileActionRunner implements Function0 {
    public final ErrorHandlingFragment target;
    public final Object payload;
    /**
     * Only 0 is checked, so kind 1 and kind 7 both reach the order branch.
     */
    public final int kind;

    public ProfileActionRunner(ErrorHandlingFragment target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        Unit result = Unit.INSTANCE;
        int k = this.kind;
        Object basePayload = this.payload;
        ErrorHandlingFragment baseTarget = this.target;

        if (k == 0) {
            EditProfileFragment editTarget = (EditProfileFragment) baseTarget;
            PatchUserProfileData patchData = (PatchUserProfileData) basePayload;
            editTarget.getScreenConfig().onAction(new SubmitProfileAction(patchData, new EditProfileSetupAction(editTarget, 5)));
        } else {
            CreateOrderFragment orderTarget = (CreateOrderFragment) baseTarget;
            String action = (String) basePayload;
            // When r() is false or k().M() is true nothing happens, and invoke still returns Unit.
            if (orderTarget.r() && !orderTarget.k().M()) {
                DialogLauncher.showSignInDialog(SignInDialog.Companion, orderTarget.O().n(), new SignInSource(action, "\u0433\u043E\u0441\u0442\u044C"), new CreateOrderCallback(orderTarget, 2), "checkout_sms_confirmed", null, 40);
            }
        }

        return result;
    }
}
