/*
 * Binds the item_filter_multi layout, a FrameLayout root with an arrow image, a title text view
 * and a ChipGroup, to typed fields. Either inflate overload builds the tree and passes its root to
 * bind. bind checks the three ids in order and returns only when all are present.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.ChipGroup;

import ru.teltaro.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFilterMultiBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView arrowImageView;

    /**
     * A ChipGroup container, not a single chip; nothing in this class adds chips to it.
     */
    @NonNull
    public final ChipGroup filterItemsCheapGroup;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public static ItemFilterMultiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the FrameLayout root reaches bind instead of parent; a true
        // attachToParent then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_filter_multi, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private ItemFilterMultiBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView arrowImageView, @NonNull ChipGroup filterItemsCheapGroup,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.arrowImageView = arrowImageView;
        this.filterItemsCheapGroup = filterItemsCheapGroup;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static ItemFilterMultiBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource ID.
        int id;
        missingId: {
            id = R.id.arrowImageView;
            // Checked before the chip group and title, so if the arrow is missing, its id is the
            // one named even when the other two are absent as well.
            ImageView arrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowImageView == null) {
                break missingId;
            }

            id = R.id.filterItemsCheapGroup;
            // A view with this id that is not a ChipGroup fails the cast with ClassCastException,
            // not the missing-view error.
            ChipGroup filterItemsCheapGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (filterItemsCheapGroup == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new ItemFilterMultiBinding((FrameLayout) rootView, arrowImageView,
                    filterItemsCheapGroup, titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
