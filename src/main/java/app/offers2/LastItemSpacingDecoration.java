/*
 * Adds a fixed bottom gap below every RecyclerView item except the last, using the adapter's
 * current item count to find the last position.
 */
package app.offers2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class LastItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public LastItemSpacingDecoration(int i) {
        this.spacing = i;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int itemCount;
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        } else {
            itemCount = 0;
        }
        // NO_POSITION (-1) and the last position both get 0. Example: with 5 items, positions 0 to
        // 3 get the spacing and position 4 gets none. Without an adapter the count is 0, so every
        // item gets 0.
        rect.bottom = position != -1 && position < itemCount - 1 ? this.spacing : 0;
    }
}
