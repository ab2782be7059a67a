/*
 * Serves as a two-argument function that takes an inflater and a parent and returns the row
 * binding for the kind set at construction. Every branch inflates with attachToParent false,
 * because the RecyclerView attaches the row view itself. Several kinds share one layout: 17 and 22
 * both give the "show all" row, and the default branch gives the titled wrapper.
 */
package app.factory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function2;

import ru.teltaro.android.databinding.ItemArticleLimitedBinding;
import ru.teltaro.android.databinding.ItemBannerBinding;
import ru.teltaro.android.databinding.ItemBrandBinding;
import ru.teltaro.android.databinding.ItemDottedWrapperBinding;
import ru.teltaro.android.databinding.ItemSaleBinding;
import ru.teltaro.android.databinding.ItemShowAllBinding;
import ru.teltaro.android.databinding.ItemTitledWrapperBinding;

/**
 * Inflates a list row's binding under its parent, by kind (missing class; the kinds the home
 * screen's adapters use: 14 banner, 16 sale, 17 and 22 "show all", 21 article, 23 banner row,
 * 24 brand, 15 and 18 to 20 and 25 titled row).
 */
public final class ViewFactory implements Function2<LayoutInflater, ViewGroup, ViewBinding> {

    public final int kind;

    public ViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ViewBinding invoke(LayoutInflater inflater, ViewGroup parent) {
        // The default branch matches every kind not listed above, so any int yields a binding and
        // the method never returns null.
        switch (kind) {
            case 14:
                return ItemBannerBinding.inflate(inflater, parent, false);
            case 16:
                return ItemSaleBinding.inflate(inflater, parent, false);
            case 17:
            case 22:
                return ItemShowAllBinding.inflate(inflater, parent, false);
            case 21:
                return ItemArticleLimitedBinding.inflate(inflater, parent, false);
            case 23:
                return ItemDottedWrapperBinding.inflate(inflater, parent, false);
            case 24:
                return ItemBrandBinding.inflate(inflater, parent, false);
            default:
                return ItemTitledWrapperBinding.inflate(inflater, parent, false);
        }
    }
}
