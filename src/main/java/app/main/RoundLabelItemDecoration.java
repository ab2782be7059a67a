/*
 * Draws a pill-shaped caption above each RecyclerView child that DecorationChecks.needsTopOffset
 * accepts. The constructor prepares one fill paint and one text paint from the context. drawItem
 * then lays out the caption from the view's position and the measured text width on every call.
 * The caption text depends on whether the child's holder is a DailyProductViewHolder. Two scratch
 * objects, one Rect and one RectF, are reused across draws, so drawItem is meant to run on the
 * single drawing thread.
 */
package app.main;

import androidx.recyclerview.widget.RecyclerView.State;
import app.ui2.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import decoration.ItemDecorator;
import androidx.core.content.res.ResourcesCompat;
import app.product.adapter.DailyProductViewHolder;

// Draws a rounded caption label above matching list items.
public final class RoundLabelItemDecoration implements ItemDecorator {
    /**
     * Filled by getTextBounds on each draw; only its width is used, to size the pill.
     */
    public final Rect textBounds = new Rect();
    public final RectF labelRect = new RectF();

    /**
     * Both paints are built once here and only their alpha is changed during drawing, so colors,
     * font and text size stay fixed for the life of the decoration.
     */
    public RoundLabelItemDecoration(Context context) {
        this.context = context;
        Paint paint = new Paint();
        paint.setColor(context.getColor(2131100675));
        paint.setStyle(Paint.Style.FILL);
        paint.setFlags(1);
        this.backgroundPaint = paint;
        TextPaint textPaint = new TextPaint();
        textPaint.setTypeface(ResourcesCompat.getFont(context, 2131296261));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(ViewUtils.dpToPx(16));
        textPaint.setLetterSpacing(0.0f);
        textPaint.setAntiAlias(true);
        textPaint.setPathEffect(null);
        textPaint.setColor(context.getColor(2131099728));
        textPaint.setFlags(1);
        this.textPaint = textPaint;
    }

    public final Context context;
    public final Paint backgroundPaint;
    public final TextPaint textPaint;

    @Override
    public final void drawItem(Canvas canvas, View view, RecyclerView recyclerView, State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(state, "state");
        // Nothing is drawn unless DecorationChecks.needsTopOffset accepts this view.
        if (android.support.v4.media.session.DecorationChecks.needsTopOffset(recyclerView, view)) {
            // Picks between two caption strings: one for daily product rows and one for every
            // other accepted row.
            boolean isDailyProduct = recyclerView.getChildViewHolder(view) instanceof DailyProductViewHolder;
            canvas.save();
            int left = view.getLeft();
            float top = view.getTop();
            float translationY = view.getTranslationY();
            // Adding translationY keeps the caption attached to the item while it is animated. The
            // label area starts 72dp above the item's visual top.
            float labelTop = (top + translationY) - ViewUtils.dpToPx(72);
            Integer padding = 24;
            // The pill itself starts 24dp below that point, so it spans from 48dp to 8dp above the
            // item's top once its 40dp height is added. For an item whose top is at 200dp, the
            // pill runs from 152dp to 192dp.
            float rectTop = labelTop + ViewUtils.dpToPx(padding);
            int viewLeft = view.getLeft();
            Rect rect = this.textBounds;
            int labelRes = isDailyProduct ? 2131951966 : 2131951968;
            String string = this.context.getString(labelRes);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            int length = string.length();
            TextPaint textPaint = this.textPaint;
            textPaint.getTextBounds(string, 0, length, rect);
            int textRight = rect.width() + viewLeft;
            int paddedRight = ViewUtils.dpToPx(padding) + textRight;
            // The right edge is the view's left edge plus the text width plus 24dp on each side. A
            // 100dp-wide caption gives a pill 148dp wide, with the text starting 24dp in.
            int rectRight = ViewUtils.dpToPx(padding) + paddedRight;
            Integer labelHeight = 40;
            float rectBottom = ViewUtils.dpToPx(labelHeight) + rectTop;
            // The radius equals the full 40dp height, and drawRoundRect uses at most half the
            // height, so the ends are fully round.
            float cornerRadius = ViewUtils.dpToPx(labelHeight);
            RectF rectF = this.labelRect;
            rectF.set(left, rectTop, rectRight, rectBottom);
            float alpha = view.getAlpha();
            float maxAlpha = 255;
            Paint paint = this.backgroundPaint;
            // The pill fades with the item: a view alpha of 0.5 gives 127 out of 255, and the text
            // gets the same value below.
            paint.setAlpha((int) (alpha * maxAlpha));
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
            float textX = rectF.left + ViewUtils.dpToPx(padding);
            float rectTopEdge = rectF.top;
            float height = rectF.height();
            float half = 2;
            // ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down. For a 40px pill with ascent -15 and descent 4, the baseline is 20 + 5.5 =
            // 25.5px below the pill's top.
            float descent = textPaint.descent();
            // Vertically centers the text baseline in the label.
            float baseline = height / half + rectTopEdge - (textPaint.ascent() + descent) / half;
            textPaint.setAlpha((int) (view.getAlpha() * maxAlpha));
            canvas.drawText(string, textX, baseline, textPaint);
            // Restoring balances the save above, so nothing drawn here leaks canvas state into
            // later drawing.
            canvas.restore();
        }
    }
}
