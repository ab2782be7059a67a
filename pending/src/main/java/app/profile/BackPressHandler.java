/*
 * Runs one of four back-navigation reactions chosen by the construction-time mode, each casting
 * the shared target to the type that mode needs: EditProfileFragment for 0, FragmentManager for 1,
 * OffersMapDialog for 2 and H_2 for anything else. Both fields are final, so each instance always
 * performs the same reaction.
 */
package app.profile;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import app.map.OffersMapUiState;
import app.map.OnClearSearch;
import app.offers2.CloseAction;
import p0.H_2;
import ru.teltaro.android.domen.request.PatchUserProfileData;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;
import ru.teltaro.android.presentation.screen.cabinet.edit.EditProfileFragment;

/**
 * Back-press callback whose behaviour is chosen by {@code mode}.
 */
public final class BackPressHandler extends d.m_2 {
    /**
     * Values other than 0, 1 and 2 all take the default branch.
     */
    public final int mode;
    public final Object target;

    /**
     * The Fragment overload passes true to the superclass and the Object overload passes false.
     * Overload resolution picks one by the argument's static type.
     */
    public BackPressHandler(int mode, Fragment f) {
        super(true);
        this.mode = mode;
        this.target = f;
    }

    /**
     * A FragmentManager is not a Fragment, so it lands here, and a mode 1 handler built with one
     * passes false.
     */
    public BackPressHandler(int mode, Object obj) {
        super(false);
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public void e() {
        int m = this.mode;
        Object tgt = this.target;

        switch (m) {
            case 0: {
                EditProfileFragment edit = (EditProfileFragment) tgt;
                // The same patch snapshot goes into both the action and the
                // SaveChangesCheckAction, so a later save from its dialog submits exactly what was
                // built here.
                PatchUserProfileData patchData = edit.buildPatchRequest();
                edit.getScreenConfig().onAction(new SaveProfileAction(patchData, new SaveChangesCheckAction(edit, patchData)));
                break;
            }
            case 1: {
                FragmentManager fragmentManager = (FragmentManager) tgt;
                fragmentManager.y(true);
                if (fragmentManager.h.a) {
                    fragmentManager.P();
                    break;
                } else {
                    fragmentManager.g.b();
                    return;
                }
            }
            case 2: {
                OffersMapDialog dlg = (OffersMapDialog) tgt;
                boolean searchVisible = dlg.isSearchOverlayVisible();
                OffersMapUiState state = dlg.lastState;
                boolean hasSelected = state != null && state.selectedOutletId != null;

                CloseAction closeAction;
                // The search overlay wins over a selected outlet, so with both present only the
                // search closes; a null lastState counts as no selection.
                if (searchVisible) {
                    closeAction = CloseAction.CLOSE_SEARCH;
                } else if (hasSelected) {
                    closeAction = CloseAction.CLOSE_CARD;
                } else {
                    closeAction = CloseAction.DISMISS_DIALOG;
                }

                // Branching on the ordinal ties each branch to CloseAction's declaration order,
                // and an ordinal above 2 throws E0.c_2.
                int ordinal = closeAction.ordinal();
                if (ordinal == 0) {
                    dlg.hideSearchOverlay();
                } else if (ordinal == 1) {
                    OnClearSearch onClearSearch = OnClearSearch.INSTANCE;
                    dlg.getViewModel().dispatch(onClearSearch);
                } else if (ordinal == 2) {
                    dlg.dismissWithResult();
                } else {
                    throw new E0.c_2();
                }
                break;
            }
            default: {
                H_2 navController = (H_2) tgt;
                navController.l();
                break;
            }
        }
    }
}
