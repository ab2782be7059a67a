/*
 * Binds the phone-entry layout, giving callers direct fields for its title, description, agreement
 * text, phone field, error text and get-code button. inflate builds R.layout.layout_input_phone
 * and passes the root to bind, and bind can also wrap a tree inflated elsewhere. bind resolves the
 * six child views in declaration order and throws on the first one missing, so a returned binding
 * never holds a null field.
 */
package ru.teltaro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ru.teltaro.android.R;

/**
 * A view binding for {@code layout/layout_input_phone} resource.
 */
public final class LayoutInputPhoneBinding implements ViewBinding {
    /**
     * Private root, returned typed as LinearLayout by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView agreementView;

    @NonNull
    public final MaterialTextView descriptionView;

    @NonNull
    public final MaterialButton getCodeButton;

    @NonNull
    public final TextInputEditText phoneEditText;

    @NonNull
    public final MaterialTextView phoneErrorView;

    @NonNull
    public final MaterialTextView titleView;

    private LayoutInputPhoneBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialTextView agreementView, @NonNull MaterialTextView descriptionView,
            @NonNull MaterialButton getCodeButton, @NonNull TextInputEditText phoneEditText,
            @NonNull MaterialTextView phoneErrorView, @NonNull MaterialTextView titleView) {
        this.rootView = rootView;
        this.agreementView = agreementView;
        this.descriptionView = descriptionView;
        this.getCodeButton = getCodeButton;
        this.phoneEditText = phoneEditText;
        this.phoneErrorView = phoneErrorView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets default layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the call yields the layout root itself; a given parent still
        // shapes its layout params.
        View root = inflater.inflate(R.layout.layout_input_phone, parent, false);
        // parent must be non-null here, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInputPhoneBinding bind(@NonNull View rootView) {
        // Tracks the ID under lookup; after a break it is the ID of the first missing view.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below without
        // nested ifs.
        missingId: {
            id = R.id.agreementView;
            MaterialTextView agreementView = ViewBindings.findChildViewById(rootView, id);
            if (agreementView == null) {
                break missingId;
            }

            id = R.id.descriptionView;
            MaterialTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.getCodeButton;
            MaterialButton getCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (getCodeButton == null) {
                break missingId;
            }

            id = R.id.phoneEditText;
            TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneEditText == null) {
                break missingId;
            }

            id = R.id.phoneErrorView;
            MaterialTextView phoneErrorView = ViewBindings.findChildViewById(rootView, id);
            if (phoneErrorView == null) {
                break missingId;
            }

            id = R.id.titleView;
            MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new LayoutInputPhoneBinding((LinearLayout) rootView, agreementView,
                    descriptionView, getCodeButton, phoneEditText, phoneErrorView, titleView);
        }
        // If phoneEditText were missing, id would hold R.id.phoneEditText and the message would
        // carry that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
