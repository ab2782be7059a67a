/*
 * Holds typed references to the views of the code-entry layout so callers can reach them without
 * doing their own lookups. A caller gets an instance in one of two ways: inflate builds
 * R.layout.layout_input_code and then binds it, or bind wraps a view tree that already exists.
 * bind looks up all eleven child views by ID and fails on the first one that is absent, so a
 * constructed binding has every field set. The root must be a LinearLayout, and getRoot hands it
 * back so it can be placed in a screen.
 */
package ru.teltaro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ru.teltaro.android.R;

/**
 * A view binding for {@code layout/layout_input_code} resource.
 */
public final class LayoutInputCodeBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it typed as LinearLayout rather
     * than as a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backToPhoneInputImageView;

    @NonNull
    public final LinearLayout backToPhoneInputLayout;

    /**
     * A ConstraintLayout helper used only for positioning. It is bound like the other views, so
     * the layout must give it this ID or bind fails.
     */
    @NonNull
    public final Barrier codeActionsBottomBarrier;

    @NonNull
    public final TextInputEditText codeEditText;

    @NonNull
    public final MaterialTextView counterMessageView;

    @NonNull
    public final MaterialTextView descriptionCodeTextView;

    @NonNull
    public final MaterialTextView errorTextView;

    @NonNull
    public final MaterialTextView refreshCodeView;

    @NonNull
    public final ConstraintLayout smsCodeLayout;

    @NonNull
    public final MaterialTextView supportPhoneView;

    @NonNull
    public final MaterialTextView titleCodeTextView;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found in the tree.
     */
    private LayoutInputCodeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backToPhoneInputImageView,
            @NonNull LinearLayout backToPhoneInputLayout,
            @NonNull Barrier codeActionsBottomBarrier, @NonNull TextInputEditText codeEditText,
            @NonNull MaterialTextView counterMessageView,
            @NonNull MaterialTextView descriptionCodeTextView,
            @NonNull MaterialTextView errorTextView,
            @NonNull MaterialTextView refreshCodeView,
            @NonNull ConstraintLayout smsCodeLayout,
            @NonNull MaterialTextView supportPhoneView,
            @NonNull MaterialTextView titleCodeTextView) {
        this.rootView = rootView;
        this.backToPhoneInputImageView = backToPhoneInputImageView;
        this.backToPhoneInputLayout = backToPhoneInputLayout;
        this.codeActionsBottomBarrier = codeActionsBottomBarrier;
        this.codeEditText = codeEditText;
        this.counterMessageView = counterMessageView;
        this.descriptionCodeTextView = descriptionCodeTextView;
        this.errorTextView = errorTextView;
        this.refreshCodeView = refreshCodeView;
        this.smsCodeLayout = smsCodeLayout;
        this.supportPhoneView = supportPhoneView;
        this.titleCodeTextView = titleCodeTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached; the caller must add it somewhere later.
     */
    @NonNull
    public static LayoutInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInputCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root instead of the parent. A
        // non-null parent still supplies matching layout params, and attaching is then done by
        // hand below.
        View root = inflater.inflate(R.layout.layout_input_code, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInputCodeBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Each lookup breaks out of this block on null. The binding is returned from inside the
        // block only if all eleven lookups succeed.
        missingId: {
            id = R.id.backToPhoneInputImageView;
            // findChildViewById searches the root's descendants, so each ID must belong to a view
            // under the root, not to the root itself.
            ImageView backToPhoneInputImageView = ViewBindings.findChildViewById(rootView, id);
            if (backToPhoneInputImageView == null) {
                break missingId;
            }

            id = R.id.backToPhoneInputLayout;
            LinearLayout backToPhoneInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (backToPhoneInputLayout == null) {
                break missingId;
            }

            id = R.id.codeActionsBottomBarrier;
            Barrier codeActionsBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (codeActionsBottomBarrier == null) {
                break missingId;
            }

            id = R.id.codeEditText;
            TextInputEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
            if (codeEditText == null) {
                break missingId;
            }

            id = R.id.counterMessageView;
            MaterialTextView counterMessageView = ViewBindings.findChildViewById(rootView, id);
            if (counterMessageView == null) {
                break missingId;
            }

            id = R.id.descriptionCodeTextView;
            MaterialTextView descriptionCodeTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionCodeTextView == null) {
                break missingId;
            }

            id = R.id.errorTextView;
            MaterialTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorTextView == null) {
                break missingId;
            }

            id = R.id.refreshCodeView;
            MaterialTextView refreshCodeView = ViewBindings.findChildViewById(rootView, id);
            if (refreshCodeView == null) {
                break missingId;
            }

            id = R.id.smsCodeLayout;
            ConstraintLayout smsCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (smsCodeLayout == null) {
                break missingId;
            }

            id = R.id.supportPhoneView;
            MaterialTextView supportPhoneView = ViewBindings.findChildViewById(rootView, id);
            if (supportPhoneView == null) {
                break missingId;
            }

            id = R.id.titleCodeTextView;
            MaterialTextView titleCodeTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleCodeTextView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new LayoutInputCodeBinding((LinearLayout) rootView, backToPhoneInputImageView,
                    backToPhoneInputLayout, codeActionsBottomBarrier, codeEditText, counterMessageView,
                    descriptionCodeTextView, errorTextView, refreshCodeView, smsCodeLayout,
                    supportPhoneView, titleCodeTextView);
        }
        // For example, if codeEditText is absent, id still equals R.id.codeEditText and the later
        // lookups are skipped. getResourceName then turns that integer into its package-qualified
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
