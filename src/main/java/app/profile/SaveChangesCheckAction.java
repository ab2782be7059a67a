/*
 * Turns the dirty, email-valid and birth-date-valid flags into the exit behaviour of
 * EditProfileFragment: either a SaveChangesDialog wired with save and discard callbacks, or an
 * immediate popBackStack.
 */
package app.profile;

import androidx.fragment.app.FragmentManager;

import app.util.container.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import ru.teltaro.android.domen.request.PatchUserProfileData;
import ru.teltaro.android.presentation.dialog.SaveChangesDialog;
import ru.teltaro.android.presentation.screen.cabinet.edit.EditProfileFragment;

public final class SaveChangesCheckAction implements Function3 {
    public final EditProfileFragment editFragment;
    public final PatchUserProfileData patchData;

    public SaveChangesCheckAction(EditProfileFragment editFragment, PatchUserProfileData patchData) {
        this.editFragment = editFragment;
        this.patchData = patchData;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Each argument must be a non-null Boolean, and anything else fails in the cast or in
        // unboxing.
        boolean dirty = ((Boolean) p1).booleanValue();
        boolean emailValid = ((Boolean) p2).booleanValue();
        boolean birthValid = ((Boolean) p3).booleanValue();

        EditProfileFragment editFragmentLocal = this.editFragment;

        // Unsaved valid changes: ask the user before leaving; otherwise just go back
        if (dirty && emailValid && birthValid) {
            FragmentManager fragmentManager = editFragmentLocal.requireActivity().getSupportFragmentManager();

            // Submits the patchData captured at construction rather than a freshly built one, then
            // chains EditProfileSetupAction of kind 5. Discard uses kind 4 instead.
            Function0 saveCallback = () -> { editFragmentLocal.getScreenConfig().onAction(new SubmitProfileAction(this.patchData, new EditProfileSetupAction(editFragmentLocal, 5))); return Unit.INSTANCE; };
            EditProfileSetupAction discardCallback = new EditProfileSetupAction(editFragmentLocal, 4);

            SaveChangesDialog dialog = new SaveChangesDialog();
            // Both callbacks are set before show, so they are in place when the dialog appears.
            dialog.saveCallback = saveCallback;
            dialog.discardCallback = discardCallback;
            dialog.show(fragmentManager, SaveChangesDialog.class.getName());
        } else {
            // For example, dirty true with an invalid email skips the dialog and leaves without
            // submitting anything.
            ImageLoader.findNavController(editFragmentLocal).popBackStack();
        }

        return Unit.INSTANCE;
    }
}
