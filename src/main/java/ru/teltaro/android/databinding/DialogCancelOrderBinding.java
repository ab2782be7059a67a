/*
 * View binding for the dialog_cancel_order layout. It gives typed references to a text input for
 * the cancellation description, an enable button, a card holder, and title and message text views.
 * inflate builds the tree and passes it to bind. bind resolves the five children by ID in a fixed
 * order and either returns a binding with every field set or throws, naming the first missing ID.
 * The constructor is private, so bind is the only way to get an instance.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class DialogCancelOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText cancelOrderDescriptionEditText;

    @NonNull
    public final MaterialButton enableButton;

    @NonNull
    public final MaterialCardView holderView;

    @NonNull
    public final MaterialTextView messageView;

    @NonNull
    public final MaterialTextView titleView;

    private DialogCancelOrderBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextInputEditText cancelOrderDescriptionEditText,
            @NonNull MaterialButton enableButton, @NonNull MaterialCardView holderView,
            @NonNull MaterialTextView messageView, @NonNull MaterialTextView titleView
    ) {
        this.rootView = rootView;
        this.cancelOrderDescriptionEditText = cancelOrderDescriptionEditText;
        this.enableButton = enableButton;
        this.holderView = holderView;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root itself, and its XML
        // layout params are not applied until then.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelOrderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // attachToRoot is false, so the returned View is the inflated root; passing true would
        // return parent, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.dialog_cancel_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelOrderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id and then breaks out if the view is null, so the
        // shared error path below always knows which view failed.
        missingId:
        {
            id = R.id.cancel_order_description_edit_text;
            // The cast requires a TextInputEditText at this ID; a plain EditText there would throw
            // a ClassCastException rather than take the missing-view path.
            TextInputEditText cancelOrderDescriptionEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView,
                    id
            );
            if (cancelOrderDescriptionEditText == null) {
                break missingId;
            }

            id = R.id.enableButton;
            MaterialButton enableButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (enableButton == null) {
                break missingId;
            }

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

            id = R.id.title_view;
            MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new DialogCancelOrderBinding((LinearLayout) rootView,
                    cancelOrderDescriptionEditText, enableButton, holderView, messageView, titleView
            );
        }
        // For example, a missing enableButton yields "Missing required view with ID:
        // ru.teltaro.android:id/enableButton".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
