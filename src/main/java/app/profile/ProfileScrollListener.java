/*
 * Re-evaluates the edit-profile screen's bottom button visibility on every scroll change of the
 * observed view tree, and keeps no state of its own.
 */
package app.profile;

import android.view.ViewTreeObserver;

import kotlin.reflect.KProperty;

import ru.teltaro.android.presentation.screen.cabinet.edit.EditProfileFragment;

public final class ProfileScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final EditProfileFragment fragment;

    public ProfileScrollListener(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onScrollChanged() {
        KProperty[] kPropertyArr = EditProfileFragment.bindingProperties;
        this.fragment.updateBottomButtonVisibility();
    }
}
