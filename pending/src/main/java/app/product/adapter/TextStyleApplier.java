package app.product.adapter;

import android.view.View;
import android.widget.TextView;

import app.util.container.ImageLoader;
import v0.Y_2;
import reflect.h_2;

/**
 * Only b changes anything. Views without that child text view are left untouched.
 */
public final class TextStyleApplier implements Y_2 {
    @Override
    public final void a(View aView) {
        h_2.f(aView, "view");
    }

    public TextStyleApplier(float f) {
        this.density = f;
    }

    @Override
    public final void b(View view) {
        h_2.f(view, "view");
        TextView textView = (TextView)view.findViewById(2131362382);
        if (textView != null) {
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 9sp. Gravity 16 is
            // Gravity.CENTER_VERTICAL.
            textView.setTextSize(2, 9.0f);
            textView.setTypeface(I.m_2.a(textView.getContext(), 2131296261));
            textView.setIncludeFontPadding(false);
            textView.setGravity(16);
            float density = this.density;
            int px = ImageLoader.toPx(8,density);
            int px2 = ImageLoader.toPx(8,density);
            textView.setPadding(px,0,px2,0);
            textView.getLayoutParams().height = ImageLoader.toPx(20, density);
        }
    }

    public final float density;
}
