/*
 * Triggers EditProfileFragment.sendProfileUpdate whenever the radio group's checked button
 * changes.
 */
package app.profile;

import android.widget.RadioGroup;

import ru.teltaro.android.presentation.screen.cabinet.edit.EditProfileFragment;

public final class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final EditProfileFragment fragment;

    public GenderCheckListener(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    /**
     * checkedId is ignored, so clearing the group (checkedId -1) causes the same update as picking
     * a button.
     */
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        EditProfileFragment fragment = this.fragment;
        fragment.sendProfileUpdate();
    }
}
