/*
 * View binding for the activity_root layout. inflate builds the view tree, and bind looks up each
 * required child by ID and fails fast if one is absent. The resulting object exposes the bottom
 * navigation bar, the fragment container, the dialog title, the no-connection layout and a nested
 * binding for the included splash view. The constructor is private, so bind is the only way to
 * build an instance, and every instance holds non-null views.
 */
package ru.teltaro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ActivityRootBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final FragmentContainerView containerView;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final ConstraintLayout noConnectionLayout;

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final IncludeSplashBinding splashLayout;

    private ActivityRootBinding(
            @NonNull CoordinatorLayout rootView, @NonNull BottomNavigationView bottomNavigationView,
            @NonNull FragmentContainerView containerView, @NonNull TextView dialogTitle,
            @NonNull ConstraintLayout noConnectionLayout, @NonNull CoordinatorLayout rootLayout,
            @NonNull IncludeSplashBinding splashLayout
    ) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.containerView = containerView;
        this.dialogTitle = dialogTitle;
        this.noConnectionLayout = noConnectionLayout;
        this.rootLayout = rootLayout;
        this.splashLayout = splashLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout params on the root XML element are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRootBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the inflater read layout params from parent
        // but return the new root. Attaching here would make inflate return parent, and bind would
        // then run on the wrong view.
        View root = inflater.inflate(R.layout.activity_root, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRootBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the missing view's ID,
        // which the code after the block turns into an error message.
        missingId:
        {
            id = R.id.bottomNavigationView;
            BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) {
                break missingId;
            }

            id = R.id.container_view;
            FragmentContainerView containerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (containerView == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.no_connection_layout;
            ConstraintLayout noConnectionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (noConnectionLayout == null) {
                break missingId;
            }

            // The root itself becomes the rootLayout field, so getRoot() and rootLayout are the
            // same CoordinatorLayout.
            CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

            id = R.id.splash_layout;
            // The splash view comes from an include, so it is found as a plain View and then
            // wrapped in its own binding.
            View splashLayout = ViewBindings.findChildViewById(rootView, id);
            if (splashLayout == null) {
                break missingId;
            }
            IncludeSplashBinding binding_splashLayout = IncludeSplashBinding.bind(splashLayout);

            return new ActivityRootBinding(
                    (CoordinatorLayout) rootView,
                    bottomNavigationView,
                    containerView,
                    dialogTitle,
                    noConnectionLayout,
                    rootLayout,
                    binding_splashLayout
            );
        }
        // Resolves the numeric ID to its resource name, for example
        // ru.teltaro.android:id/dialog_title, so the exception names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
