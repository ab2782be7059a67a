/*
 * Binds the item_certificate_image layout, a MaterialCardView root holding an image view and a
 * progress bar, to typed fields so callers reach those views without their own id lookups. Both
 * inflate overloads end in bind, which is also the entry point for a root inflated elsewhere. bind
 * resolves the two children in order and throws if either is absent, so a returned binding never
 * has a null field.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import ru.teltaro.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCertificateImageBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public static ItemCertificateImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCertificateImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned value the layout root rather than
        // the parent, which is what bind needs. Attaching is done by hand on the next line, and a
        // true flag with a null parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.item_certificate_image, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    private ItemCertificateImageBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView imageView, @NonNull ProgressBar loadingView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.loadingView = loadingView;
    }

    @NonNull
    public static ItemCertificateImageBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource ID.
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.loadingView;
            ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a MaterialCardView, such as a root from
            // another layout that happens to contain both ids.
            return new ItemCertificateImageBinding((MaterialCardView) rootView, imageView, loadingView
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
