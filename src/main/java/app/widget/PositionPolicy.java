/*
 * Divides a RecyclerView's rows with a drawable strip below selected rows. getItemOffsets reserves
 * thickness pixels beneath each row that decorates accepts, and onDraw paints icon into that same
 * strip, so the space and the drawing agree; subclasses choose the rows through isAllowed.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list divider under each row whose position isAllowed: icon is the divider (tinted tintColor, one pixel
 * high), inset by iconWidth at the start and iconHeight at the end; the last row gets one only when highlighted.
 */
public abstract class PositionPolicy extends RecyclerView.ItemDecoration {
    public Drawable icon = new ColorDrawable(Color.WHITE);
    public int iconWidth;
    public int iconHeight;
    public int tintColor;
    public boolean highlighted;
    private final int thickness;

    public PositionPolicy(Context context) {
        // Strip height in pixels is the screen density rounded and never below 1: density 2.75
        // gives 3, density 0.4 gives 1.
        this.thickness = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    public abstract boolean isAllowed(int position);

    private boolean decorates(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter adapter = parent.getAdapter();
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        // NO_POSITION is checked first, so isAllowed never receives it; with no adapter, no row
        // counts as last.
        return position != RecyclerView.NO_POSITION && isAllowed(position) && (!last || highlighted);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, decorates(view, parent) ? thickness : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!decorates(child, parent)) continue;
            int top = child.getBottom();
            // Drawn from the child's bottom edge into the reserved strip: with left padding 16 and
            // iconWidth 8, the strip starts at x 24.
            icon.setBounds(parent.getPaddingLeft() + iconWidth, top, parent.getWidth() - parent.getPaddingRight() - iconHeight, top + thickness);
            icon.setTint(tintColor);
            icon.draw(canvas);
        }
    }
}
