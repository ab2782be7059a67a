/*
 * Replaces URLSpan's click handling with a call to onUrlClick carrying the span's URL, and sets
 * underlining from the underline flag instead of the default.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;



/**
 * URLSpan с управляемым подчёркиванием ссылок
 *
 * Используется для кастомного отображения ссылок
 */
public final class UnderlineUrlSpan extends URLSpan {
    public final boolean underline;
    public final Function1 onUrlClick;

    public UnderlineUrlSpan(boolean underline, Function1 onUrlClick, String url) {
        super(url);
        this.underline = underline;
        this.onUrlClick = onUrlClick;
    }

    /**
     * super.onClick is not called, so the span never opens the URL itself, and with a null
     * onUrlClick a tap does nothing.
     */
    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Function1 callback = this.onUrlClick;
        if (callback != null) {
            String url = this.getURL();
            Intrinsics.checkNotNullExpressionValue(url, "getURL(...)");
            callback.invoke(url);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // Runs after super.updateDrawState, which applies link styling including an underline, so
        // the flag overrides that styling. In the opposite order the underline would always be on.
        super.updateDrawState(ds);
        ds.setUnderlineText(this.underline);
    }
}
