/*
 * Dispatches a click to one of four EditProfileFragment behaviours picked by the action code: a
 * Dexter permission request, a navigation through ErrorHandlingFragment.handleActionClick, showing
 * DeleteProfileDialog, or submitting the current form.
 */
package app.profile;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.fragment.app.FragmentManager;

import android.view.View;

import com.karumi.dexter.Dexter;


import java.util.List;

import app.permissions.PermissionListener;
import app.permissions.PermissionSet;
import app.presentation.flow.ErrorHandlingFragment;
import ru.teltaro.android.domen.request.PatchUserProfileData;
import ru.teltaro.android.presentation.dialog.DeleteProfileDialog;
import ru.teltaro.android.presentation.screen.cabinet.edit.EditProfileFragment;

/**
 * An android.view.View.OnClickListener for EditProfileFragment buttons.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final EditProfileFragment fragment;
    /**
     * Codes 3 and above, and negative codes, all submit the form, so action 4 behaves like 3.
     */
    public final int action;

    public ProfileClickListener(EditProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        EditProfileFragment frag = this.fragment;
        int id = this.action;
        switch (id) {
            case 0: {
                List permissions = PermissionSet.permissions;
                EditProfileSetupAction callback = new EditProfileSetupAction(frag, 1);
                // Dexter checks PermissionSet.permissions asynchronously and reports through
                // PermissionListener, which holds the EditProfileSetupAction of kind 1. onClick
                // returns before any result arrives.
                Dexter.withContext(frag.requireContext()).withPermissions(permissions).withListener(new PermissionListener(callback)).check();
                break;
            }
            case 1: {
                ErrorHandlingFragment.handleActionClick(frag, new ActionOnlyNavDirections(2131363142));
                break;
            }
            case 2: {
                FragmentManager fm = frag.requireActivity().getSupportFragmentManager();
                DeleteProfileDialog dialog = new DeleteProfileDialog();
                // The class name serves as the fragment tag for the shown dialog.
                dialog.show(fm, DeleteProfileDialog.class.getName());
                break;
            }
            case 3: {
                // Builds the patch at click time, so it reflects the form as it is now, and
                // follows up with EditProfileSetupAction of kind 2.
                PatchUserProfileData patchReq = frag.buildPatchRequest();
                frag.getScreenConfig().onAction(new SubmitProfileAction(patchReq, new EditProfileSetupAction(frag, 2)));
                break;
            }
            default: {
                PatchUserProfileData patchReq = frag.buildPatchRequest();
                frag.getScreenConfig().onAction(new SubmitProfileAction(patchReq, new EditProfileSetupAction(frag, 2)));
                break;
            }
        }
    }
}
