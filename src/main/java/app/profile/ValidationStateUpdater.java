/*
 * Applies the dirty, email-valid and birth-date-valid flags to the edit-profile binding. It
 * toggles the two error texts, the two field backgrounds and the enabled state of both save
 * buttons.
 */
package app.profile;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.util.container.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import ru.teltaro.android.databinding.FragmentEditProfileBinding;

public final class ValidationStateUpdater implements Function3 {
    public final FragmentEditProfileBinding binding;

    public ValidationStateUpdater(FragmentEditProfileBinding binding) {
        this.binding = binding;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Non-Boolean or null arguments fail in the cast or in unboxing before any view changes.
        invokeInner(((Boolean) p1).booleanValue(), ((Boolean) p2).booleanValue(), ((Boolean) p3).booleanValue());
        return Unit.INSTANCE;
    }

    // Shows the field errors and enables the save buttons only for valid, changed data
    private void invokeInner(boolean dirty, boolean emailValid, boolean birthValid) {
        FragmentEditProfileBinding bindingLocal = this.binding;

        View mailErrorTextView = bindingLocal.mailErrorTextView;
        if (emailValid) {
            // 8 is View.GONE and 0 is View.VISIBLE, so the error text takes no layout space while
            // the email is valid.
            mailErrorTextView.setVisibility(8);
        } else {
            mailErrorTextView.setVisibility(0);
        }
        // Both fields share the same two background resources.
        bindingLocal.mailEditText.setBackgroundResource(emailValid ? 2131230857 : 2131230874);

        View birthErrorTextView = bindingLocal.birthErrorTextView;
        if (birthValid) {
            birthErrorTextView.setVisibility(8);
        } else {
            birthErrorTextView.setVisibility(0);
        }
        bindingLocal.birthEditText.setBackgroundResource(birthValid ? 2131230857 : 2131230874);

        // For example, untouched valid data (false, true, true) hides both errors yet disables
        // both buttons.
        boolean allValid = dirty && emailValid && birthValid;

        MaterialButton saveButton = bindingLocal.saveButton;
        ImageLoader.setButtonEnabled(saveButton, allValid);

        MaterialButton saveBottomButton = bindingLocal.saveBottomButton;
        ImageLoader.setButtonEnabled(saveBottomButton, allValid);
    }
}
