/*
 * View binding for the dialog_access_location_permission layout, giving typed access to a card
 * holder, title and message text views and a settings button. inflate builds the LinearLayout tree
 * and delegates to bind. bind fetches the four children by ID in turn and returns a binding only
 * if all are present; otherwise it throws a NullPointerException naming the missing ID. The
 * constructor is private, so every instance comes through bind and holds four non-null child
 * views.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class DialogAccessLocationPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView holderView;

    @NonNull
    public final MaterialTextView messageView;

    @NonNull
    public final MaterialButton settingsButton;

    @NonNull
    public final MaterialTextView titleView;

    private DialogAccessLocationPermissionBinding(
            @NonNull LinearLayout rootView, @NonNull MaterialCardView holderView,
            @NonNull MaterialTextView messageView, @NonNull MaterialButton settingsButton,
            @NonNull MaterialTextView titleView
    ) {
        this.rootView = rootView;
        this.holderView = holderView;
        this.messageView = messageView;
        this.settingsButton = settingsButton;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAccessLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root's XML layout params are not applied until the
        // caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAccessLocationPermissionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.dialog_access_location_permission, parent, false);
        if (attachToParent) {
            // Requires a non-null parent; a null parent with attachToParent true throws a
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAccessLocationPermissionBinding bind(@NonNull View rootView) {
        int id;
        // Children are checked in the order holder_view, message_view, settings_button,
        // title_view, and the labelled block lets every failure share one error path.
        missingId:
        {
            id = R.id.holder_view;
            MaterialCardView holderView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (holderView == null) {
                break missingId;
            }

            id = R.id.message_view;
            MaterialTextView messageView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.settings_button;
            MaterialButton settingsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (settingsButton == null) {
                break missingId;
            }

            id = R.id.title_view;
            MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new DialogAccessLocationPermissionBinding((LinearLayout) rootView, holderView,
                    messageView, settingsButton, titleView
            );
        }
        // The thrown message is the fixed prefix plus the full resource name of the first absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
