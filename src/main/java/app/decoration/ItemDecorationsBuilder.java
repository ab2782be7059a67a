/*
 * Gathers spacings and drawers into two lists, and build joins them into one
 * RecyclerView.ItemDecoration. For offsets, each spacing in turn writes into the same Rect, so the
 * order they were added in matters. For drawing, each child is visited once, and all drawers run
 * on it before the next child.
 */
package app.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import decoration.ItemDecorationBase;
import decoration.ItemDecorator;

/**
 * Joins item drawers and item spacings into one RecyclerView decoration (missing class): the
 * spacings give each item its offsets in the order added, the drawers draw over each child in turn.
 */
public final class ItemDecorationsBuilder {

    public final List<ItemDecorator> decorators;
    public final List<ItemDecorationBase> spacings;

    /**
     * The capacity only presizes both lists; they still grow past it.
     */
    public ItemDecorationsBuilder(int capacity) {
        this.decorators = new ArrayList<>(capacity);
        this.spacings = new ArrayList<>(capacity);
    }

    public final void addDecoration(ItemDecorator decorator) {
        decorators.add(decorator);
    }

    public final void addSpacing(ItemDecorationBase spacing) {
        spacings.add(spacing);
    }

    public final RecyclerView.ItemDecoration build() {
        // These copies are taken at build time, so decorations added later do not reach the
        // decoration returned here.
        List<ItemDecorator> drawers = new ArrayList<>(decorators);
        List<ItemDecorationBase> offsets = new ArrayList<>(spacings);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                for (ItemDecorationBase spacing : offsets) {
                    spacing.getItemOffsets(outRect, view, parent, state);
                }
            }

            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                // RecyclerView calls onDraw before it draws the item views, so what the drawers
                // paint lies beneath the items.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    for (ItemDecorator drawer : drawers) {
                        drawer.drawItem(canvas, child, parent, state);
                    }
                }
            }
        };
    }
}
