package app.minorder;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.teltaro.android.presentation.dialog.outlets.min_order.MinOrderProductsDialog;

import util.ViewUtils;

import v0.V_2;
import v0.i0_2;

public final class MinOrderDividerDecoration extends V_2 {
    public final Paint dividerPaint;

    public MinOrderDividerDecoration(MinOrderProductsDialog dialog) {
        // Divider colour is read once here, so a later theme or colour change is not picked up by
        // this instance.
        int color = dialog.P().getColor(2131099693);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(color);
        dividerPaint.setStrokeWidth(1);
    }

    @Override
    public final void a(Rect outRect, View view, RecyclerView parent, i0_2 state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(state, "state");
        int pos = RecyclerView.L(view);
        // Every item after the first gets a 32dp top gap; the first item sits flush at the top.
        outRect.top = pos > 0 ? ViewUtils.dpToPx(32) : 0;
    }

    @Override
    public final void b(Canvas c, RecyclerView parent, i0_2 state) {
        Intrinsics.checkNotNullParameter(c, "canvas");
        Intrinsics.checkNotNullParameter(state, "state");
        float l = (float) parent.getWidth();
        int childCount = parent.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View view = parent.getChildAt(index);
            int position = RecyclerView.L(view);
            // Divider above every item except the first one
            if (position > 0) {
                // 16dp is half of the 32dp gap set in a(), which puts the line midway between two
                // items.
                float t = view.getTop() - ViewUtils.dpToPx(16);
                c.drawLine(0, t, l, t, dividerPaint);
            }
        }
    }
}
