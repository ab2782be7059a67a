package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ItemOffsetProvider;

/**
 * Adds spacing around RecyclerView items.
 *
 * @param left   Padding on the left side.
 * @param top    Padding on the top side.
 * @param right  Padding on the right side.
 * @param bottom Padding on the bottom side.
 * @param mask   Bit flags of the sides that fall back to zero.
 */
public final class SpacingItemDecoration implements ItemOffsetProvider {

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    /**
     * Mask bits 1, 2, 4 and 8 zero left, top, right and bottom; mask 5 zeroes left and right and
     * keeps top and bottom.
     */
    public SpacingItemDecoration(int left, int top, int right, int bottom, int mask) {
        left = (mask & 1) != 0 ? 0 : left;
        top = (mask & 2) != 0 ? 0 : top;
        right = (mask & 4) != 0 ? 0 : right;
        bottom = (mask & 8) != 0 ? 0 : bottom;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(state, "state");
        // Every item gets the same offsets, whatever its position.
        outRect.set(left, top, right, bottom);
    }
}
