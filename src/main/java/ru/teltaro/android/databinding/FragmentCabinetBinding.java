/*
 * Wraps the view tree inflated from the fragment_cabinet layout, whose root is a
 * SwipeRefreshLayout. inflate creates the tree and passes its root to bind, which looks up eight
 * children by ID in a fixed order. Three of those children are included sub-layouts, each wrapped
 * in its own binding object. When every lookup succeeds, the root is stored twice, as the private
 * root and as the public swipeRefreshLayout field. The first missing ID ends the chain with an
 * exception naming it.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentCabinetBinding implements ViewBinding {
    public final PolzaToolbar cabinetToolbar;
    /**
     * These three fields hold nested binding objects rather than views. Each was produced by its
     * own type's bind, run over the subtree found under the matching ID.
     */
    public final LayoutInputCodeBinding inputCodeLayout;
    public final LayoutInputPhoneBinding inputPhoneLayout;
    public final LinearLayout mainContentLayout;
    public final FrameLayout nestedFrameLayout;
    public final LayoutProfileBinding profileLayout;
    /**
     * rootView and swipeRefreshLayout always refer to the same object, the inflated root, because
     * the only constructor call passes it for both. One serves getRoot; the other gives callers
     * direct typed access to the refresh container.
     */
    private final SwipeRefreshLayout rootView;
    public final NestedScrollView scrollView;
    public final RecyclerView staticInfo;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public static FragmentCabinetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCabinetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true. Attachment is done by addView
        // rather than by the inflater, so root remains the SwipeRefreshLayout itself.
        View root = inflater.inflate(R.layout.fragment_cabinet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }

    private FragmentCabinetBinding(SwipeRefreshLayout rootView, PolzaToolbar cabinetToolbar, LayoutInputCodeBinding inputCodeLayout, LayoutInputPhoneBinding inputPhoneLayout, LinearLayout mainContentLayout, FrameLayout nestedFrameLayout, LayoutProfileBinding profileLayout, NestedScrollView scrollView, RecyclerView staticInfo, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.cabinetToolbar = cabinetToolbar;
        this.inputCodeLayout = inputCodeLayout;
        this.inputPhoneLayout = inputPhoneLayout;
        this.mainContentLayout = mainContentLayout;
        this.nestedFrameLayout = nestedFrameLayout;
        this.profileLayout = profileLayout;
        this.scrollView = scrollView;
        this.staticInfo = staticInfo;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static FragmentCabinetBinding bind(View rootView) {
        // id follows the lookup in progress. For example, if the toolbar and both input layouts
        // are found but mainContentLayout is not, the exception names R.id.mainContentLayout.
        int id = R.id.cabinetToolbar;
        PolzaToolbar cabinetToolbar = (PolzaToolbar) ViewBindings.findChildViewById(rootView, R.id.cabinetToolbar);
        if (cabinetToolbar != null) {
            id = R.id.inputCodeLayout;
            // Included layouts are fetched as plain View and then bound through their own binding
            // type. id advances only after that nested bind returns.
            View inputCodeLayout = ViewBindings.findChildViewById(rootView, R.id.inputCodeLayout);
            if (inputCodeLayout != null) {
                LayoutInputCodeBinding binding_inputCodeLayout = LayoutInputCodeBinding.bind(inputCodeLayout);
                id = R.id.inputPhoneLayout;
                View inputPhoneLayout = ViewBindings.findChildViewById(rootView, R.id.inputPhoneLayout);
                if (inputPhoneLayout != null) {
                    LayoutInputPhoneBinding binding_inputPhoneLayout = LayoutInputPhoneBinding.bind(inputPhoneLayout);
                    id = R.id.mainContentLayout;
                    LinearLayout mainContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.mainContentLayout);
                    if (mainContentLayout != null) {
                        id = R.id.nestedFrameLayout;
                        FrameLayout nestedFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.nestedFrameLayout);
                        if (nestedFrameLayout != null) {
                            id = R.id.profileLayout;
                            View profileLayout = ViewBindings.findChildViewById(rootView, R.id.profileLayout);
                            if (profileLayout != null) {
                                LayoutProfileBinding binding_profileLayout = LayoutProfileBinding.bind(profileLayout);
                                id = R.id.scrollView;
                                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
                                if (scrollView != null) {
                                    id = R.id.staticInfo;
                                    RecyclerView staticInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.staticInfo);
                                    if (staticInfo != null) {
                                        // swipeRefreshLayout is not looked up, because
                                        // ViewBindings.findChildViewById searches only beneath
                                        // rootView and would never return the root itself. The
                                        // root is taken by casting instead, so a root of another
                                        // class fails here with ClassCastException.
                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
                                        return new FragmentCabinetBinding(swipeRefreshLayout, cabinetToolbar, binding_inputCodeLayout, binding_inputPhoneLayout, mainContentLayout, nestedFrameLayout, binding_profileLayout, scrollView, staticInfo, swipeRefreshLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no partly bound FragmentCabinetBinding ever
        // escapes. The message carries the full resource name of the first missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
