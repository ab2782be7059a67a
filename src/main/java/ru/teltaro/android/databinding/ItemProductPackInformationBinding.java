/*
 * Holds the views of the item_product_pack_information layout: a LinearLayout root with a title, a
 * tab layout, a tab indicator and a RecyclerView list. bind looks up four children by id and
 * reuses the root for packInformationLayout. The inflate overloads inflate the layout and pass it
 * to bind.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemProductPackInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView informationTitleView;

    @NonNull
    public final RecyclerView packInfoListView;

    /**
     * Same object as rootView, because bind passes the root LinearLayout for both; the child
     * lookup helper never returns the root itself.
     */
    @NonNull
    public final LinearLayout packInformationLayout;

    @NonNull
    public final TabLayout packTabLayout;

    @NonNull
    public final View tabIndicatorView;

    private ItemProductPackInformationBinding(@NonNull LinearLayout rootView, @NonNull TextView informationTitleView, @NonNull RecyclerView packInfoListView, @NonNull LinearLayout packInformationLayout, @NonNull TabLayout packTabLayout, @NonNull View tabIndicatorView) {
        this.rootView = rootView;
        this.informationTitleView = informationTitleView;
        this.packInfoListView = packInfoListView;
        this.packInformationLayout = packInformationLayout;
        this.packTabLayout = packTabLayout;
        this.tabIndicatorView = tabIndicatorView;
    }

    @NonNull
    public static ItemProductPackInformationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemProductPackInformationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false. The addView below needs a non-null viewGroup when
        // attachToParent is true.
        View view = layoutInflater.inflate(R.layout.item_product_pack_information, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemProductPackInformationBinding bind(@NonNull View view) {
        // id tracks the current lookup so a failure names the right child. For example, the
        // message reports R.id.pack_tab_layout when the title and list were found but the tabs
        // were not.
        int id = R.id.information_title_view;
        TextView information_title_view = (TextView) ViewBindings.findChildViewById(view, R.id.information_title_view);
        if (information_title_view != null) {
            id = R.id.pack_info_list_view;
            RecyclerView pack_info_list_view = (RecyclerView) ViewBindings.findChildViewById(view, R.id.pack_info_list_view);
            if (pack_info_list_view != null) {
                // The root is cast between lookups, so a root that is not a LinearLayout throws
                // ClassCastException before the tab lookups run.
                LinearLayout linearLayout = (LinearLayout) view;
                id = R.id.pack_tab_layout;
                TabLayout pack_tab_layout = (TabLayout) ViewBindings.findChildViewById(view, R.id.pack_tab_layout);
                if (pack_tab_layout != null) {
                    id = R.id.tab_indicator_view;
                    // Kept as a plain View, so any view class with this id is accepted.
                    View tab_indicator_view = ViewBindings.findChildViewById(view, R.id.tab_indicator_view);
                    if (tab_indicator_view != null) {
                        return new ItemProductPackInformationBinding(linearLayout, information_title_view, pack_info_list_view, linearLayout, pack_tab_layout, tab_indicator_view);
                    }
                }
            }
        }
        // The message uses the full resource name of the last id tried, which is the first one not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
