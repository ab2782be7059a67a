/*
 * Wraps the item_filter_chip layout, whose root view is a Chip, exposed both through getRoot and
 * the chip field as one object; no child ids are looked up.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;

import ru.teltaro.android.R;

public final class ItemFilterChipBinding implements ViewBinding {
    @NonNull
    private final Chip rootView;

    @NonNull
    public final Chip chip;

    @NonNull
    public static ItemFilterChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation keeps the Chip root as the value passed to bind; addView on the
        // next line needs a non-null parent when attaching.
        View root = inflater.inflate(R.layout.item_filter_chip, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return rootView;
    }

    private ItemFilterChipBinding(@NonNull Chip rootView, @NonNull Chip chip) {
        this.rootView = rootView;
        this.chip = chip;
    }

    @NonNull
    public static ItemFilterChipBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException for a root that is not a Chip; a null root was already
        // rejected above because the cast alone would accept it.
        Chip chip = (Chip) rootView;

        return new ItemFilterChipBinding(chip, chip);
    }
}
