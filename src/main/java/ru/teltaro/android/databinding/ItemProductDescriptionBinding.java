/*
 * Holds the views of the item_product_description layout: a FrameLayout root wrapping a
 * description layout, a RecyclerView of sections and two text views. The inflate overloads inflate
 * the layout and pass the view to bind. bind looks up the four children by id in a fixed order and
 * stops at the first one that is absent.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemProductDescriptionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout descriptionLayout;

    @NonNull
    public final RecyclerView descriptionSectionsView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView instructionView;

    private ItemProductDescriptionBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout descriptionLayout, @NonNull RecyclerView descriptionSectionsView, @NonNull TextView descriptionView, @NonNull TextView instructionView) {
        this.rootView = rootView;
        this.descriptionLayout = descriptionLayout;
        this.descriptionSectionsView = descriptionSectionsView;
        this.descriptionView = descriptionView;
        this.instructionView = instructionView;
    }

    @NonNull
    public static ItemProductDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent given, the view is left detached and gets no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemProductDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false here, and the view is added by hand when attachToParent is true,
        // which needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.item_product_description, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemProductDescriptionBinding bind(@NonNull View view) {
        // id is updated before each lookup so the exception below names the missing child. For
        // example, it holds R.id.description_view when only the first two lookups pass.
        int id = R.id.description_layout;
        LinearLayout description_layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.description_layout);
        if (description_layout != null) {
            id = R.id.description_sections_view;
            RecyclerView description_sections_view = (RecyclerView) ViewBindings.findChildViewById(view, R.id.description_sections_view);
            if (description_sections_view != null) {
                id = R.id.description_view;
                TextView description_view = (TextView) ViewBindings.findChildViewById(view, R.id.description_view);
                if (description_view != null) {
                    id = R.id.instruction_view;
                    TextView instruction_view = (TextView) ViewBindings.findChildViewById(view, R.id.instruction_view);
                    if (instruction_view != null) {
                        // The cast throws ClassCastException if the root passed in is not a
                        // FrameLayout.
                        return new ItemProductDescriptionBinding((FrameLayout) view, description_layout, description_sections_view, description_view, instruction_view);
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns the stored id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
