/*
 * Listener on a RecyclerView that restyles one TextView inside each child as that child is
 * attached to the window. It sets the text size, the font, the font padding, the gravity, the
 * horizontal padding and the height. Detaching does nothing beyond the null check on the view.
 */
package app.product.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import app.util.container.ImageLoader;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class TextStyleApplier implements RecyclerView.OnChildAttachStateChangeListener {
    @Override
    public final void onChildViewDetachedFromWindow(View aView) {
        Intrinsics.checkNotNullParameter(aView, "view");
    }

    public TextStyleApplier(float f) {
        this.density = f;
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextView textView = (TextView)view.findViewById(2131362382);
        // Children that have no view with this id are left untouched.
        if (textView != null) {
            textView.setTextSize(2, 9.0f);
            textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), ru.teltaro.android.R.font.manrope_regular));
            textView.setIncludeFontPadding(false);
            textView.setGravity(16);
            float density = this.density;
            // Both paddings and the height are converted to pixels by ImageLoader.toPx using the
            // density passed to the constructor.
            int px = ImageLoader.toPx(8,density);
            int px2 = ImageLoader.toPx(8,density);
            textView.setPadding(px,0,px2,0);
            // Mutates the view's existing layout params in place, so they must already be set when
            // the child attaches.
            textView.getLayoutParams().height = ImageLoader.toPx(20, density);
        }
    }

    /**
     * Scale factor used for every dp-to-pixel conversion in this listener.
     */
    public final float density;
}
