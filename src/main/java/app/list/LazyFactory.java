/*
 * Serves as the initializer for the two lazy values in ListViewHolder, with index choosing what is
 * built. Index 0 builds a ListBuilder result holding a DecorationStyle and a
 * SpacingItemDecoration. Any other index builds a horizontal LinearLayoutManager. The builder runs
 * on the first getValue, reading the owner's binding or itemView at that moment.
 */
package app.list;

import app.ui2.ViewUtils;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.builder.ListBuilder;
import app.core.SpacingItemDecoration;

import java.util.ArrayList;

public final class LazyFactory implements Function0 {

    public final int index;
    public final ListViewHolder owner;

    public LazyFactory(ListViewHolder owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                int defaultIndex = ListViewHolder.DEFAULT_INDEX;
                ListBuilder listBuilder = new ListBuilder(12);
                Context context = owner.binding.getRoot().getContext();
                DecorationStyle decorationStyle = new DecorationStyle(context);
                ((ArrayList) listBuilder.items).add(decorationStyle);
                // The dp values are converted to pixels each time this branch runs: 8 dp and 28 dp
                // are passed as spacing.
                int smallSpacing = ViewUtils.dpToPx(8);
                int largeSpacing = ViewUtils.dpToPx(28);
                listBuilder.addDecoration(new SpacingItemDecoration(smallSpacing, 0, 0, largeSpacing, 6));
                return listBuilder.build();
            }

            default: {
                int defaultIndex = ListViewHolder.DEFAULT_INDEX;
                owner.itemView.getContext();
                // Orientation 0 with reverseLayout false gives a horizontal layout that runs start
                // to end.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(owner.itemView.getContext(), 0, false);
                linearLayoutManager.setInitialPrefetchItemCount(2);
                return linearLayoutManager;
            }
        }
    }
}
