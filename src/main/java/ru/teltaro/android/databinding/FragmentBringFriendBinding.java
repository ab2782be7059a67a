/*
 * Wraps the view tree inflated from the fragment_bring_friend layout and exposes three children as
 * typed fields. inflate creates the tree and attaches it to the parent only on request. bind looks
 * up the three children by ID in turn and builds the binding only when all are present; otherwise
 * it throws an exception naming the first missing ID.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentBringFriendBinding implements ViewBinding {
    public final RecyclerView contentRecyclerView;
    public final FrameLayout nestedFrameLayout;
    private final FrameLayout rootView;
    public final PolzaToolbar toolbar;

    public static FragmentBringFriendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBringFriendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater, so root stays the layout's own top view.
        // A null parent together with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_bring_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private FragmentBringFriendBinding(FrameLayout rootView, RecyclerView contentRecyclerView, FrameLayout nestedFrameLayout, PolzaToolbar toolbar) {
        this.rootView = rootView;
        this.contentRecyclerView = contentRecyclerView;
        this.nestedFrameLayout = nestedFrameLayout;
        this.toolbar = toolbar;
    }

    public static FragmentBringFriendBinding bind(View rootView) {
        // id tracks the lookup in progress. If only the toolbar is absent, id still holds
        // R.id.toolbar when the exception message is built.
        int id = R.id.contentRecyclerView;
        RecyclerView contentRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.contentRecyclerView);
        if (contentRecyclerView != null) {
            id = R.id.nestedFrameLayout;
            FrameLayout nestedFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.nestedFrameLayout);
            if (nestedFrameLayout != null) {
                id = R.id.toolbar;
                PolzaToolbar toolbar = (PolzaToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                if (toolbar != null) {
                    // The FrameLayout cast on rootView happens only after all three children are
                    // found.
                    return new FragmentBringFriendBinding((FrameLayout) rootView, contentRecyclerView, nestedFrameLayout, toolbar);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
