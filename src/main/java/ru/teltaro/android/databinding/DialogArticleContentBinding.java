/*
 * View binding for the dialog_article_content layout: a LinearLayout root with a card holder, a
 * title text view and a RecyclerView of headers. inflate creates the tree and calls bind, which
 * looks up the three children by ID and throws, naming the first one that is missing. The root
 * itself is exposed twice: as the private rootView returned by getRoot and as the public
 * cancelOrderLayout field.
 */
package ru.teltaro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class DialogArticleContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout cancelOrderLayout;

    @NonNull
    public final RecyclerView headersView;

    @NonNull
    public final MaterialCardView holderView;

    @NonNull
    public final MaterialTextView titleView;

    private DialogArticleContentBinding(
            @NonNull LinearLayout rootView, @NonNull LinearLayout cancelOrderLayout,
            @NonNull RecyclerView headersView, @NonNull MaterialCardView holderView,
            @NonNull MaterialTextView titleView
    ) {
        this.rootView = rootView;
        this.cancelOrderLayout = cancelOrderLayout;
        this.headersView = headersView;
        this.holderView = holderView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogArticleContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogArticleContentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // attachToRoot false keeps the returned View the LinearLayout root that bind expects.
        View root = inflater.inflate(R.layout.dialog_article_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogArticleContentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // No lookup is needed here because cancelOrderLayout is the root view itself. It can
            // never be the missing ID, and this cast fails only if the root has the wrong type.
            LinearLayout cancelOrderLayout = (LinearLayout) rootView;

            // id is first set here, so the error path can only report headersView, holder_view or
            // title_view.
            id = R.id.headersView;
            RecyclerView headersView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (headersView == null) {
                break missingId;
            }

            id = R.id.holder_view;
            MaterialCardView holderView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (holderView == null) {
                break missingId;
            }

            id = R.id.title_view;
            MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new DialogArticleContentBinding((LinearLayout) rootView, cancelOrderLayout,
                    headersView, holderView, titleView
            );
        }
        // Throws a NullPointerException, for example "Missing required view with ID:
        // ru.teltaro.android:id/headersView" when the RecyclerView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
