/*
 * Wraps a layout whose root is a RecyclerView; bind performs no child lookup, and both the root
 * and the listRecyclerView field hold that same RecyclerView.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ru.teltaro.android.R;

public final class ItemDottedWrapperBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView listRecyclerView;

    @NonNull
    public static ItemDottedWrapperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDottedWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached hands bind the RecyclerView root itself; attaching with a null
        // parent would throw at addView.
        View root = inflater.inflate(R.layout.item_dotted_wrapper, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    private ItemDottedWrapperBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView listRecyclerView) {
        this.rootView = rootView;
        this.listRecyclerView = listRecyclerView;
    }

    @NonNull
    public static ItemDottedWrapperBinding bind(@NonNull View rootView) {
        // Needed because a cast of null succeeds, which would otherwise build a binding with two
        // null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a RecyclerView fails with ClassCastException.
        RecyclerView listRecyclerView = (RecyclerView) rootView;

        return new ItemDottedWrapperBinding(listRecyclerView, listRecyclerView);
    }
}
