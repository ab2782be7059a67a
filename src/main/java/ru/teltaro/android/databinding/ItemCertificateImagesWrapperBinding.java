/*
 * Binds the item_certificate_images_wrapper layout to one typed field per view: a FrameLayout root
 * with an arrow image, a header row, two text views and a RecyclerView. inflate builds the tree
 * from the layout and passes its root to bind. bind looks up the five ids in a fixed order and
 * either returns a binding with every field set or throws, naming the first id it could not find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import ru.teltaro.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCertificateImagesWrapperBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView arrowImageView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView headerView;

    /**
     * Only the reference is stored; nothing in this class sets an adapter or layout manager on
     * this RecyclerView.
     */
    @NonNull
    public final RecyclerView images;

    @NonNull
    public final TextView nameView;

    @NonNull
    public static ItemCertificateImagesWrapperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCertificateImagesWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so this call returns the layout root, not parent. When
        // attachToParent is true the add is done explicitly, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_certificate_images_wrapper, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private ItemCertificateImagesWrapperBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView arrowImageView, @NonNull LinearLayout headerLayout,
            @NonNull TextView headerView, @NonNull RecyclerView images,
            @NonNull TextView nameView) {
        this.rootView = rootView;
        this.arrowImageView = arrowImageView;
        this.headerLayout = headerLayout;
        this.headerView = headerView;
        this.images = images;
        this.nameView = nameView;
    }

    @NonNull
    public static ItemCertificateImagesWrapperBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource ID.
        int id;
        // The lookup order decides which id is reported. For example, if both headerView and
        // nameView were absent, id would still hold R.id.headerView when the block is left, so
        // only that name appears in the message.
        missingId: {
            id = R.id.arrowImageView;
            AppCompatImageView arrowImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowImageView == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.headerView;
            TextView headerView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.images;
            RecyclerView images = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (images == null) {
                break missingId;
            }

            id = R.id.nameView;
            TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException when the view given to bind is not a
            // FrameLayout.
            return new ItemCertificateImagesWrapperBinding((FrameLayout) rootView, arrowImageView,
                    headerLayout, headerView, images, nameView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
