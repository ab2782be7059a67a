/*
 * View binding for the dialog_canceled_order layout, holding a card holder, title and message text
 * views and the toShoppingButton button. inflate creates the LinearLayout tree and calls bind.
 * bind looks up each of the four children by ID in order and fails with a NullPointerException
 * naming the first one that is absent. The constructor is private, so every instance comes from
 * bind with all four views present.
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

public final class DialogCanceledOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView holderView;

    @NonNull
    public final MaterialTextView messageView;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialButton toShoppingButton;

    private DialogCanceledOrderBinding(
            @NonNull LinearLayout rootView, @NonNull MaterialCardView holderView,
            @NonNull MaterialTextView messageView, @NonNull MaterialTextView titleView,
            @NonNull MaterialButton toShoppingButton
    ) {
        this.rootView = rootView;
        this.holderView = holderView;
        this.messageView = messageView;
        this.titleView = titleView;
        this.toShoppingButton = toShoppingButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCanceledOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the placement of the returned
        // root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCanceledOrderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.dialog_canceled_order, parent, false);
        // parent must be non-null when attachToParent is true, and the view is added only after
        // inflation so bind still receives the layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCanceledOrderBinding bind(@NonNull View rootView) {
        int id;
        // Order matters only for the error: if both title_view and toShoppingButton are absent,
        // the exception names title_view because it is checked first.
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

            id = R.id.title_view;
            MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.toShoppingButton;
            MaterialButton toShoppingButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (toShoppingButton == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded, and the root cast requires a
            // LinearLayout at the top of the layout.
            return new DialogCanceledOrderBinding((LinearLayout) rootView, holderView, messageView,
                    titleView, toShoppingButton
            );
        }
        // Converts the int ID stored by the failed step into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
