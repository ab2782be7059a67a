/*
 * Supplies no-argument actions for the edit-profile screen, with the id selecting one: 0 creates a
 * performance tracer in the fragment's lifecycle scope, 1 hands the view model a photo-dialog
 * handler, 3 saves the edited profile, and all other ids pop the back stack.
 */
package app.profile;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LifecycleOwnerKt;

import app.analytics.PerformanceTracer;
import app.util.container.ImageLoader;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import ru.teltaro.android.domen.request.PatchUserProfileData;
import ru.teltaro.android.presentation.screen.cabinet.edit.EditProfileFragment;

public final class EditProfileSetupAction implements Function0 {
    public final int id;
    public final EditProfileFragment fragment;

    public EditProfileSetupAction(EditProfileFragment editProfileFragment, int i) {
        this.id = i;
        this.fragment = editProfileFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        EditProfileFragment editProfileFragment = this.fragment;
        switch (this.id) {
            case 0:
                KProperty[] kPropertyArr = EditProfileFragment.bindingProperties;
                return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(editProfileFragment), "EditProfileFragment");
            case 1:
                KProperty[] kPropertyArr2 = EditProfileFragment.bindingProperties;
                // The id-2 photo action receives the current avatar URI and opens the matching
                // choice dialog, so the view model decides when that dialog appears.
                editProfileFragment.getViewModel().onAction(new ConsumeResultAction(new EditProfilePhotoAction(editProfileFragment, 2)));
                return unit;
            case 2:
                KProperty[] kPropertyArr3 = EditProfileFragment.bindingProperties;
                ImageLoader.findNavController(editProfileFragment).popBackStack();
                return unit;
            case 3:
                KProperty[] kPropertyArr4 = EditProfileFragment.bindingProperties;
                PatchUserProfileData patchRequest = editProfileFragment.buildPatchRequest();
                // The same patch object goes both into the save request and into the check action
                // that follows it, so both work from one snapshot of the form.
                editProfileFragment.getViewModel().onAction(new SaveProfileAction(patchRequest, new SaveChangesCheckAction(editProfileFragment, patchRequest)));
                return unit;
            case 4:
                KProperty[] kPropertyArr5 = EditProfileFragment.bindingProperties;
                ImageLoader.findNavController(editProfileFragment).popBackStack();
                return unit;
            default:
                KProperty[] kPropertyArr6 = EditProfileFragment.bindingProperties;
                ImageLoader.findNavController(editProfileFragment).popBackStack();
                return unit;
        }
    }
}
