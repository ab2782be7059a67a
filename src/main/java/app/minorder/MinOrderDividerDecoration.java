/*
 * Draws thin separator lines between the rows of a RecyclerView in the minimum-order products
 * dialog. getItemOffsets opens a 32 dp gap above every row after the first. onDraw draws a line
 * across the full list width 16 dp above each such row, which places it in the middle of that gap.
 */
package app.minorder;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.teltaro.android.presentation.dialog.outlets.min_order.MinOrderProductsDialog;

import app.ui2.ViewUtils;


public final class MinOrderDividerDecoration extends RecyclerView.ItemDecoration {
    public final Paint dividerPaint;

    public MinOrderDividerDecoration(MinOrderProductsDialog dialog) {
        int color = dialog.requireContext().getColor(2131099693);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(color);
        // Stroke width is in pixels, so the line is one pixel thick at any screen density.
        dividerPaint.setStrokeWidth(1);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(state, "state");
        int pos = parent.getChildAdapterPosition(view);
        // Position 0 gets no top gap, and so does a view with no adapter position
        // (RecyclerView.NO_POSITION, which is -1); every later row gets 32 dp.
        outRect.top = pos > 0 ? ViewUtils.dpToPx(32) : 0;
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "canvas");
        Intrinsics.checkNotNullParameter(state, "state");
        float l = (float) parent.getWidth();
        int childCount = parent.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View view = parent.getChildAt(index);
            int position = parent.getChildAdapterPosition(view);
            // Divider above every item except the first one
            if (position > 0) {
                // Half of the 32 dp gap above the row, so the line sits between the previous row
                // and this one.
                float t = view.getTop() - ViewUtils.dpToPx(16);
                c.drawLine(0, t, l, t, dividerPaint);
            }
        }
    }
}
