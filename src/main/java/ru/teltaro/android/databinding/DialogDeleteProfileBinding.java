/*
 * View binding for the dialog_delete_profile layout, a LinearLayout with a message text view and
 * an OK button. inflate builds the tree and hands it to bind. bind finds both children by ID and
 * returns the binding, or throws a NullPointerException naming whichever ID is missing first.
 */
package ru.teltaro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class DialogDeleteProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView messageView;

    @NonNull
    public final MaterialButton okButton;

    private DialogDeleteProfileBinding(
            @NonNull LinearLayout rootView, @NonNull MaterialTextView messageView,
            @NonNull MaterialButton okButton
    ) {
        this.rootView = rootView;
        this.messageView = messageView;
        this.okButton = okButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the caller places the returned root and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteProfileBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Keeping attachToRoot false makes inflate return the layout root that bind needs, not the
        // parent.
        View root = inflater.inflate(R.layout.dialog_delete_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteProfileBinding bind(@NonNull View rootView) {
        int id;
        // There are only two lookups, message_view and then ok_button; if both are absent, the
        // error names message_view.
        missingId:
        {
            id = R.id.message_view;
            MaterialTextView messageView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.ok_button;
            MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            return new DialogDeleteProfileBinding((LinearLayout) rootView, messageView, okButton);
        }
        // Runs only after a break, with id holding the ID of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
