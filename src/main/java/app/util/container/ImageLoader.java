package app.util.container;

import android.content.Context;
import android.graphics.Outline;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View and navigation helpers the screens share: image loading, clicks, keyboard, corners,
 * enabled state and the toolbar offset of scrolling content.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /** The NavController of the nav host that shows this fragment. */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /**
     * Loads the url into the view; placeholder (a drawable id, or null for none) shows while it
     * loads and when the url is null or fails. mask: bit 4 set means placeholder was not given.
     */
    public static void loadImage(ImageView imageView, String url, Integer placeholder, int mask) {
        Integer drawable = (mask & 4) != 0 ? null : placeholder;
        RequestBuilder request = Glide.with(imageView).load(url);
        if (drawable != null) {
            request = (RequestBuilder) request.placeholder(drawable).error(drawable);
        }
        request.into(imageView);
    }

    /** Loads the url into the view, with the placeholder; centerCrop crops it to the view. */
    public static void loadImage(ImageView imageView, String url, int placeholder, boolean centerCrop) {
        RequestBuilder request = (RequestBuilder) Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder);
        if (centerCrop) {
            request = (RequestBuilder) request.centerCrop();
        }
        request.into(imageView);
    }

    /** Loads the url into the view with the placeholder drawable. */
    public static void load(ImageView imageView, String url, int placeholder, int mask) {
        loadImage(imageView, url, placeholder, mask & ~4);
    }

    public static void load$default(ImageView imageView, String url, int placeholder, int mask) {
        load(imageView, url, placeholder, mask);
    }

    /** A click listener that ignores a second tap within 500 ms. */
    public static void setOnClick(View view, Function1<? super View, Unit> onClick) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = android.os.SystemClock.elapsedRealtime();
                if (now - lastClick < 500L) {
                    return;
                }
                lastClick = now;
                onClick.invoke(v);
            }
        });
    }

    /** Clips the view to rounded corners of the given radius in pixels. */
    public static void setCornerRadius(View view, float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    public static int toPx(int dp, float density) {
        return (int) (dp * density);
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Keeps the content below the toolbar: its top padding follows the toolbar's height. */
    public static void attachToolbar(View content, View toolbar) {
        toolbar.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                content.setPadding(content.getPaddingLeft(), bottom - top, content.getPaddingRight(), content.getPaddingBottom()));
    }

    /** As attachToolbar, with the content's top margin in place of its padding. */
    public static void attachToolbarOffset(View content, View toolbar) {
        toolbar.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (content.getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams) {
                android.view.ViewGroup.MarginLayoutParams params = (android.view.ViewGroup.MarginLayoutParams) content.getLayoutParams();
                if (params.topMargin != bottom - top) {
                    params.topMargin = bottom - top;
                    content.setLayoutParams(params);
                }
            }
        });
    }

    /** The toolbar takes the status bar inset as top padding; the content stays below the toolbar. */
    public static void applyToolbarInsets(View content, View toolbar) {
        toolbar.setOnApplyWindowInsetsListener((v, insets) -> {
            v.setPadding(v.getPaddingLeft(), insets.getSystemWindowInsetTop(), v.getPaddingRight(), v.getPaddingBottom());
            return insets;
        });
        attachToolbar(content, toolbar);
    }

    public static void applyInsets(View content, View toolbar) {
        applyToolbarInsets(content, toolbar);
    }

    public static void setText(TextView textView, String text) {
        textView.setText(text == null ? "" : Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
    }

    public static void setHtmlText(TextView textView, String html) {
        setText(textView, html);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Links in the text open through onLink (with the link's url) instead of the browser;
     * underline keeps or drops their underline.
     */
    public static void setLinkHandler(TextView textView, boolean underline, Function1<? super String, Unit> onLink) {
        CharSequence text = textView.getText();
        if (text instanceof android.text.Spanned) {
            android.text.SpannableString spannable = new android.text.SpannableString(text);
            for (android.text.style.URLSpan span : spannable.getSpans(0, spannable.length(), android.text.style.URLSpan.class)) {
                int start = spannable.getSpanStart(span);
                int end = spannable.getSpanEnd(span);
                spannable.removeSpan(span);
                String url = span.getURL();
                spannable.setSpan(new android.text.style.ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        onLink.invoke(url);
                    }

                    @Override
                    public void updateDrawState(android.text.TextPaint paint) {
                        super.updateDrawState(paint);
                        paint.setUnderlineText(underline);
                    }
                }, start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannable);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Shows the drawable at the field's end, or none for 0. */
    public static void setEndIcon(EditText editText, int drawableRes, Context context) {
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                drawableRes == 0 ? null : ContextCompat.getDrawable(context, drawableRes), null);
    }

    /** Enabled buttons are opaque, disabled ones half transparent. */
    public static void setButtonEnabled(View button, boolean enabled) {
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1f : 0.5f);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void enable(View view) {
        setButtonEnabled(view, true);
    }

    public static void disable(View view) {
        setButtonEnabled(view, false);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }

    /** The value of a theme attribute in this context. */
    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value;
    }

    public static int compareValues(Double a, Double b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
