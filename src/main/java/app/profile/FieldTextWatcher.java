/*
 * Forwards finished edits of a text field to EditProfileFragment.sendProfileUpdate. The kind value
 * is kept per watcher, but every kind makes that same call.
 */
package app.profile;

import android.text.Editable;
import android.text.TextWatcher;

import ru.teltaro.android.presentation.screen.cabinet.edit.EditProfileFragment;

public final class FieldTextWatcher implements TextWatcher {
    public final EditProfileFragment fragment;
    /**
     * Any int works, and kinds 0, 1, 2 and all others reach identical branches.
     */
    public final int kind;

    public FieldTextWatcher(EditProfileFragment editProfileFragment, int i) {
        this.kind = i;
        this.fragment = editProfileFragment;
    }

    /**
     * Reads kind and does nothing else, so no work happens while the text is still changing.
     */
    @Override
    public final void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        int kindLocal = this.kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
        int kindLocal = this.kind;
    }

    /**
     * Android calls this after each change to the Editable, so typing three characters one at a
     * time triggers three sendProfileUpdate calls.
     */
    @Override
    public final void afterTextChanged(Editable p1) {
        int kind = this.kind;
        if (kind == 0) {
            this.fragment.sendProfileUpdate();
        } else if (kind == 1) {
            this.fragment.sendProfileUpdate();
        } else if (kind == 2) {
            this.fragment.sendProfileUpdate();
        } else {
            this.fragment.sendProfileUpdate();
        }
    }

    private final void ignoreChangeA(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChangeB(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChangeC(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChangeD(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChangeE(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChangeF(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChangeG(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChangeH(int i, int i2, int i3, CharSequence charSequence) {
    }
}
