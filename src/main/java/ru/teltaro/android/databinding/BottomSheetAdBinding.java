/*
 * View binding for the bottom_sheet_ad layout, exposing its close button and the erid and name
 * text views. inflate creates the LinearLayout tree and hands it to bind. bind looks up each child
 * by ID in order and throws on the first one that is missing. The constructor is private, so only
 * bind produces instances.
 */
package ru.teltaro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class BottomSheetAdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView eridText;

    @NonNull
    public final TextView nameText;

    private BottomSheetAdBinding(
            @NonNull LinearLayout rootView, @NonNull ImageView closeButton,
            @NonNull TextView eridText, @NonNull TextView nameText
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.eridText = eridText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetAdBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // attachToRoot is always false here, so the inflater returns the new root rather than
        // parent, and the optional addView attaches it afterwards.
        View root = inflater.inflate(R.layout.bottom_sheet_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetAdBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order close_button, erid_text, name_text, and the first null breaks
        // out with id pointing at that view.
        missingId:
        {
            id = R.id.close_button;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.erid_text;
            TextView eridText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eridText == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; any other root type
            // would fail here with a ClassCastException.
            return new BottomSheetAdBinding((LinearLayout) rootView, closeButton, eridText, nameText
            );
        }
        // getResourceName turns the int ID into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
