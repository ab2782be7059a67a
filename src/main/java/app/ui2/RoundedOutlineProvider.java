/*
 * Gives a view an outline that covers its full bounds, with corners of radius. The radius is
 * halved below API 28, so 16 becomes 8 on API 27. Width and height are read on each call, so the
 * outline follows the view's current size.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;


public final class RoundedOutlineProvider extends ViewOutlineProvider
{
    public final float radius;

    public RoundedOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");

        float correctedRadius = this.radius;
        if (Build.VERSION.SDK_INT < 28) {
            correctedRadius /= (float)2;
        }
        outline.setRoundRect(
                0,
                0,
                view.getWidth(),
                view.getHeight(),
                correctedRadius
        );
    }
}
