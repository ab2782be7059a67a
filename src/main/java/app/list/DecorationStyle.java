/*
 * Gathers drawing settings read once from a Context: a Paint and a Rect for reuse, dot size and
 * margins from dimension resources, fixed CENTER/BOTTOM alignment, and two colors with an
 * ArgbEvaluator for blending between them. The fields are final, but the Paint, Rect and list they
 * point to stay mutable.
 */
package app.list;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;

public final class DecorationStyle {

    public final Paint paint;
    public final Rect bounds;
    public final int dotSize;
    public final int dotStride;
    public final int dotMarginStart;
    public final int dotMarginTop;
    public final int dotMarginEnd;
    public final int dotMarginBottom;
    public final HorizontalAlign horizontalAlign;
    public final VerticalAlign verticalAlign;
    public final int activeColor;
    public final int inactiveColor;
    public final ArgbEvaluator colorEvaluator;
    public final ArrayList colors;

    public DecorationStyle(Context context) {

        this.paint = new Paint();
        this.bounds = new Rect();

        this.dotSize = context.getResources().getDimensionPixelSize(2131166245);
        // The stride is twice the dot size; for example, 10 px dots give a 20 px stride.
        this.dotStride = dotSize * 2;
        this.dotMarginStart = context.getResources().getDimensionPixelSize(2131166241);
        this.dotMarginTop = context.getResources().getDimensionPixelSize(2131166244);
        this.dotMarginEnd = context.getResources().getDimensionPixelSize(2131166242);
        this.dotMarginBottom = context.getResources().getDimensionPixelSize(2131166243);
        this.horizontalAlign = HorizontalAlign.CENTER;
        this.verticalAlign = VerticalAlign.BOTTOM;
        this.activeColor = context.getColor(2131099684);
        this.inactiveColor = context.getColor(2131099695);
        this.colorEvaluator = new ArgbEvaluator();
        this.colors = new ArrayList();

        // Anti-aliasing is set once here, so all drawing done with this paint uses it.
        paint.setAntiAlias(true);
    }
}
