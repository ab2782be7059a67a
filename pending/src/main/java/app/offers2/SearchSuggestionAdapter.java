/*
 * Binds a list of ItemPlace search suggestions into item_offers_search_suggestion rows. Items are
 * diffed with ItemDiffCallback kind 0, which treats places as the same entry only when address,
 * name and region all match. Each bound row gets a title, a divider shown on every row except the
 * one at c() - 1, and a click listener holding this adapter and the place.
 */
package app.offers2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

import app.profile.MultiActionClickListener;
import i5.i_2;
import ru.teltaro.android.databinding.ItemOffersSearchSuggestionBinding;
import ru.teltaro.android.domen.model.ItemPlace;

public final class SearchSuggestionAdapter extends ListAdapter {
    /**
     * Shared by every instance of this adapter; kind 0 selects the ItemPlace comparisons.
     */
    public static final ItemDiffCallback PLACE_DIFF = new ItemDiffCallback(0);
    public final OffersMapClickListener listener;

    public SearchSuggestionAdapter(OffersMapClickListener offersMapClickListener) {
        super(PLACE_DIFF);
        this.listener = offersMapClickListener;
    }

    @Override // ListAdapter
    public final void CollectionsKt(ViewHolder baseViewHolder, int i5) {
        String title;
        SearchSuggestionViewHolder searchSuggestionViewHolder = (SearchSuggestionViewHolder) baseViewHolder;
        ItemPlace itemPlace = (ItemPlace) s(i5);
        ItemOffersSearchSuggestionBinding itemOffersSearchSuggestionBinding = searchSuggestionViewHolder.binding;
        TextView textView = itemOffersSearchSuggestionBinding.suggestionTitle;
        // A null item here fails at once with a Kotlin null check.
        Intrinsics.checkNotNull(itemPlace);
        String address = itemPlace.getAddress();
        // Without an address, show the non-blank name and region instead
        if (StringsKt.isBlank(address)) {
            // Blank entries are skipped, so a blank address, a present name and a blank region
            // leave one entry for i0, called with ", " as its separator argument.
            Iterable parts = CollectionsKt.listOf(new String[]{itemPlace.getName(), itemPlace.getRegion()});
            ArrayList arrayList = new ArrayList();
            Iterator it = parts.iterator();
            while (true) {
                if (!it.hasNext()) {
                    title = i_2.i0(arrayList, ", ", null, null, null, 62);
                    break;
                }
                Object next = it.next();
                if (!StringsKt.isBlank((String) next)) {
                    arrayList.add(next);
                }
            }
        } else {
            title = address;
        }
        textView.setText(title);
        View suggestionDivider = itemOffersSearchSuggestionBinding.suggestionDivider;
        Intrinsics.checkNotNullExpressionValue(suggestionDivider, "suggestionDivider");
        // 0 is VISIBLE and 8 is GONE; with c() of 3, rows 0 and 1 show the divider and row 2 hides
        // it.
        suggestionDivider.setVisibility(i5 < c() - 1 ? 0 : 8);
        // A new listener is set on every bind, so a recycled row carries the place it currently
        // shows.
        itemOffersSearchSuggestionBinding.getRoot().setOnClickListener(new MultiActionClickListener(this, 14, itemPlace));
    }

    @Override // ListAdapter
    public final ViewHolder l(ViewGroup viewGroup, int i5) {
        ItemOffersSearchSuggestionBinding itemOffersSearchSuggestionBindingInflate = ItemOffersSearchSuggestionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemOffersSearchSuggestionBindingInflate, "inflate(...)");
        return new SearchSuggestionViewHolder(itemOffersSearchSuggestionBindingInflate);
    }
}
