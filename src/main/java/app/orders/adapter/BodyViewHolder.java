/*
 * Renders one content block, switching between a heading, a paragraph, an image and a redirect
 * button by the block's type and value. Heading and paragraph text is parsed as HTML; reports from
 * the paragraph's link handler go to the first optional callback, a tap on the redirect button
 * hands the whole block to the second, and a tap on the row goes to the adapter's listener with
 * the current position.
 */
package app.orders.adapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

import app.presentation.flow.BindingViewHolder;
import app.util.container.ImageLoader;
import ru.teltaro.android.databinding.ItemBodyBinding;
import ru.teltaro.android.domen.model.content.Body;
import ru.teltaro.android.domen.model.content.ContentType;
import ru.teltaro.android.domen.model.content.Value;
import android.text.Html;
import kotlin.Unit;

public final class BodyViewHolder extends BindingViewHolder<Body, ItemBodyBinding> {

    public static final int viewType;
    public final ItemBodyBinding binding;

    /**
     * Called with the value the paragraph's link handler reports; when null, those reports are
     * ignored.
     */
    public final Function1 onFirstClick;

    /**
     * Called with the whole Body when the redirect button is tapped; when null, the button does
     * nothing.
     */
    public final Function1 onSecondClick;

    static {
        viewType = 0;
    }

    // Bits 2 and 4 of the mask mark callbacks left out by the caller.
    public BodyViewHolder(ItemBodyBinding binding, Function1 firstClick, Function1 secondClick, int mask) {
        super(binding);
        // Mask 6 (2 | 4) drops both callbacks, mask 2 keeps only the second, and mask 0 keeps both
        // as given.
        firstClick = (mask & 2) != 0 ? null : firstClick;
        secondClick = (mask & 4) != 0 ? null : secondClick;
        this.binding = binding;
        this.onFirstClick = firstClick;
        this.onSecondClick = secondClick;
    }


    /**
     * Casts and delegates so that bindBody can also be called directly with a typed Body.
     */
    @Override
    public final void bind(Object data, boolean needDelimiter, Function2 listener) {
        bindBody((Body) data, listener);
    }

    /**
     * Each view is shown or hidden on its own: heading, paragraph and button follow the type,
     * while the image view follows only whether an image URL is present, whatever the type; text
     * is still set on hidden views.
     */
    public final void bindBody(Body data, Function2 listener) {
        Intrinsics.checkNotNullParameter(data, "data");

        ItemBodyBinding binding = this.binding;
        View headingTextView = binding.headingTextView;
        Intrinsics.checkNotNullExpressionValue(headingTextView, "headingTextView");
        // Only HEADING blocks show the heading view; its text is set for every type, or cleared to
        // null when the value or its heading text is missing.
        headingTextView.setVisibility(data.getType() == ContentType.HEADING ? 0 : 8);

        TextView textView = binding.headingTextView;
        Value value = data.getValue();
        String headingText;
        textView.setText((value == null || (headingText = value.getHeadingText()) == null) ? null : Html.fromHtml(headingText));


        View paragraphTextView = binding.paragraphTextView;
        Intrinsics.checkNotNullExpressionValue(paragraphTextView, "paragraphTextView");
        paragraphTextView.setVisibility(data.getType() == ContentType.PARAGRAPH ? 0 : 8);

        TextView textView2 = binding.paragraphTextView;
        Value value2 = data.getValue();
        String text;
        textView2.setText((value2 == null || (text = value2.getText()) == null) ? null : Html.fromHtml(text));
        MaterialTextView materialTextView = binding.paragraphTextView;
        Intrinsics.checkNotNullExpressionValue(materialTextView, "paragraphTextView");
        // The handler is installed on every bind; the lambda returns Unit.INSTANCE because it is a
        // Kotlin function returning Unit.
        ImageLoader.setLinkHandler(materialTextView, true, s -> { if (onFirstClick != null) onFirstClick.invoke(s); return Unit.INSTANCE; });


        View imageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        Value value3 = data.getValue();
        String image = null;
        if (value3 != null) {
            image = value3.getImage();
        }

        // Shown only for a non-null, non-empty URL, so "" hides the image just like a missing
        // value.
        imageView.setVisibility((image != null && image.length() != 0) ? 0 : 8);

        ImageView imageView2 = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView2, "imageView");
        Value value4 = data.getValue();
        ImageLoader.loadImage(imageView2, value4 != null ? value4.getImage() : null, null, 6);


        View actionButton = binding.actionButton;
        TextView textView3 = binding.actionButton;
        Intrinsics.checkNotNullExpressionValue(actionButton, "actionButton");
        // Only REDIRECT blocks show the button; its label is the value's title, or null when there
        // is no value.
        actionButton.setVisibility(data.getType() == ContentType.REDIRECT ? 0 : 8);

        Value value5 = data.getValue();
        String title = null;
        if (value5 != null) {
            title = value5.getTitle();
        }

        textView3.setText(title);
        View.OnClickListener listener4 = v -> { if (onSecondClick != null) onSecondClick.invoke(data); };

        binding.actionButton.setOnClickListener(listener4);
        // The row listener gets the typed Body and the position read at tap time; a null listener
        // makes row taps do nothing.
        binding.getRoot().setOnClickListener(v -> { if (listener != null) listener.invoke(data, getBindingAdapterPosition()); });
    }
}
