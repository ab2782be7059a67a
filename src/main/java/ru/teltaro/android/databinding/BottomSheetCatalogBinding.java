/*
 * View binding for the bottom_sheet_catalog layout: a LinearLayout root holding back and close
 * image views and a RecyclerView of categories. Callers either inflate, which creates the tree and
 * then binds it, or call bind on an existing view. bind resolves the three children in a fixed
 * order. It either returns a fully populated binding or throws, naming the first ID it could not
 * find.
 */
package ru.teltaro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class BottomSheetCatalogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView catalogBottomSheetBackView;

    @NonNull
    public final RecyclerView catalogBottomSheetCategoriesView;

    @NonNull
    public final ImageView catalogBottomSheetCloseView;

    private BottomSheetCatalogBinding(
            @NonNull LinearLayout rootView, @NonNull ImageView catalogBottomSheetBackView,
            @NonNull RecyclerView catalogBottomSheetCategoriesView,
            @NonNull ImageView catalogBottomSheetCloseView
    ) {
        this.rootView = rootView;
        this.catalogBottomSheetBackView = catalogBottomSheetBackView;
        this.catalogBottomSheetCategoriesView = catalogBottomSheetCategoriesView;
        this.catalogBottomSheetCloseView = catalogBottomSheetCloseView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the returned root is detached, and the caller must add it to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetCatalogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Inflating with attachToRoot false keeps the returned View the layout root, which bind
        // requires; attaching to parent here would return parent instead.
        View root = inflater.inflate(R.layout.bottom_sheet_catalog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetCatalogBinding bind(@NonNull View rootView) {
        int id;
        // If, for example, the categories view is absent, the block exits right after the back
        // view is found, with id equal to catalog_bottom_sheet_categories_view, and the close view
        // is never looked up.
        missingId:
        {
            id = R.id.catalog_bottom_sheet_back_view;
            ImageView catalogBottomSheetBackView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (catalogBottomSheetBackView == null) {
                break missingId;
            }

            id = R.id.catalog_bottom_sheet_categories_view;
            RecyclerView catalogBottomSheetCategoriesView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (catalogBottomSheetCategoriesView == null) {
                break missingId;
            }

            id = R.id.catalog_bottom_sheet_close_view;
            ImageView catalogBottomSheetCloseView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (catalogBottomSheetCloseView == null) {
                break missingId;
            }

            return new BottomSheetCatalogBinding((LinearLayout) rootView, catalogBottomSheetBackView,
                    catalogBottomSheetCategoriesView, catalogBottomSheetCloseView
            );
        }
        // Reached only through a break, so id always names the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
