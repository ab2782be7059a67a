/*
 * Goes through the same parts list in both callbacks and picks parts by type: offset providers
 * fill the shared rect, dot styles paint after the children are drawn, and parts of any other type
 * are skipped.
 */
package decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.list.DecorationStyle;
import app.list.HorizontalAlign;
import app.list.ItemOffsetProvider;
import app.list.VerticalAlign;

/**
 * A nested row's decorations as one (missing class; ListBuilder.build makes it): each
 * ItemOffsetProvider's offsets in turn, and for a DecorationStyle one dot per item under the row, the dot of the
 * first fully visible item in the active colour.
 */
public final class ClusterSnapshotBlock extends RecyclerView.ItemDecoration {

    public final List parts;

    public ClusterSnapshotBlock(List parts) {
        this.parts = parts;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // All parts write to one outRect, so a later part can overwrite what an earlier one set;
        // the order of parts matters.
        for (Object part : parts) {
            if (part instanceof ItemOffsetProvider) {
                ((ItemOffsetProvider) part).getItemOffsets(outRect, view, parent, state);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (Object part : parts) {
            if (part instanceof DecorationStyle) {
                drawDots((DecorationStyle) part, canvas, parent);
            }
        }
    }

    private static void drawDots(DecorationStyle style, Canvas canvas, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // One item or none draws no dots.
        if (count < 2) {
            return;
        }
        int active = 0;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            // The position is -1 when no item is fully visible; max turns that into 0, so the
            // first dot is marked active.
            active = Math.max(0, ((LinearLayoutManager) parent.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        }
        // The row spans count-1 strides plus one dot: with 5 items, stride 20 and size 8, the
        // width is 20*4+8 = 88.
        int width = style.dotStride * (count - 1) + style.dotSize;
        // A centred row starts at half the leftover width, e.g. (400-88)/2 = 156; any other
        // alignment starts at the start margin.
        float startX = style.horizontalAlign == HorizontalAlign.CENTER ? (parent.getWidth() - width) / 2f : style.dotMarginStart;
        // The dot centre sits half a dot inside the bottom or top margin.
        float centerY = style.verticalAlign == VerticalAlign.BOTTOM
                ? parent.getHeight() - style.dotMarginBottom - style.dotSize / 2f
                : style.dotMarginTop + style.dotSize / 2f;
        for (int i = 0; i < count; i++) {
            style.paint.setColor(i == active ? style.activeColor : style.inactiveColor);
            canvas.drawCircle(startX + i * style.dotStride + style.dotSize / 2f, centerY, style.dotSize / 2f, style.paint);
        }
    }
}
